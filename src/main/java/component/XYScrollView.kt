/*
 * Watches each touch before the ScrollView handles it. Down records the start point, a move past
 * the touch slop marks the gesture as a scroll, and an up still inside the slop reports
 * view-relative coordinates. Every event still reaches super, so scrolling and child clicks are
 * unchanged.
 */
package component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView
import kotlin.math.abs

/**
 * A ScrollView that tells [onXYClickListener] where a tap landed; a touch that moves farther than
 * the touch slop is a scroll and is not told.
 */
class XYScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    interface OnXYClickListener {
        fun onClickXY(x: Int, y: Int)
    }

    var onXYClickListener: OnXYClickListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                moved = false
            }
            // moved stays true until the next down, so with a slop of 8 px, a finger that moves 10
            // px and returns to 2 px gives no tap.
            MotionEvent.ACTION_MOVE -> if (isAway(ev)) moved = true
            MotionEvent.ACTION_UP ->
                if (!moved && !isAway(ev)) onXYClickListener?.onClickXY(ev.x.toInt(), ev.y.toInt())
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isAway(ev: MotionEvent) = abs(ev.x - downX) > touchSlop || abs(ev.y - downY) > touchSlop
}
