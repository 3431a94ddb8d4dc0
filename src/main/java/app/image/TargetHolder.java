package app.image;

import emitters.BitmapCallback;

/**
 * Wraps the callback that receives the loaded bitmap. It is fixed at construction.
 */
public final class TargetHolder
{
    public final BitmapCallback target;
    
    public TargetHolder(final BitmapCallback target) {
        this.target = target;
    }
}
