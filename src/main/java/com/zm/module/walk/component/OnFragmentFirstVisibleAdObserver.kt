/*
 * Receives the ad result requested by OnFragmentFirstVisibleClick and, on success, loads the ad
 * into the fragment's root layout. Each completed video increments the shared Constants.RW_NUM2
 * counter and shows it as watch-count text and progress.
 */
package com.zm.module.walk.component

import ad.AdPoolFactory
import ad.repository.AdInfo
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.zm.module.walk.R
import configs.Constants

class OnFragmentFirstVisibleAdObserver(val clickListener: OnFragmentFirstVisibleClick) : Observer<AdInfo> {
    override fun onChanged(adInfo: AdInfo?) {
        // A null or failed result leaves the counter and views unchanged.
        adInfo?.let {
            if (it.success) {
                AdPoolFactory.loadAd(adInfo, clickListener.walkFragment.requireView().findViewById<CoordinatorLayout>(R.id.root_view))?.onVideoComplete {
                    // For example, a counter of 3 becomes 4, showing "4/5" and progress 4. Nothing
                    // here caps the counter at 5.
                    Constants.RW_NUM2++
                    clickListener.walkFragment.requireView().findViewById<TextView>(R.id.watch_num).text =
                        "${Constants.RW_NUM2}/5"
                    clickListener.walkFragment.requireView().findViewById<ProgressBar>(R.id.lxj_progress).progress =
                        Constants.RW_NUM2
                }
            }
        }
    }

}
