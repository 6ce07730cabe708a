/*
 * Drives the agreement dialog, the not-agree button and the withdraw dialog through clicks. It
 * checks the saved agreement flag, the H5 page each link opens, StatLogger's last call and
 * Constants.RW_NUM. Each case restarts through launch, so static state does not carry over.
 */
package com.zm.module.walk

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ys.peaswalk.MainActivity
import com.ys.peaswalk.idle
import com.ys.peaswalk.launch
import com.ys.peaswalk.openedUrl
import com.ys.peaswalk.topPage
import com.ys.peaswalk.video
import com.zm.module.walk.component.TIxianDialog
import com.zm.module.walk.component.UserAgreementDialog
import com.zm.module.walk.component.WalkFragment
import configs.Constants
import configs.H5
import configs.getSp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stats.StatLogger

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * Null when no dialog with that tag is attached, which the tests use to prove a dismissal.
     */
    private fun MainActivity.agreement() = supportFragmentManager.findFragmentByTag("UserAgreementDialog") as DialogFragment?

    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun MainActivity.agreed() = getSp(this).getBoolean("isShowedUserAgreement", false)

    @Test
    fun userAgreementOpensItsLinksAndIsNotShownAgainOnceClosed() {
        var activity = launch(agreed = false)
        // Each link must hide the dialog under its H5 page and bring it back, still not agreed,
        // after back returns to the walk page.
        for ((link, url) in listOf(R.id.tv_user_agreement to H5.USER_AGREEMENT_URL, R.id.tv_privacy_policy to H5.PRIVACY_POLICY_URL)) {
            activity.agreement()!!.click(link)
            assertEquals(url, activity.openedUrl())
            assertFalse(activity.agreement()!!.requireDialog().isShowing)
            // This pops the pushed page through KueRouter.back; the empty back stack then makes
            // MainActivity's listener show the dialog.
            activity.onBackPressed()
            idle()
            assertTrue(activity.topPage() is WalkFragment)
            assertTrue(activity.agreement()!!.requireDialog().isShowing)
            assertFalse(activity.agreed())
        }
        activity.agreement()!!.click(R.id.tv_agree)
        assertNull(activity.agreement())
        assertTrue(activity.agreed())
        // A fresh activity reads the saved flag, so no dialog may appear.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertNull(activity.agreement())

        activity = launch(agreed = false)
        // A click on the dialog's root view must also dismiss it and save the flag.
        activity.agreement()!!.requireView().performClick()
        idle()
        assertNull(activity.agreement())
        assertTrue(activity.agreed())

        activity = launch(agreed = false)
        var closed = false
        (activity.agreement() as UserAgreementDialog).setDismissCallback { closed = true }
        // A back press on the dialog must dismiss it, save the flag and run the dismiss callback.
        activity.agreement()!!.requireDialog().onBackPressed()
        idle()
        assertNull(activity.agreement())
        assertTrue(activity.agreed())
        assertTrue(closed)
    }

    @Test
    fun notAgreeingFinishesOnlyInReviewMode() {
        var activity = launch(agreed = false)
        activity.agreement()!!.click(R.id.tv_not_agree)
        assertTrue(activity.agreed())
        assertNull(activity.agreement())
        // Outside review mode, not agreeing saves the flag and closes the dialog, but the activity
        // keeps running.
        assertFalse(activity.isFinishing)

        activity = launch(review = true, agreed = false)
        activity.agreement()!!.click(R.id.tv_not_agree)
        // In review mode the same click reaches MainActivity's not-agree callback, which calls
        // finish.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withdrawDialogFollowsItsStepsThroughVideosToTheExtractPage() {
        val activity = launch()
        fun open(step: Int): TIxianDialog {
            // Set before the click because WalkFragment passes RW_NUM to setNum when it opens the
            // dialog.
            Constants.RW_NUM = step
            activity.findViewById<View>(R.id.ljtx).performClick()
            idle()
            return (activity.topPage() as WalkFragment).childFragmentManager.findFragmentByTag("TIxianDialog") as TIxianDialog
        }
        fun TIxianDialog.tip() = requireView().findViewById<TextView>(R.id.tixian_tip).text.toString()
        fun TIxianDialog.progress() = requireView().findViewById<ProgressBar>(R.id.tixian_num).progress

        var dialog = open(0)
        assertEquals("看视频即可提现" to 0, dialog.tip() to dialog.progress())
        // The last two fields match TIXIAN_SOURCE and the step: 1 and 0 here, and 1 and 3 at the
        // final click.
        assertEquals(listOf("report", "tc", "s", "1", "0"), StatLogger.calls.last())
        dialog.click(R.id.close)
        assertEquals(listOf("report", "tc", "cs", "1", "0"), StatLogger.calls.last())
        assertFalse(dialog.isAdded)

        dialog = open(1)
        assertEquals("差一点就能体现了哦" to 1, dialog.tip() to dialog.progress())
        // Each next press plays a video; clicking the video ends it, which must raise RW_NUM by
        // one and update the tip and progress.
        for ((step, tip) in listOf(2 to "马上就能提现啦", 3 to "即将为您打款")) {
            dialog.click(R.id.next)
            // video looks for the single view with text video in the dialog body; !! fails the
            // test when there are none or several.
            video(dialog.requireView().findViewById(R.id.body_dialog))!!.performClick()
            idle()
            assertEquals(step, Constants.RW_NUM)
            assertEquals(tip to step, dialog.tip() to dialog.progress())
        }
        var dismissed = false
        dialog.dismissCallback = { dismissed = true }
        // At step 3, next opens the extract page instead of a video and dismisses the dialog.
        dialog.click(R.id.next)
        assertEquals(listOf("report", "tc", "ck", "1", "3"), StatLogger.calls.last())
        assertEquals(H5.EXTRACT_URL, activity.openedUrl())
        assertTrue(dismissed)
        assertFalse(dialog.isAdded)
    }
}
