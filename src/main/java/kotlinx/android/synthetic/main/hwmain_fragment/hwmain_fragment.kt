package kotlinx.android.synthetic.main.hwmain_fragment

import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zm.sport_zy.R

/** The view accessor of layout hwmain_fragment that its fragment reads. */
val Fragment.hw_bottom_navigation: BottomNavigationView
    get() = requireView().findViewById(R.id.hw_bottom_navigation)
