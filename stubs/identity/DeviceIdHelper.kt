package identity

import android.app.Activity
import android.provider.Settings

/** Stand-in for the identity SDK: the device id is the system's ANDROID_ID. */
object DeviceIdHelper {
    /**
     * A null ANDROID_ID gives an empty string.
     */
    fun getDeviceId(activity: Activity): String =
        Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
