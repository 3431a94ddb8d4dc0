/*
 * Loads an animated image into an ImageView and reports the outcome through an ActionDispatcher.
 * kind picks the path: the file constructor sets 0 and decodes a frame sequence from the file,
 * while the no-argument constructor sets 1 and takes the SVGA path, where source must hold a
 * ScaleAnimatorController. Success calls startAnimation and failure calls onAnimationFinished.
 */
package app.image2;

import app.zalrarix.IncludedLayouts;
import app.zalrarix.ActionDispatcher;

import android.support.rastermill.FrameSequence;
import android.widget.ImageView;

import android.support.rastermill.FrameSequenceDrawable;

import app.animation.ViewAttachListener;

import java.io.File;
import java.io.FileInputStream;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import app.animation2.ScaleAnimatorController;

public class ImageLoadRequest {
    public final int kind;
    public ActionDispatcher callback;
    public Object source;

    /**
     * source and callback stay null here and must be assigned before loadInto; a null source ends
     * in the failure callback, and a null callback throws NullPointerException.
     */
    public ImageLoadRequest() {
        this.kind = 1;
    }

    public ImageLoadRequest(File file, ActionDispatcher callback) {
        super();
        this.kind = 0;
        this.source = file;
        this.callback = callback;
    }

    public void into(ImageView imageView) { loadInto(imageView); }

    public void loadInto(ImageView imageView) {
        switch (this.kind) {
            case 0: {
                ActionDispatcher dispatcher = this.callback;
                try {
                    File file = (File) this.source;
                    FrameSequence frameSequence;
                    // The stream is closed as soon as decoding returns; the drawable is built from
                    // the decoded sequence, not from the stream.
                    try (FileInputStream in = new FileInputStream(file)) {
                        frameSequence = FrameSequence.decodeStream(in);
                    }
                    FrameSequenceDrawable animatedFrameDrawable = new FrameSequenceDrawable(frameSequence);
                    imageView.setImageDrawable(animatedFrameDrawable);
                    // The dispatcher receives both the drawable and the sequence, wrapped in
                    // IncludedLayouts.
                    dispatcher.startAnimation(new IncludedLayouts(animatedFrameDrawable, frameSequence));
                    return;
                } catch (Exception e) {
                    dispatcher.onAnimationFinished();
                }
                return;
            }
            default:
                ActionDispatcher dispatcher = this.callback;
                ScaleAnimatorController scaleAnimatorController = (ScaleAnimatorController) this.source;
                // Used only when the controller exists, its target is an SVGADrawable and config
                // is set. Anything else falls through to hideImage.
                if (scaleAnimatorController != null && (scaleAnimatorController.getTarget() instanceof SVGADrawable) && scaleAnimatorController.getConfig() != null) {
                    imageView.setImageDrawable(scaleAnimatorController.getTarget());
                    // The drawable is set before the attach listener and startAnimation, so the
                    // dispatcher starts an animation that is already on screen.
                    imageView.addOnAttachStateChangeListener(new ViewAttachListener(this, imageView));
                    dispatcher.startAnimation(scaleAnimatorController);
                    return;
                }
                // Opening a null file always fails, so this ends in the error callback.
                try {
                    new FileInputStream((File) null);
                    new SVGAParser(null);
                    throw null;
                } catch (Exception e) {
                    dispatcher.onAnimationFinished();
                }
                return;
        }
    }
}
