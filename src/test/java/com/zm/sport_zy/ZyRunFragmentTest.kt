/*
 * Robolectric tests for the run tab of the sport home. They cover its top-three list loaded from a
 * RankServer on the loopback address, the distance, time and calories derived from step-counter
 * events, routes missing from this program, and the three article entries. launchWithRanks writes
 * the users to a temporary file, points Constants.RANK_SERVER_URL at a server that serves them and
 * polls until the first name appears. Every test launches in review mode, and the home fragment is
 * expected on top after each action.
 */
package com.zm.sport_zy

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ys.peaswalk.MainActivity
import com.ys.peaswalk.click
import com.ys.peaswalk.idle
import com.ys.peaswalk.launch
import com.ys.peaswalk.topPage
import com.zm.sport_zy.fragment.ZyMainFragment
import com.zm.sport_zy.fragment.ZyRunBookFragment
import configs.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import rank.RankServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ZyRunFragmentTest {

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Launches the sport home against a rank server holding [users] and waits for its list. */
    private fun launchWithRanks(users: String): MainActivity {
        // RANK_SERVER_URL is set before launch() so the page's request reaches this server;
        // RankServer takes a free port by default.
        val server = RankServer(File.createTempFile("users", ".tsv").apply { writeText(users) })
        Constants.RANK_SERVER_URL = server.url
        try {
            val activity = launch(review = true)
            // The list arrives asynchronously, so the loop sleeps and idles in 50 ms steps until
            // the first name is filled or 10 seconds pass; on timeout it returns anyway and the
            // caller's assertions fail.
            val deadline = System.currentTimeMillis() + 10_000
            while (text(activity, R.id.hw_run_name1).isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                idle()
            }
            return activity
        } finally {
            // The server is stopped in finally, whether launch or the wait fails; the activity
            // keeps whatever it already loaded.
            server.stop()
        }
    }

    @Test
    fun showsTheTopThreeOfTheRankServerAndTheStepCounter() {
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The step-counter sensor is added before launch so that the page has a sensor whose
        // events reach it.
        val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(stepCounter)
        // The server sorts steps 300, 900, 100 and 500 into bob, dan, ann and cat, and only the
        // first three are shown.
        val activity = launchWithRanks("ann\thttp://127.0.0.1/a.png\t300\nbob\thttp://127.0.0.1/b.png\t900\ncat\thttp://127.0.0.1/c.png\t100\ndan\thttp://127.0.0.1/d.png\t500\n")
        assertEquals(listOf("bob", "dan", "ann"), listOf(R.id.hw_run_name1, R.id.hw_run_name2, R.id.hw_run_name3).map { text(activity, it) })
        // The Glide target tag on the third image shows that Glide was given that user's head
        // image.
        assertNotNull(activity.findViewById<ImageView>(R.id.hw_run_img3).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))

        // For 2500 steps: 2500 × 0.7 m = 1750 m, shown as "1.75"; 2500 / 100 = 25 minutes; 2500 ×
        // 0.04 = 100.0 kcal.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(stepCounter, floatArrayOf(2500f)).build())
        idle()
        // 0.7 m a step, 100 steps a minute, 0.04 kcal a step
        assertEquals(listOf("1.75", "25", "100.0"),
            listOf(R.id.hw_run_distance, R.id.hw_run_time, R.id.hw_run_kcal).map { text(activity, it) })
    }

    @Test
    fun aRankListOfFewerThanThreeFillsOnlyItsPlaces() {
        // With one user only the first place is filled; the second and third names stay empty.
        val activity = launchWithRanks("eve\thttp://127.0.0.1/e.png\t10\n")
        assertEquals(listOf("eve", "", ""), listOf(R.id.hw_run_name1, R.id.hw_run_name2, R.id.hw_run_name3).map { text(activity, it) })
        assertTrue(activity.topPage() is ZyMainFragment)
    }

    @Test
    fun anUnreachableRankServerLeavesTheTabAsItWas() {
        // The request to port 1 on loopback is expected to fail, leaving the list empty.
        Constants.RANK_SERVER_URL = "http://127.0.0.1:1"
        val activity = launch(review = true)
        // A fixed sleep replaces polling because there is no name to wait for, only time for the
        // failure to arrive.
        Thread.sleep(1000)
        idle()
        assertEquals("", text(activity, R.id.hw_run_name1))
        assertTrue(activity.topPage() is ZyMainFragment)
    }

    @Test
    fun routesThisProgramLacksAreReportedAndTheTabStays() {
        val activity = launch(review = true)
        // Each entry routes to a path this program lacks; the toast must contain that path and the
        // home fragment must stay on top.
        mapOf(R.id.hw_dd_run_start to "/sport_zy/running", R.id.hw_dd_btn_rank to "/sport_zy/zy_rank",
            R.id.to_made to "/hw_run/zy_run_play").forEach { (id, path) ->
            activity.click<android.view.View>(id)
            assertTrue(ShadowToast.getTextOfLatestToast().contains(path))
            assertTrue(activity.topPage() is ZyMainFragment)
        }
    }

    @Test
    fun eachArticleOpensWithItsTitleAndBackgroundAndGoesBack() {
        val activity = launch(review = true)
        listOf(
            Triple(R.id.layout_sport1, "慢跑五大优势", R.drawable.book_bg1),
            Triple(R.id.layout_sport2, "3分钟改善颈前倾，办公室肩颈放松", R.drawable.book_bg2),
            Triple(R.id.layout_sport3, "腹肌强效练习，冲击燃脂全身挑战", R.drawable.book_bg3),
        ).forEachIndexed { index, (entry, title, background) ->
            activity.click<android.view.View>(entry)
            val book = activity.topPage() as ZyRunBookFragment
            // bookIndex is the entry's position as a string: "0", "1" and "2" in list order.
            assertEquals("$index", book.bookIndex)
            assertEquals(title, text(activity, R.id.book_title))
            assertTrue(text(activity, R.id.book_content).isNotEmpty())
            // The background is checked by the resource id its drawable was created from.
            assertEquals(background, shadowOf(activity.findViewById<android.view.View>(R.id.book_bg).background).createdFromResId)

            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
            idle()
            assertTrue(activity.topPage() is ZyMainFragment)
        }
    }
}
