/*
 * Hosts four child fragments under a bottom navigation bar and swaps between them by hiding the
 * previous child and showing the selected one, adding it on first use. The child list is built
 * when the fragment is constructed. onActivityCreated places the first child and registers this
 * fragment as the bar's listener. From then on, onNavigationItemSelected and switchFragment keep
 * currentIndex matched to the child on screen. On first visibility it schedules tracking, reports
 * the device behind a per-day preference flag and styles the status bar, while back presses pass
 * through a toast before leaving for the home screen.
 */
package com.zm.sport_zy.fragment

import analytics.tracking.data.core.DataTracker
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zm.common.BaseActivity
import com.zm.common.BaseFragment
import com.zm.common.ImmersiveModeUtil
import com.zm.common.Kue
import com.zm.common.util.LogUtils
import com.zm.sport_zy.R
import com.zm.sport_zy.fragment.v2.DrinkExamineFragment
import com.zm.sport_zy.fragment.v2.FoodRecordFragment
import com.zm.sport_zy.fragment.v2.UserCenterFragment
import configs.Constants
import configs.getSp
import datareport.ReportUtils
import identity.DeviceIdHelper
import kotlinx.android.synthetic.main.hwmain_fragment.*
import magicx.device.Device
import stats.StatLogger
import java.util.Calendar

@Route(path = "/sport_zy/zy_index")
class ZyMainFragment : BaseFragment(), BottomNavigationView.OnNavigationItemSelectedListener {


    companion object {

        fun create(): ZyMainFragment {
            return ZyMainFragment()
        }
    }

    /**
     * Index into fragments of the child on screen. It starts at 0 to match the child that
     * onActivityCreated shows, and it is passed as lastIndex so that child gets hidden on the next
     * switch.
     */
    var currentIndex: Int = 0

    /**
     * Set in init by reflection. If the class cannot be loaded it stays null, and the `!!` when
     * building fragments then throws, so construction fails.
     */
    var runFragment: Fragment? = null
    /**
     * Positions 0, 2 and 3 map to menu items, and any other position, 1 included, does nothing.
     * Setting selectedItemId makes the bar call onNavigationItemSelected, which does the switch.
     * It needs the view to exist.
     */
    fun selectTab(position: Int) {
        when(position){
            0->{
                hw_bottom_navigation.selectedItemId = R.id.hw_navigation_0
            }

            2->{
                hw_bottom_navigation.selectedItemId = R.id.hw_navigation_2

            }
            3->{
                hw_bottom_navigation.selectedItemId = R.id.hw_navigation_3
            }
        }

    }
    /**
     * The list order fixes the index used by the menu: 0 is the class loaded by name, then
     * FoodRecordFragment, DrinkExamineFragment and UserCenterFragment.
     */
    val fragments: List<Fragment>

    init {
        kotlin.runCatching {
            // The class needs a public no-argument constructor. A failure here is printed and
            // swallowed.
            runFragment = Class.forName("com.zm.sport_zy.fragment.ZyRunFragment").newInstance() as Fragment
        }.onFailure {
            it.printStackTrace()
        }
        fragments = listOf(runFragment!!,FoodRecordFragment(),DrinkExamineFragment(),UserCenterFragment())
    }

    /**
     * 切换首页四个fragment
     */
    private fun switchFragment(lastIndex: Int, index: Int) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.hide(fragments[lastIndex])
        // Each child is added only once and later only hidden, so its view and state survive
        // switches.
        if (!fragments[index].isAdded) {
            transaction.add(R.id.hw_main_pager, fragments[index])
        }
        // commitAllowingStateLoss lets a switch run even after the state is saved, so that switch
        // can be lost if the activity is restored.
        transaction.show(fragments[index]).commitAllowingStateLoss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Shows fragments[0] to match currentIndex = 0. This uses plain commit(), unlike
        // switchFragment.
        childFragmentManager.beginTransaction().replace(R.id.hw_main_pager, fragments[0]).show(fragments[0]).commit()
        hw_bottom_navigation.setOnNavigationItemSelectedListener(this)
        // A null tint list shows the menu icons in their own colours instead of one tint.
        hw_bottom_navigation.itemIconTintList = null;
    }

    /**
     * Consumes every back press by always returning true. A press flagged in isPressBackFakeed
     * only clears the flag. When canClick() is true a toast asks for another press. Otherwise the
     * super handler runs and the home screen is launched.
     */
    override fun onBackPressed(): Boolean {
        when {
            BaseFragment.isPressBackFakeed -> {
                BaseFragment.isPressBackFakeed = false
            }
            canClick() -> {
                val toast = Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT)
                // The y offset of 300 is in pixels above the bottom.
                toast.setGravity(Gravity.BOTTOM, 0, 300)
                toast.show()
            }
            else -> {
                super.onBackPressed()
                val home = Intent(Intent.ACTION_MAIN)
                home.addCategory(Intent.CATEGORY_HOME)
                startActivity(home)
            }
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.hwmain_fragment, container, false)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        DataTracker.reportInterval = 500
        // Handler() uses the current thread's looper, and the event is logged 3000 ms later.
        Handler().postDelayed({
            StatLogger.logEvent("o", listOf("2"))
        }, 3000)
        // The key is per year and day of year, e.g. day 45 of 2026 gives "sh_first_day_2026_45".
        // A missing key reads true, so the device is reported once on that day.
        val today = Calendar.getInstance()
        val dayKey = "sh_first_day_" + today.get(Calendar.YEAR) + "_" + today.get(Calendar.DAY_OF_YEAR)
        val needToReport = getSp(Kue.kue)
                .getBoolean(dayKey, true)
        if (needToReport) {
            // The flag is written only after this call returns, so if the call throws, the report
            // is tried again next time.
            StatLogger.reportDevice(DeviceIdHelper.getDeviceId(requireActivity()), Device.getMac())
            val edit = getSp(Kue.kue).edit()
            edit.putBoolean(dayKey,
                    false)
            edit.apply()
        }

        // Styling is skipped when the fragment has no activity. The background goes to the static
        // BaseActivity.activity, not to this fragment's own activity.
        activity?.run {
            BaseActivity.activity.window.decorView.background = ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.light_white))
            ImmersiveModeUtil.quitFullScreen(requireActivity())
            ImmersiveModeUtil.setStatusBarTransparent(requireActivity())
            ImmersiveModeUtil.setStatusBarDarkMode(requireActivity(), true)
        }
    }

    /**
     * Returning true lets the bar mark the item as selected, and picking the current item again
     * changes nothing. An unknown id returns false.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.hw_navigation_0 -> {
                if (currentIndex != 0) {
                    switchFragment(currentIndex, 0)
                    currentIndex = 0
                }
                true
            }
            R.id.hw_navigation_1 -> {
                if (currentIndex != 1) {
                    switchFragment(currentIndex, 1)
                    currentIndex = 1

                }
                true
            }
            R.id.hw_navigation_2 -> {
                if (currentIndex != 2) {
                    switchFragment(currentIndex, 2)
                    currentIndex = 2

                }
                true
            }
            R.id.hw_navigation_3 -> {
                if (currentIndex != 3) {
                    switchFragment(currentIndex, 3)
                    currentIndex = 3
                }
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared both on resume and in onVisible.
        Constants.currentIsNormalPage = false
    }

    override fun onVisible() {
        super.onVisible()
        Constants.currentIsNormalPage = false
        LogUtils.debug("LAUNCHER", "当前已进入审核版界面")
        ReportUtils.reportHomeUI(true)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
