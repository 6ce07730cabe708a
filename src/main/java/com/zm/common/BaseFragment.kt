/*
 * The base page for routed fragments. On create it injects the fragment's ARouter fields, and it
 * adds a back-press hook and a click throttle. Its first-visible and visible callbacks fire from
 * both onResume and onHiddenChanged, because KueRouter hides pages instead of removing them.
 */
package com.zm.common

import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zm.common.router.KueRouter

open class BaseFragment : Fragment() {

    companion object {
        var isPressBackFakeed = false
        private const val CLICK_INTERVAL_MS = 2000L
    }

    val router = KueRouter

    private var firstVisibleDone = false
    private var lastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    /** True when the page handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    /** False for a second call within [CLICK_INTERVAL_MS] of the one before. */
    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // The time is stored even when a call is refused, so taps at 1000, 2500 and 4000 ms give
        // true, false, false: each gap is 1500 ms, short of 2000.
        val can = lastClickTime == 0L || now - lastClickTime >= CLICK_INTERVAL_MS
        lastClickTime = now
        return can
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) becomeVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This covers a page being unhidden while resumed, as when the page above it is popped; a
        // page unhidden while paused waits for onResume.
        if (!hidden && isResumed) becomeVisible()
    }

    private fun becomeVisible() {
        if (!firstVisibleDone) {
            firstVisibleDone = true
            onFragmentFirstVisible()
        }
        onVisible()
    }

    /** Called once, the first time the page is shown. */
    open fun onFragmentFirstVisible() {}

    /** Called each time the page becomes visible. */
    open fun onVisible() {}
}
