/*
 * Handles a tap on the floating red packet by tracking and logging it, then hiding the view and
 * requesting a video ad whose result FloatRedPackageObserver handles within the fragment's
 * lifecycle.
 */
package com.zm.module.walk.component

import ad.AdViewFactory
import ad.repository.AdConfigManager
import android.view.View
import com.zm.common.util.ToastUtils
import stats.StatLogger
import tracking.EventTracker

class FloatRedPackageClickListener(val walkFragment: WalkFragment) : View.OnClickListener {
    override fun onClick(view: View) {

        EventTracker.instance.track(
            "user_action",
            listOf("ddhd", "ddhd_click_floating_redpacket", "null", "null")
        )

        StatLogger.instance.i("f_c")
        // With a black config present, the tap is still tracked but no ad is requested and the
        // view stays visible.
        if (AdConfigManager.hasBlackConfig()) {
            return
        }
        ToastUtils.toast("正在加载视频")
        view.visibility = View.INVISIBLE
        // When requestAd returns null, nothing observes and the view stays hidden.
        AdViewFactory.requestAd("in_ddhongbao_video")?.observe(walkFragment, FloatRedPackageObserver(this, view))
    }
}
