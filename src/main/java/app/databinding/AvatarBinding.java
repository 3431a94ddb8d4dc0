/*
 * Binds one avatar image URL to a rounded image view and loads it at least 36dp in size whenever
 * the URL changes or the binding is invalidated. Setters record a dirty bit under the object lock
 * and request a rebind. executeBindings later takes and clears those bits and passes the current
 * URL to the image loader.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.galtavik.happy.support.mvvm.utility.ImageSize;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class AvatarBinding extends ViewDataBinding {
    public final RoundedImageView avatarView;
    public String imageUrl;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll replaces the value with 0x4.
     */
    public long dirtyFlags = -1;

    public AvatarBinding(View view) {
        super(null, view, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
        this.avatarView = (RoundedImageView) bindings[0];
        this.avatarView.setTag(null);
        setRootTag(view);
        // Schedules the first bind, so the image loads even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh, and setImageUrl adds 0x2.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and cleared in one locked step, so a setter that runs during this
            // bind sets a fresh bit and triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;

        // Mask 0x6 covers both bits: after invalidateAll the flags are 0x4 and 0x4 & 0x6 = 4, so
        // the image loads; after only setImageUrl they are 0x2 and the image loads too.
        if ((dirtyFlags & 0x6L) != 0) {

                // The dp_36 dimension is cast to int, which drops any fraction.
                ImageViewBindingAdapter.loadImage(this.avatarView, imageUrl, null, null, ImageSize.createAtLeastSize((int) this.avatarView.getResources().getDimension(R.dimen.dp_36)), null, null, null, null);
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        if (19 == localFieldId) {
            // Variable 19 is accepted but not bound to any view.
            String error = (String) variable;
        } else {
            if (27 != localFieldId) {
                return false;
            }
            setImageUrl((String) variable);
        }
        return true;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies id 27, the same id that setVariable routes to this setter.
        notifyPropertyChanged(27);
        requestRebind();
    }
}
