/*
 * Reports the x and y coordinates of each click on an XYScrollView as a tracking event.
 */
package com.zm.module.walk.component

import component.XYScrollView
import tracking.EventTracker

class XyClickListener : XYScrollView.OnXYClickListener{
    override fun onClickXY(x: Int, y: Int) {
        EventTracker.instance.track(
            "action",
            listOf("coordinate", "dd", "$x", "$y")
        )
    }
}
