/*
 * Shows the user agreement and privacy policy prompt and records in shared preferences that it was
 * shown. Button closes, root-view taps and cancels all end in dismissAllowingStateLoss, which
 * writes isShowedUserAgreement as true and then runs dismissCallback. The agree button closes the
 * dialog, and the disagree button does too outside the dynamic review state. In the review state,
 * disagreeing is handed to onNotAgreeAndInKingChannel and the dialog stays open. The two link
 * texts only forward to host callbacks, which are read at click time, so a setter called any time
 * before the click takes effect.
 */
package com.zm.module.walk.component

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zm.common.Kue
import com.zm.common.util.LogUtils
import com.zm.module.walk.R
import configs.Constants
import configs.getSp
import tools.logging.Logger

/**
 * 隐私政策弹框
 */

class UserAgreementDialog : DialogFragment() {

    private val TAG = "ShoesTipsDialog"

    /**
     * Run when the user agreement text is tapped; the default does nothing.
     */
    private var userAgreementCallback: () -> Unit = {}

    private var privacyPolicyCallback: () -> Unit = {}

    /**
     * True when the decor view was GONE at the last onStop, read by onStart to hide the dialog
     * again.
     */
    private var gone = false

    /**
     * Run at the end of every dismissAllowingStateLoss, including those reached from onCancel and
     * from a root-view tap.
     */
    private var dismissCallback: () -> Unit = {}

    /**
     * Run instead of closing when the disagree button is tapped in the dynamic review state; the
     * host decides what follows.
     */
    private var onNotAgreeAndInKingChannel: () -> Unit = {}

    /**
     * Returns whatever callback is current, the empty default if none was set.
     */
    fun getDismissCallback(): () -> Unit {
        return dismissCallback
    }

    fun getOnNotAgreeAndInKingChannel(): () -> Unit {
        return onNotAgreeAndInKingChannel
    }

    fun getPrivacyPolicyCallback(): () -> Unit {
        return privacyPolicyCallback
    }

    fun getUserAgreementCallback(): () -> Unit {
        return userAgreementCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NoBackGroundDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_user_agreement, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LogUtils.tag("dialog-lifecycle")
            .i("${UserAgreementDialog::class.java.simpleName} onDismiss")
    }

    /** The back key and a touch outside the window cancel the dialog; they close it the same way. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Written on every close, so any way out of the dialog marks the agreement as shown, not
        // only agreeing.
        getSp(Kue.kue).edit().run {
            putBoolean("isShowedUserAgreement", true)
            apply()
        }
        LogUtils.tag("dialog-lifecycle")
            .i("${UserAgreementDialog::class.java.simpleName}:dismissAllowingStateLoss")
        if (dismissCallback != {}) {
            dismissCallback.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-hides a dialog that was hidden when stopped, since DialogFragment.onStart shows it
        // again.
        if (gone) dialog?.hide()
    }

    override fun onStop() {
        // Read before super.onStop, which hides the dialog itself and would make this always true.
        gone = dialog?.window?.decorView?.visibility == View.GONE
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.tag(TAG).debug("onViewCreated")
        // A tap on the root view counts as closing and still marks the agreement as shown.
        view.setOnClickListener {
            dismissAllowingStateLoss()
        }
        isCancelable = true

        val tvAgree: TextView = requireView().findViewById(R.id.tv_agree)
        tvAgree.setOnClickListener {
            getSp(Kue.kue).edit().run {
                putBoolean("isShowedUserAgreement", true)
                apply()
            }
            dismissAllowingStateLoss()
        }

        val tvNotAgree: TextView = requireView().findViewById(R.id.tv_not_agree)
        tvNotAgree.setOnClickListener {
            // Under the review state, the decision goes to onNotAgreeAndInKingChannel. Otherwise
            // the flag is recorded and the dialog closed.
            if (Constants.DYNAMIC_REVIEW_STATE) {
                onNotAgreeAndInKingChannel()
            } else {
                getSp(Kue.kue).edit().run {
                    putBoolean("isShowedUserAgreement", true)
                    apply()
                }
                dismissAllowingStateLoss()
            }
        }

        val tvUserAgreement: TextView = requireView().findViewById(R.id.tv_user_agreement)
        tvUserAgreement.setOnClickListener {
            if (userAgreementCallback != {}) {
                userAgreementCallback.invoke()
            }
        }

        val tvPrivacyPolicy: TextView = requireView().findViewById(R.id.tv_privacy_policy)
        tvPrivacyPolicy.setOnClickListener {
            if (privacyPolicyCallback != {}) {
                privacyPolicyCallback.invoke()
            }
        }
    }

    /**
     * Replaces any earlier callback; only the last one set is run.
     */
    fun setDismissCallback(dismissCallback: () -> Unit) {
        this.dismissCallback = dismissCallback
    }

    fun setOnNotAgreeAndInKingChannel(onNotAgreeAndInKingChannel: () -> Unit) {
        this.onNotAgreeAndInKingChannel = onNotAgreeAndInKingChannel
    }

    fun setPrivacyPolicyCallback(privacyPolicyCallback: () -> Unit) {
        this.privacyPolicyCallback = privacyPolicyCallback
    }

    fun setUserAgreementCallback(userAgreementCallback: () -> Unit) {
        this.userAgreementCallback = userAgreementCallback
    }

    companion object {
        fun newInstance(): UserAgreementDialog {
            return UserAgreementDialog()
        }
    }
}
