/*
 * Shows a run home page whose layout and view ids are looked up by name through ResUtils instead
 * of R. onActivityCreated wires six click targets to router paths. Three of them open the same
 * book route and differ only by bookIndex. On first visibility it observes a HwRunViewModel scoped
 * to the activity: the first three rank entries fill the avatars and names, and the step count
 * fills distance, time and calories. Both loads are then requested.
 */
package com.zm.sport_zy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.zm.common.BaseFragment
import com.zm.module.walk.core.SportStepJsonUtils
import com.zm.sport_zy.bean.RankEntity
import com.zm.sport_zy.modle.HwRunViewModel
import utils.ResUtils

class ZyRunFragment : BaseFragment() {

    companion object {

        fun create(): ZyRunFragment {
            return ZyRunFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each lookup uses a safe call, so a view that is not found simply gets no listener.
        view?.findViewById<ImageView>(ResUtils.getIdRes(context, "hw_dd_run_start"))?.setOnClickListener {
            router.push("/sport_zy/running")
        }
        view?.findViewById<ImageView>(ResUtils.getIdRes(context, "hw_dd_btn_rank"))?.setOnClickListener {
            router.push("/sport_zy/zy_rank")
        }
        view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "to_made"))?.setOnClickListener {
            router.push("/hw_run/zy_run_play")
        }
        view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "layout_sport1"))?.setOnClickListener {
            // The index is passed as a string: "0", "1" or "2" for the three sport layouts.
            router.push("/hw_run/zy_run_book",params = mapOf("bookIndex" to "0"))
        }
        view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "layout_sport2"))?.setOnClickListener {
            router.push("/hw_run/zy_run_book",params = mapOf("bookIndex" to "1"))
        }
        view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "layout_sport3"))?.setOnClickListener {
            router.push("/hw_run/zy_run_book",params = mapOf("bookIndex" to "2"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ResUtils.getLayoutRes(context,"hw_run_fragment"), container, false)
    }

    /**
     * Scoped to the activity, so fragments in the same activity share one instance. Created on
     * first use in onFragmentFirstVisible, and `activity!!` throws if the fragment is detached
     * then.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(activity!!).get(HwRunViewModel::class.java)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Observers follow this fragment's lifecycle. A list of fewer than three entries fills only
        // the places it has. The `!!` calls throw if the view is gone.
        viewModel.rankList.observe(this, Observer<List<RankEntity>> {
            if (it.size > 0) Glide.with(activity!!).load(it[0].headimgurl).into(view?.findViewById<ImageView>(ResUtils.getIdRes(context,"hw_run_img1"))!!)
            if (it.size > 1) Glide.with(activity!!).load(it[1].headimgurl).into(view?.findViewById<ImageView>(ResUtils.getIdRes(context,"hw_run_img2"))!!)
            if (it.size > 2) Glide.with(activity!!).load(it[2].headimgurl).into(view?.findViewById<ImageView>(ResUtils.getIdRes(context,"hw_run_img3"))!!)

            if (it.size > 0) view?.findViewById<TextView>(ResUtils.getIdRes(context,"hw_run_name1"))?.text = "${it[0].nickname}"
            if (it.size > 1) view?.findViewById<TextView>(ResUtils.getIdRes(context,"hw_run_name2"))?.text = "${it[1].nickname}"
            if (it.size > 2) view?.findViewById<TextView>(ResUtils.getIdRes(context,"hw_run_name3"))?.text ="${it[2].nickname}"

        })
        // Each step update rewrites all three texts, and all three are derived from the same count
        // by SportStepJsonUtils.
        viewModel.stepCount.observe(this, Observer<Long> {
            val distanceStr = SportStepJsonUtils.getDistanceByStep(it)
            val timeStr = SportStepJsonUtils.getTimeByStep(it)
            view?.findViewById<TextView>(ResUtils.getIdRes(context,"hw_run_distance"))?.text = distanceStr
            view?.findViewById<TextView>(ResUtils.getIdRes(context,"hw_run_time"))?.text = timeStr
            view?.findViewById<TextView>(ResUtils.getIdRes(context,"hw_run_kcal"))?.text = SportStepJsonUtils.getCalorieByStep(it)

        })

        // The loads are requested after both observers are registered, and their results reach the
        // views only through those observers.
        viewModel.loadRankList()
        viewModel.loadStepCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
