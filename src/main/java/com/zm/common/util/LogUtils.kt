/*
 * Wraps android.util.Log: debug logs at once, and tag binds a tag for later info calls.
 */
package com.zm.common.util

import android.util.Log

object LogUtils {

    fun tag(tag: String) = Tagged(tag)

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    class Tagged(private val tag: String) {
        fun i(msg: String) {
            Log.i(tag, msg)
        }
    }
}
