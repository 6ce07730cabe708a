package ad

import ad.repository.AdInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.util.Log

/**
 * Stand-in for the ad SDK's ad requests (the SDK is not in this program): every position is
 * answered at once with a successful ad.
 */
object AdViewFactory {

    fun requestAd(position: String): LiveData<AdInfo>? {
        // The position is only logged.
        Log.i("AdViewFactory", "requestAd $position")
        return MutableLiveData(AdInfo(success = true))
    }
}
