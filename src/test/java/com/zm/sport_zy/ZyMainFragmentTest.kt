/*
 * Robolectric tests for the sport home, launched in review mode. They cover switching among its
 * four child fragments, a double back press that leaves for the launcher, and the delayed
 * first-visible work. That work logs a stat event, styles the window and sends a device report
 * once a day, keyed by year and day of year. They also check the review flags that are set each
 * time the home resumes. Results are read from the child fragment manager, toasts, started
 * intents, shared preferences and the StatLogger and ReportUtils recorders.
 */
package com.zm.sport_zy

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.ys.peaswalk.click
import com.ys.peaswalk.idle
import com.ys.peaswalk.launch
import com.ys.peaswalk.topPage
import com.zm.common.BaseFragment
import com.zm.common.router.KueRouter
import com.zm.sport_zy.fragment.ZyMainFragment
import com.zm.sport_zy.fragment.ZyRunFragment
import com.zm.sport_zy.fragment.v2.DrinkExamineFragment
import com.zm.sport_zy.fragment.v2.FoodRecordFragment
import com.zm.sport_zy.fragment.v2.UserCenterFragment
import configs.Constants
import configs.getSp
import datareport.ReportUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stats.StatLogger
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ZyMainFragmentTest {

    @Test
    fun eachTabShowsItsPageAndHidesTheOneBefore() {
        val activity = launch(review = true)
        val home = activity.topPage() as ZyMainFragment
        // Exactly one child may be visible at a time; single() fails if none or more than one is
        // shown.
        fun shown() = home.childFragmentManager.fragments.single { !it.isHidden }
        assertTrue(shown() is ZyRunFragment)
        activity.click<View>(R.id.hw_navigation_1)
        assertTrue(shown() is FoodRecordFragment)
        activity.click<View>(R.id.hw_navigation_2)
        assertTrue(shown() is DrinkExamineFragment)
        activity.click<View>(R.id.hw_navigation_3)
        // Tapping the current tab a second time must keep the user center shown, not toggle it
        // away.
        activity.click<View>(R.id.hw_navigation_3)
        assertTrue(shown() is UserCenterFragment)
        // Calling selectTab directly is followed by idle() so any pending fragment transaction has
        // run before shown() is read.
        home.selectTab(0)
        idle()
        assertTrue(shown() is ZyRunFragment)
        home.selectTab(2)
        idle()
        assertTrue(shown() is DrinkExamineFragment)
        home.selectTab(3)
        idle()
        assertTrue(shown() is UserCenterFragment)
        // Switching back and forth reuses the pages: four tabs leave exactly four children, with
        // none added twice.
        assertEquals(4, home.childFragmentManager.fragments.size)
    }

    @Test
    fun backPressAsksForASecondPressThenGoesHome() {
        val activity = launch(review = true)
        // A pending fake back press is used up by the first press, which clears the flag and shows
        // no toast.
        BaseFragment.isPressBackFakeed = true
        activity.onBackPressed()
        assertFalse(BaseFragment.isPressBackFakeed)
        assertNull(ShadowToast.getLatestToast())

        // The next press only warns with a toast and starts no activity.
        activity.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        // The press after the warning starts the home intent, with ACTION_MAIN and CATEGORY_HOME.
        activity.onBackPressed()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun firstVisibleLogsStylesTheWindowAndReportsTheDeviceOncePerDay() {
        val activity = launch(review = true)
        // The o/2 event is missing right after launch and appears only once the main looper has
        // advanced three seconds, so the first-visible work runs delayed.
        assertFalse(StatLogger.calls.contains(listOf("logEvent", "o", "2")))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(StatLogger.calls.contains(listOf("logEvent", "o", "2")))
        // One device report is sent and today's key is then stored as false; the default of true
        // in getBoolean means a missing key would fail this check.
        assertEquals(1, StatLogger.calls.count { it[0] == "reportDevice" })
        val (year, day) = Calendar.getInstance().run { get(Calendar.YEAR) to get(Calendar.DAY_OF_YEAR) }
        assertFalse(getSp(activity).getBoolean("sh_first_day_${year}_$day", true))

        val window = activity.window
        // The same delayed work paints the decor view light_white, makes the status bar
        // transparent and sets the light status bar flag, which gives dark status icons.
        assertEquals(activity.getColor(R.color.light_white), (window.decorView.background as ColorDrawable).color)
        assertEquals(Color.TRANSPARENT, window.statusBarColor)
        assertTrue(window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)

        // Relaunching on the same day finds today's key already false and adds no device report.
        launch(review = true)
        assertEquals(0, StatLogger.calls.count { it[0] == "reportDevice" })

        // The same day of year, a year later: only last year's key is there.
        getSp(activity).edit().remove("sh_first_day_${year}_$day").putBoolean("sh_first_day_${year - 1}_$day", false).commit()
        // With only last year's key present the report is sent again, which shows the key depends
        // on the year as well as the day.
        launch(review = true)
        assertEquals(1, StatLogger.calls.count { it[0] == "reportDevice" })
    }

    @Test
    fun resumingAndBecomingVisibleMarkTheReviewPage() {
        val activity = launch(review = true)
        // Launching in review mode clears Constants.currentIsNormalPage and reports the home UI
        // once with true.
        assertFalse(Constants.currentIsNormalPage)
        assertEquals(listOf(true), ReportUtils.homeUIReports)

        KueRouter.push("/module_task/page", mapOf("url" to "about:blank"))
        idle()
        // The flag is set by hand while another page is on top, so reading false after going back
        // shows that resuming the home resets it and reports again.
        Constants.currentIsNormalPage = true
        activity.onBackPressed()
        idle()
        assertTrue(activity.topPage() is ZyMainFragment)
        assertFalse(Constants.currentIsNormalPage)
        assertEquals(listOf(true, true), ReportUtils.homeUIReports)
    }
}
