package app.animation2

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.launch.EventCallback
import app.launch.Launcher
import app.marquee.AnimationDispatchListener
import com.google.android.material.tabs.a_2
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Steps once through the configured frames, from the first to the last, on the target view.
 */
class ScaleAnimatorController(target: SVGADrawable?, config: SVGAVideoEntity?) : Launcher {

    var listener: EventCallback? = null
    val target: SVGADrawable?
    val config: SVGAVideoEntity?
    var animator: ValueAnimator? = null

    /**
     * The target starts center-cropped and shown; start() shows it again and cancelAnimator()
     * clears it.
     */
    init {
        this.target = target
        this.config = config
        if (target != null) {
            target.scaleType = ImageView.ScaleType.CENTER_CROP
            target.cleared = false
        }
    }

    fun cancelAnimator() {
        if (animator != null) {
            animator!!.cancel()
            animator!!.removeAllListeners()
            animator!!.removeAllUpdateListeners()
        }
        if (target != null) target.cleared = true
    }

    override fun attach(listener: EventCallback?) {
        this.listener = listener
    }

    override fun start() {
        // Cancelling first, with its listeners removed, keeps an earlier run from firing updates
        // or end events into this one.
        cancelAnimator()
        if (target == null || config == null) return
        target.cleared = false
        animator = ValueAnimator.ofInt(0, config.frames - 1).also {
            it.interpolator = LinearInterpolator()
        }
        // Each frame lasts 1000 / FPS ms over all frames; e.g. FPS 25 and 25 frames give
        // 40 ms × 25 = 1000 ms.
        animator!!.duration = (1000 / config.getFPS() * config.frames).toLong()
        // Zero repeats, so the frames play exactly once.
        animator!!.repeatCount = 0
        animator!!.addUpdateListener(a_2(this, 6))
        animator!!.addListener(AnimationDispatchListener(this, 16))
        animator!!.start()
    }
}
