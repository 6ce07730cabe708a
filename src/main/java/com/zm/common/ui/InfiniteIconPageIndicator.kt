/*
 * A LinearLayout with no behaviour added; @JvmOverloads gives the constructors that layout
 * inflation calls.
 */
package com.zm.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class InfiniteIconPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
