package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import imagecache.ImageLoadException;
import imagerequest.ImageRequestListener;

import com.galtavik.happy.module.activities.view.ChatEntryView;

/**
 * Handles the entry icon's image load result.
 */
public final class ImageLoadListener implements ImageRequestListener {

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
    public final void onResourceReady(Object resource) {

        Drawable drawable = (Drawable) resource;
        presenter.getClass();
        View anchor = anchorView;
        ChatEntryView icon = iconView;
        // Posted to the icon view, so the work runs on its UI thread after the current layout
        // pass. The drawable itself is not used.
        icon.post(new androidx.emoji2.text.k_2(presenter, anchor, icon, 15));

    }

    /**
     * Failures are ignored and the icon is left as it is.
     */
    @Override
    public final void onLoadFailed(ImageLoadException error) {
    }
}
