/*
 * A plain View with no drawing of its own, only the inflation constructors.
 */
package com.zm.module.walk.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DialCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
