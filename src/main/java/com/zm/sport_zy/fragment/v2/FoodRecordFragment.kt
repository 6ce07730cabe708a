/*
 * A page with no logic that inflates fragment_food_record and keeps BaseFragment's hooks as they
 * are.
 */
package com.zm.sport_zy.fragment.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zm.common.BaseFragment
import com.zm.sport_zy.R

class FoodRecordFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_food_record, container, false)
    }
}
