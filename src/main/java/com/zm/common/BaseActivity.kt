/*
 * Every activity sets itself as the static activity in onCreate and again in onResume, so
 * KueRouter acts on whichever activity last did either. A back press goes first to the top
 * BaseFragment, then to the router's back stack.
 */
package com.zm.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zm.common.router.KueRouter

/**
 * The router shows its pages in [container] of the current activity, kept in [activity].
 */
open class BaseActivity : AppCompatActivity() {

    companion object {
        lateinit var activity: BaseActivity
    }

    /**
     * This is android.R.id.content, the window's content frame, so pages need no host layout.
     */
    val container = android.R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
    }

    override fun onResume() {
        super.onResume()
        activity = this
    }

    /**
     * The top page handles the press first; otherwise the router goes back a page, and on the
     * first page the activity closes.
     */
    override fun onBackPressed() {
        if ((supportFragmentManager.findFragmentById(container) as? BaseFragment)?.onBackPressed() == true) {
            return
        }
        if (supportFragmentManager.backStackEntryCount > 0) {
            KueRouter.back()
        } else {
            super.onBackPressed()
        }
    }
}
