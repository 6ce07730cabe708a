/*
 * Checks MainActivity's first page: the walk page under the agreement dialog when not yet agreed,
 * and the sport home with its bottom navigation in review mode.
 */
package com.ys.peaswalk

import com.zm.module.walk.component.UserAgreementDialog
import com.zm.module.walk.component.WalkFragment
import com.zm.sport_zy.R
import com.zm.sport_zy.fragment.ZyMainFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun firstStartShowsTheUserAgreementOverTheWalkPage() {
        val activity = launch(agreed = false)
        assertTrue(activity.topPage() is WalkFragment)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("UserAgreementDialog") is UserAgreementDialog)
    }

    @Test
    fun reviewModeShowsTheSportHomeWithItsBottomNavigation() {
        val activity = launch(review = true)
        assertTrue(activity.topPage() is ZyMainFragment)
        // isShown needs the view and all its ancestors visible and attached, so this proves the
        // navigation is on screen, not just inflated.
        assertTrue(activity.findViewById<android.view.View>(R.id.hw_bottom_navigation).isShown)
    }
}
