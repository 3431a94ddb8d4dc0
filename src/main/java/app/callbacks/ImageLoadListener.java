/*
 * Glide listener for the chat entry icon that, once the drawable is ready, posts a task onto the
 * icon view's queue carrying the presenter, the entry root view and the icon. The posted task runs
 * after the current main-thread work, by which time Glide has set the drawable.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.galtavik.happy.module.activities.view.ChatEntryView;

public final class ImageLoadListener implements RequestListener<Drawable> {

    public final ChatEntryPresenter presenter;
    public final ChatEntryView iconView;
    public final View anchorView;

    public ImageLoadListener
            (ChatEntryPresenter presenter, ChatEntryView iconView, View anchorView) {

        this.presenter = presenter;
        this.iconView = iconView;
        this.anchorView = anchorView;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        presenter.getClass();
        View anchor = anchorView;
        ChatEntryView icon = iconView;
        icon.post(new androidx.emoji2.text.k_2(presenter, anchor, icon, 15));
        // false lets Glide set the drawable on the icon as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Failures are not consumed, so Glide applies its usual error handling and no task is
        // posted.
        return false;
    }
}
