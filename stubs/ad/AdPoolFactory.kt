package ad

import ad.repository.AdInfo
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * Stand-in for the ad SDK's video player: shows a plain "video" placeholder over the container;
 * a tap on it ends the video, removes it and runs the completion block.
 */
object AdPoolFactory {

    fun loadAd(adInfo: AdInfo, container: ViewGroup): Video? {
        if (!adInfo.success) return null
        val video = Video(container)
        container.addView(video.view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return video
    }

    class Video(container: ViewGroup) {
        /**
         * Without onVideoComplete, a tap only removes the placeholder.
         */
        private var onComplete: () -> Unit = {}

        val view = TextView(container.context).apply {
            text = "video"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.BLACK)
            setOnClickListener {
                container.removeView(this)
                onComplete()
            }
        }

        fun onVideoComplete(block: () -> Unit) {
            onComplete = block
        }
    }
}
