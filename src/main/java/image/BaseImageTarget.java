/*
 * Adapts Glide's two-argument resource callback to a one-argument abstract method, so subclasses
 * never see the transition. Clearing the load does nothing here.
 */
package image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** A Glide target whose subclasses take the loaded resource in onResourceReady(Object). */
public abstract class BaseImageTarget extends CustomTarget<Object> {
    public abstract void onResourceReady(Object resource);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
