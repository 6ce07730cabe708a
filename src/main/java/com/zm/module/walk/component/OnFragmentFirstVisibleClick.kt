/*
 * Branches on the shared RW_NUM2 counter: at five completed videos it opens the extract page;
 * otherwise it requests another video ad for OnFragmentFirstVisibleAdObserver.
 */
package com.zm.module.walk.component

import ad.AdViewFactory
import android.view.View
import com.zm.common.util.ToastUtils
import configs.Constants
import configs.H5
import stats.StatLogger

class OnFragmentFirstVisibleClick(val walkFragment: WalkFragment) : View.OnClickListener {
    override fun onClick(view: View) {

        StatLogger.instance.v("lx")
        // This is an equality test, so a counter above 5 takes the else branch.
        if (Constants.RW_NUM2 == 5) {
            walkFragment.router.push("/module_task/page", mapOf("url" to H5.EXTRACT_URL))
        } else {
            ToastUtils.toast("正在加载视频")
            AdViewFactory.requestAd("in_ydlx_video")?.observe(walkFragment, OnFragmentFirstVisibleAdObserver(this))
        }

    }
}
