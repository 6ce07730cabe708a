/*
 * A ViewPager with no behaviour added; @JvmOverloads supplies the constructors that layout
 * inflation uses.
 */
package com.zm.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
