/*
 * Pushes the task page route with a fixed drinking web address whenever the clicked view fires.
 */
package com.zm.module.walk.component

import android.view.View
import com.zm.common.router.KueRouter

object DrinkingClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        KueRouter.push("/module_task/page", mapOf("url" to "https://h5.walkapp.example/drinking"))
    }
}
