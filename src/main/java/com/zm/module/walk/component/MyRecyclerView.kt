/*
 * Subclasses RecyclerView unchanged, adding no fields, methods or overrides.
 */
package com.zm.module.walk.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
