package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.SingleEmitter;

/**
 * Picasso target that hands the loaded bitmap (or the failure) to the waiting emitter. It is fixed
 * at construction.
 */
public final class TargetHolder implements Target
{
    public final SingleEmitter target;
    
    public TargetHolder(final SingleEmitter target) {
        this.target = target;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        target.onSuccess(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        target.tryOnError(e);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
