/*
 * Test helpers. launch resets static state, seeds the agreement flag, builds and sets up
 * MainActivity, then drains the main looper. The other helpers read the top page, click a view,
 * read the loaded URL and find an ad video.
 */
package com.ys.peaswalk

import ad.repository.AdConfigManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.zm.common.BaseFragment
import configs.Constants
import configs.getSp
import datareport.ReportUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stats.StatLogger
import tracking.EventTracker

/** Starts the launcher activity as the host does, from a clean state (static state outlives a test). */
fun launch(review: Boolean = false, agreed: Boolean = true): MainActivity {
    Constants.RW_NUM = 0
    Constants.RW_NUM2 = 0
    Constants.DYNAMIC_REVIEW_STATE = review
    Constants.currentIsNormalPage = true
    BaseFragment.isPressBackFakeed = false
    AdConfigManager.blackConfig = false
    StatLogger.calls.clear()
    EventTracker.instance.events.clear()
    ReportUtils.homeUIReports.clear()
    // commit writes synchronously, so the flag is in place before MainActivity.onCreate reads it.
    getSp(RuntimeEnvironment.getApplication()).edit().putBoolean("isShowedUserAgreement", agreed).commit()
    // setup runs create, start and resume; idle then runs posted work such as the agreement
    // dialog's show transaction.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The page the launcher shows on top. */
fun MainActivity.topPage(): Fragment? = supportFragmentManager.findFragmentById(container)

/**
 * The looper is idled after each click, so the click's posted work has run before the test checks.
 */
fun <T : View> MainActivity.click(id: Int): T = findViewById<T>(id).also { it.performClick(); idle() }

/** The URL the H5 page on top loaded. */
fun MainActivity.openedUrl(): String? = shadowOf((topPage() as TaskPageFragment).view as WebView).lastLoadedUrl

/** The ad stand-in's video playing in [container], or null. */
fun video(container: View): View? =
    ArrayList<View>().also { container.findViewsWithText(it, "video", View.FIND_VIEWS_WITH_TEXT) }.singleOrNull()
