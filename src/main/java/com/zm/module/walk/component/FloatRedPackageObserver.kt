/*
 * An AdInfo observer tied to one floating view. It places the ad in the walk fragment's root_view,
 * so that fragment's view must exist when a result arrives, because requireView throws otherwise.
 */
package com.zm.module.walk.component

import ad.AdPoolFactory
import ad.repository.AdInfo
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.zm.module.walk.R

/**
 * Plays the floating red packet's video in root_view and shows the hidden [view] again when the
 * video completes, or at once when no ad came.
 */
class FloatRedPackageObserver(val clickListener: FloatRedPackageClickListener, val view: View) : Observer<AdInfo> {
    override fun onChanged(adInfo: AdInfo?) {
        // A null or unsuccessful AdInfo takes the else branch, so a failed request shows the view
        // again at once.
        if (adInfo != null && adInfo.success) {
            AdPoolFactory.loadAd(adInfo, clickListener.walkFragment.requireView().findViewById<CoordinatorLayout>(R.id.root_view))?.onVideoComplete {
                view.visibility = View.VISIBLE
            }
        } else {
            view.visibility = View.VISIBLE
        }
    }
}
