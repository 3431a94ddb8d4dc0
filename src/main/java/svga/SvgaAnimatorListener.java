/*
 * Keeps an SVGAImageView's isAnimating flag in step with an Animator, and forwards repeat and
 * finish events to the view's callback when one is set. When the animation ends, it stops the
 * view. Unless the view clears after stop, it then shows the start frame for Backward fill or the
 * end frame for Forward fill through the drawable.
 */
package svga;

import android.animation.Animator;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaAnimatorListener implements Animator.AnimatorListener {

    public SvgaAnimatorListener(int startFrame, int endFrame, SVGAImageView svgaImageView, ImageDrawable imageDrawable) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.svgaView = svgaImageView;
        this.callback = imageDrawable;
    }

    public final int startFrame;
    public final int endFrame;
    public final ImageDrawable callback;
    public final SVGAImageView svgaView;

    @Override
    public final void onAnimationRepeat(Animator animator) {
        if (svgaView.getCallback() != null) {
            svgaView.getCallback().onRepeat();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        svgaView.isAnimating = false;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        svgaView.isAnimating = true;
    }

    /**
     * isAnimating is cleared before stopAnimation runs, and onFinished comes last, after any frame
     * has been shown.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        svgaView.isAnimating = false;
        svgaView.stopAnimation();
        if (!svgaView.getClearsAfterStop()) {
            if (svgaView.getFillMode() == FillMode.Backward) {
                callback.showFrame(startFrame);
            } else if (svgaView.getFillMode() == FillMode.Forward) {
                callback.showFrame(endFrame);
            }
        }
        if (svgaView.getCallback() != null) {
            svgaView.getCallback().onFinished();
        }
    }
}
