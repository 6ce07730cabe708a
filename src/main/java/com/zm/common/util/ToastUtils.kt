/*
 * Shows short toasts on the application Context, so Kue.kue must already be set.
 */
package com.zm.common.util

import android.widget.Toast
import com.zm.common.Kue

object ToastUtils {

    fun toast(msg: String) {
        Toast.makeText(Kue.kue, msg, Toast.LENGTH_SHORT).show()
    }
}
