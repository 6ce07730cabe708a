/*
 * Records a hot-campaign click event, then has the main service switch the bottom navigation to
 * the task module's active fragment.
 */
package com.zm.module.walk.component

import android.view.View
import com.zm.common.router.KueRouter
import service.OnBottomNavigationSelected
import tracking.EventTracker

object HotCampaignClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        EventTracker.instance.track(
            "user_action",
            listOf("null", "hot_campaign_click", "null", "null")
        )
        (KueRouter.service("/main/service") as OnBottomNavigationSelected).switchFragment("/module_task/active")
    }
}
