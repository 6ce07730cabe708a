/*
 * Inflates fragment_walk through view binding and sets the entries' click listeners in
 * onViewCreated. The ljtx entry opens TIxianDialog as a child dialog at the current withdraw step.
 * The ydlx entry's listener is only set at the first visible moment.
 */
package com.zm.module.walk.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zm.common.BaseFragment
import com.zm.module.walk.databinding.FragmentWalkBinding
import configs.Constants

/**
 * The walk page: binds fragment_walk and joins each entry to its listener.
 */
class WalkFragment : BaseFragment() {

    companion object {
        /** The source TIxianDialog reports for the walk page's withdraw entry. */
        const val TIXIAN_SOURCE = 1
    }

    private lateinit var binding: FragmentWalkBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWalkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.eatClock.setOnClickListener(DiningClickListener)
        binding.drinkClock.setOnClickListener(DrinkingClickListener)
        binding.activityTitle.setOnClickListener(HotCampaignClickListener)
        // One FloatRedPackageClickListener, holding this fragment, serves all four floating coins.
        val floatRedPackageClickListener = FloatRedPackageClickListener(this)
        listOf(binding.floatCoin0, binding.floatCoin1, binding.floatCoin2, binding.floatCoin3)
            .forEach { it.setOnClickListener(floatRedPackageClickListener) }
        binding.ljtxLayout.setOnClickListener {
            // RW_NUM is read at each click, so the dialog opens at the current withdraw step, with
            // TIXIAN_SOURCE as its source.
            TIxianDialog.newInstance().apply { setNum(Constants.RW_NUM, TIXIAN_SOURCE) }
                .show(childFragmentManager, "TIxianDialog")
        }
        binding.svXy.onXYClickListener = XyClickListener()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // BaseFragment calls this from onResume or onHiddenChanged, both after onViewCreated, so
        // binding is already set here.
        binding.ydlxLayout.setOnClickListener(OnFragmentFirstVisibleClick(this))
    }
}
