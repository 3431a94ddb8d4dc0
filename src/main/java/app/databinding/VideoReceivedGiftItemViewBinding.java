/*
 * Built from an inflated root. mapBindings fills seven slots: the root and six child views (a
 * rounded avatar, two images, a progress bar and two text views), which are cast in order for the
 * parent. setItem and setImageUrl store values in inherited fields. The single dirty flag records
 * invalidateAll until executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.gift.TranslatableMessage;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/** Binds layout/video_received_gift_item_view (the data-binding compiler's Impl class). */
public final class VideoReceivedGiftItemViewBinding extends ProgressAvatarBinding {
    public long mDirtyFlags;

    public VideoReceivedGiftItemViewBinding(View root) {
        // 7 slots: index 0 is the root and 1 to 6 map one to one onto the casts in the private
        // constructor.
        this(root, mapBindings(null, root, 7, null, null));
    }

    private VideoReceivedGiftItemViewBinding(View root, Object[] bindings) {
        super(null, root, (RoundedImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks flag 1 and schedules the first bind; hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(TranslatableMessage item) {
        // Assignment only, with no dirty bit and no rebind request.
        this.item = item;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        // Same as setItem: the URL is stored and nothing is scheduled.
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
