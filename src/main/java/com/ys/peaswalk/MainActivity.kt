/*
 * Picks the first page from Constants.DYNAMIC_REVIEW_STATE and adds it to the container without a
 * back stack entry. Until the saved flag is set, it also shows the agreement dialog. Each of the
 * dialog's two links hides the dialog and pushes the H5 page through KueRouter. A back stack
 * listener shows the dialog again once the stack is empty.
 */
package com.ys.peaswalk

import android.os.Bundle
import com.zm.common.BaseActivity
import com.zm.common.router.KueRouter
import com.zm.module.walk.component.UserAgreementDialog
import com.zm.module.walk.component.WalkFragment
import configs.Constants
import configs.H5
import configs.getSp

/**
 * The launcher: the sport home in review mode, else the walk page; on the first start, the user
 * agreement over it.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragments it already held, so adding the
        // home page again would stack a second copy.
        if (savedInstanceState != null) return
        val home = if (Constants.DYNAMIC_REVIEW_STATE) KueRouter.page("/sport_zy/zy_index") else WalkFragment()
        // KueRouter.page returns null when the path has no route, and then no page is added.
        home?.let { supportFragmentManager.beginTransaction().add(container, it).commit() }
        if (!getSp(this).getBoolean("isShowedUserAgreement", false)) {
            val agreement = UserAgreementDialog.newInstance()
            // A link hides the dialog while its page is open; back on the home page, it shows again.
            fun open(url: String) {
                agreement.dialog?.hide()
                KueRouter.push("/module_task/page", mapOf("url" to url))
            }
            supportFragmentManager.addOnBackStackChangedListener {
                if (supportFragmentManager.backStackEntryCount == 0) agreement.dialog?.show()
            }
            agreement.apply {
                setUserAgreementCallback { open(H5.USER_AGREEMENT_URL) }
                setPrivacyPolicyCallback { open(H5.PRIVACY_POLICY_URL) }
                setOnNotAgreeAndInKingChannel { finish() }
            }.show(supportFragmentManager, "UserAgreementDialog")
        }
    }
}
