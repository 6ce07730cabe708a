/*
 * Robolectric tests that drive the walk page through its views and check the results. Taps on the
 * dining and drinking entries, the hot campaign title, the floating red packet and the watch-video
 * entry are checked against the URL opened, the events recorded by EventTracker and StatLogger,
 * toasts and view state. Touches on the scroll view are checked the same way. Each test starts
 * from launch(). A video is ended by tapping the view that video() returns, which is what runs the
 * code that follows the video.
 */
package com.zm.module.walk

import ad.repository.AdConfigManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ys.peaswalk.click
import com.ys.peaswalk.idle
import com.ys.peaswalk.launch
import com.ys.peaswalk.openedUrl
import com.ys.peaswalk.topPage
import com.ys.peaswalk.video
import com.zm.module.walk.component.WalkFragment
import com.zm.module.walk.databinding.FragmentWalkBinding
import configs.Constants
import configs.H5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stats.StatLogger
import tracking.EventTracker

@RunWith(RobolectricTestRunner::class)
class WalkFragmentTest {

    /**
     * Ends the playing video by tapping the view video() returns, then calls idle() so the
     * assertions see the state after completion; the !! fails the test when no video view is
     * present.
     */
    private fun watchVideo(container: View) {
        video(container)!!.performClick()
        idle()
    }

    @Test
    fun diningAndDrinkingOpenTheirPages() {
        val activity = launch()
        activity.click<View>(R.id.eat_clock)
        assertEquals("https://h5.walkapp.example/dining", activity.openedUrl())
        // Backing out must bring WalkFragment back on top before the second tap, so both URLs are
        // opened from the same page.
        activity.onBackPressed()
        idle()
        assertTrue(activity.topPage() is WalkFragment)
        activity.click<View>(R.id.drink_clock)
        assertEquals("https://h5.walkapp.example/drinking", activity.openedUrl())
    }

    @Test
    fun hotCampaignIsTrackedAndHandedToTheMainService() {
        val activity = launch()
        activity.click<View>(R.id.activity_title)
        // Exactly one event is expected, so the campaign tap tracks nothing else; three of its
        // four values are the literal string "null".
        assertEquals(listOf("user_action" to listOf("null", "hot_campaign_click", "null", "null")), EventTracker.instance.events)
        // The hand-off is seen only through a toast whose text contains the route path, and the
        // walk page stays on top.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/module_task/active"))
        assertTrue(activity.topPage() is WalkFragment)
    }

    @Test
    fun floatingRedPacketPlaysAVideoUnlessBlackConfigured() {
        val activity = launch()
        val root = activity.findViewById<View>(R.id.root_view)
        // With the black config set, the tap is still tracked and logged as i/f_c, but it shows no
        // toast and plays no video.
        AdConfigManager.blackConfig = true
        val coin = activity.click<View>(R.id.float_coin0)
        // single() also fails if more than one event was tracked.
        assertEquals("ddhd_click_floating_redpacket", EventTracker.instance.events.single().second[1])
        assertEquals(listOf(listOf("i", "f_c")), StatLogger.calls)
        assertNull(ShadowToast.getLatestToast())
        assertNull(video(root))

        // Without the black config, the tap shows the loading toast and hides the coin while the
        // video plays; ending the video shows the coin again and removes the video.
        AdConfigManager.blackConfig = false
        activity.click<View>(R.id.float_coin0)
        assertEquals("正在加载视频", ShadowToast.getTextOfLatestToast())
        assertEquals(View.INVISIBLE, coin.visibility)
        watchVideo(root)
        assertEquals(View.VISIBLE, coin.visibility)
        assertNull(video(root))
    }

    @Test
    fun fiveWatchedVideosOpenTheExtractPage() {
        val activity = launch()
        val root = activity.findViewById<View>(R.id.root_view)
        // Each finished video raises the counter text and the progress bar by one; for example,
        // after the third round they read "3/5" and 3.
        for (watched in 1..5) {
            activity.click<View>(R.id.ydlx)
            watchVideo(root)
            assertEquals("$watched/5", activity.findViewById<TextView>(R.id.watch_num).text.toString())
            assertEquals(watched, activity.findViewById<ProgressBar>(R.id.lxj_progress).progress)
        }
        // After five videos, a sixth tap opens the extract page instead of a video, and
        // Constants.RW_NUM2 holds the count 5.
        activity.click<View>(R.id.ydlx)
        assertEquals(H5.EXTRACT_URL, activity.openedUrl())
        assertEquals(5, Constants.RW_NUM2)
    }

    @Test
    fun aTapOnTheScrollViewIsTrackedWithItsPointAndAScrollIsNot() {
        val activity = launch()
        val scrollView = activity.findViewById<ViewGroup>(R.id.sv_xy)
        // Events go through dispatchTouchEvent, so the scroll view's own handling decides between
        // a tap and a scroll; both times are the current uptime, and the trailing 0 is the meta
        // state.
        fun touch(action: Int, x: Float, y: Float) = scrollView.dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 30f, 40f)
        touch(MotionEvent.ACTION_UP, 30f, 40f)
        // A down and an up at the same point count as a tap, giving one event that ends with the
        // point as "30" and "40".
        assertEquals(listOf("action" to listOf("coordinate", "dd", "30", "40")), EventTracker.instance.events)

        touch(MotionEvent.ACTION_DOWN, 30f, 40f)
        // A 200-pixel move between down and up makes it a scroll, so no event is added and the
        // count stays at 1.
        touch(MotionEvent.ACTION_MOVE, 30f, 240f)
        touch(MotionEvent.ACTION_UP, 30f, 240f)
        assertEquals(1, EventTracker.instance.events.size)
    }

    @Test
    fun bindingAViewThatLacksAnIdNamesIt() {
        // bind() on a bare LinearLayout has none of the required children, so it throws a
        // NullPointerException whose message gives the id action_layout in its full resource-name
        // form.
        val error = assertThrows(NullPointerException::class.java) {
            FragmentWalkBinding.bind(LinearLayout(RuntimeEnvironment.getApplication()))
        }
        assertEquals("Missing required view with ID: com.jy.ddlp:id/action_layout", error.message)
    }
}
