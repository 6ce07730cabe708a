/*
 * Shows a three-stage progress dialog toward a withdrawal. The stage comes from setNum, which the
 * host calls before the view exists. When the view is created, refreshUi reports a display stat
 * and sets the tip text and progress bar for that stage. The next button does one of two things:
 * at stage 3 it routes to the extraction page, and below that it plays a rewarded video ad whose
 * completion advances the stage from the shared Constants.RW_NUM counter. Each close through
 * dismissAllowingStateLoss then runs dismissCallback, and onStop with onStart keeps a hidden
 * dialog hidden across a stop and restart.
 */
package com.zm.module.walk.component

import ad.AdPoolFactory
import ad.AdViewFactory
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.zm.common.router.KueRouter
import com.zm.common.util.LogUtils
import com.zm.common.util.ToastUtils
import com.zm.module.walk.R
import configs.Constants
import configs.H5
import stats.StatLogger
import tools.logging.Logger

class TIxianDialog : DialogFragment() {

    private val TAG = "TixianDialog"


    /**
     * True when the dialog's decor view was GONE at the last onStop, so onStart can hide it again
     * after DialogFragment shows it.
     */
    private var gone = false
    var nextCallback: () -> Unit = {}
    var dismissCallback: () -> Unit = {}
    /**
     * Stage from 1 to 3; any other value leaves the layout's own tip text and progress untouched
     * in refreshUi.
     */
    var currentNum = 0

    /**
     * Call this before the view is created. refreshUi reads both values when the view is set up,
     * and each stat report includes them.
     */
    fun setNum(num: Int, source: Int) {
        Log.e("------------>", "------------>num = $num, source = $source")
        currentNum = num
        mSource = source
    }


    /**
     * Reports a display stat with source and stage on every call, then picks tip text and progress
     * by stage, so currentNum 2 sets progress 2. The view must exist, since requireView throws
     * otherwise.
     */
    internal fun refreshUi() {
        Log.e("------------>", "------------>currentNum = $currentNum")
        StatLogger.report("tc", "s", mSource.toString(), currentNum.toString())
        when (currentNum) {
            1 -> {
                requireView().findViewById<TextView>(R.id.tixian_tip).text = "差一点就能体现了哦"
                requireView().findViewById<ProgressBar>(R.id.tixian_num).progress = 1
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tixian_tip).text = "马上就能提现啦"
                requireView().findViewById<ProgressBar>(R.id.tixian_num).progress = 2
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.tixian_tip).text = "即将为您打款"
                requireView().findViewById<ProgressBar>(R.id.tixian_num).progress = 3

            }
        }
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
        return inflater.inflate(R.layout.dialog_tixian, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LogUtils.tag("dialog-lifecycle").i("${TIxianDialog::class.java.simpleName} onDismiss")
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        LogUtils.tag("dialog-lifecycle")
            .i("${TIxianDialog::class.java.simpleName}:dismissAllowingStateLoss")
        // Runs after the base dismissal, so the host's callback sees the dialog already on its way
        // out; this runs only when this method is called, as by the close button, a root-view tap
        // or the stage-3 button.
        if (dismissCallback != {}) {
            dismissCallback.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // DialogFragment.onStart shows the dialog, so one that was hidden before the stop is
        // hidden again here.
        if (gone) dialog?.hide()
    }

    override fun onStop() {
        // Must be read before super.onStop, which hides the dialog itself and would make this
        // always true.
        gone = dialog?.window?.decorView?.visibility == View.GONE
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.tag(TAG).debug("onViewCreated")
        // A tap on the root view closes the dialog through the same path as the close button, but
        // without the close stat.
        view.setOnClickListener {
            dismissAllowingStateLoss()
        }
        isCancelable = true

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            StatLogger.report("tc", "cs", mSource.toString(),currentNum.toString())
            dismissAllowingStateLoss()
        }
        refreshUi()
        requireView().findViewById<TextView>(R.id.next).setOnClickListener {
            StatLogger.report("tc", "ck", mSource.toString(), currentNum.toString())
            // At stage 3 the button leaves for the extraction page instead of playing another
            // video.
            if (currentNum == 3) {
                KueRouter.push("/module_task/page", mapOf("url" to H5.EXTRACT_URL))
                dismissAllowingStateLoss()
            } else {
                ToastUtils.toast("正在加载视频")
                // The fragment is the lifecycle owner for the result; a null or unsuccessful
                // result does nothing, and the dialog stays at its stage.
                AdViewFactory.requestAd("in_ydrw_video")?.observe(this@TIxianDialog, Observer {
                    if (it != null && it.success) {
                        AdPoolFactory.loadAd(
                            it,
                            requireView().findViewById<ConstraintLayout>(R.id.body_dialog)
                        )?.onVideoComplete {
                            // The stage follows the shared counter rather than currentNum + 1:
                            // with RW_NUM at 1, a finished video makes it 2, sets currentNum to 2
                            // and redraws progress 2.
                            Constants.RW_NUM++
                            currentNum = Constants.RW_NUM
                            refreshUi()

                        }


                    }
                })
            }
        }
    }

    companion object {
        fun newInstance(): TIxianDialog {
            return TIxianDialog()
        }
    }

    /**
     * Source sent with every stat report alongside the stage; set through setNum.
     */
    var mSource = 0

}
