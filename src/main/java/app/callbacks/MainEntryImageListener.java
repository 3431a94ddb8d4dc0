/*
 * Glide listener for the two main entry layouts built by MainEntryCallback. When the image is
 * ready it posts a kind-specific runnable onto the image view, so the follow-up runs on the main
 * thread after Glide applies the drawable. When loading fails it sets the owning controller's
 * dismissed flag to false. Every path returns false, so Glide still sets the drawable or handles
 * the error itself.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import app.activity.LoadCallback;
import billing.ButtonPostRunnable;
import app.databinding.ButtonImageBinding;
import databinding.MainEntryIconBinding;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import runnables.EntryPostRunnable;

public final class MainEntryImageListener implements RequestListener<Drawable> {

    public final ViewDataBinding binding;

    public final LoadCallback callback;

    /**
     * Must match the binding: 0 for MainEntryIconBinding, any other value for ButtonImageBinding,
     * or the casts below fail.
     */
    public final int kind;

    public MainEntryImageListener(LoadCallback callback, ViewDataBinding binding, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.binding = binding;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        switch (kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                MainEntryIconBinding iconBinding = (MainEntryIconBinding) this.binding;
                EntryPostRunnable postRunnable = new EntryPostRunnable(this, iconBinding, 5);
                iconBinding.entryView.post(postRunnable);
                return false;
            default:
                Drawable firstDrawable = (Drawable) resource;
                ButtonImageBinding ab = (ButtonImageBinding) this.binding;
                ab.imageView.post(new ButtonPostRunnable(ab, 14));
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {

        switch (kind) {

            case 0:
                // The callback is cast to MainEntryCallback, as it is created there, to reach its
                // controller.
                MainEntryCallback mainCallback = (MainEntryCallback) this.callback;
                mainCallback.owner.dismissed = false;
                return false;

            default:
                MainEntryCallback firstCallback = (MainEntryCallback) this.callback;
                firstCallback.owner.dismissed = false;
                return false;
        }

    }
}
