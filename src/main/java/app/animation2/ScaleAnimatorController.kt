package app.animation2

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.dispatch2.ChatRunnable
import app.dispatch2.ListenerRecord
import app.effect.Attachable
import app.effect.Listener
import app.marquee.AnimationDispatchListener
import com.google.android.material.tabs.a_2

/**
 * Steps once through the configured frames, from the first to the last, on the target view.
 */
class ScaleAnimatorController(target: ListenerRecord?, config: ChatRunnable?) : Attachable {

    var listener: Listener? = null
    val target: ListenerRecord?
    val config: ChatRunnable?
    var animator: ValueAnimator? = null

    /**
     * The target starts center-cropped and hidden; start() hides it again and cancelAnimator()
     * shows it.
     */
    init {
        this.target = target
        this.config = config
        if (target != null) {
            target.scaleType = ImageView.ScaleType.CENTER_CROP
            target.setVisible(false)
        }
    }

    fun cancelAnimator() {
        if (animator != null) {
            animator!!.cancel()
            animator!!.removeAllListeners()
            animator!!.removeAllUpdateListeners()
        }
        if (target != null) target.setVisible(true)
    }

    override fun attach(listener: Listener?) {
        this.listener = listener
    }

    override fun start() {
        // Cancelling first, with its listeners removed, keeps an earlier run from firing updates
        // or end events into this one.
        cancelAnimator()
        if (target == null || config == null) return
        target.setVisible(false)
        animator = ValueAnimator.ofInt(0, config.maxFrame).also {
            it.interpolator = LinearInterpolator()
        }
        // Each frame lasts 1000 / frameRate ms over maxFrame + 1 frames; e.g. frameRate 25,
        // maxFrame 24 gives 40 ms × 25 = 1000 ms.
        animator!!.duration = (1000 / config.frameRate * (config.maxFrame + 1)).toLong()
        // Zero repeats, so the frames play exactly once.
        animator!!.repeatCount = 0
        animator!!.addUpdateListener(a_2(this, 6))
        animator!!.addListener(AnimationDispatchListener(this, 16))
        animator!!.start()
    }
}
