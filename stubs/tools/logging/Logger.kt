package tools.logging

import android.util.Log

/** Stand-in for the logging SDK: writes to Logcat. */
object Logger {
    fun tag(tag: String) = Tagged(tag)

    class Tagged(private val tag: String) {
        fun debug(msg: String) {
            Log.d(tag, msg)
        }
    }
}
