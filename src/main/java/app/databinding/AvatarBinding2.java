/*
 * Binds an avatar URL string to a rounded image view, which loads it as a circular image whenever
 * the URL is set or the whole binding is invalidated. Changes are kept as bits in dirtyFlags under
 * the object lock. executeBindings then snapshots and clears them and applies them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class AvatarBinding2 extends androidx.databinding.ViewDataBinding {

    public String mAvatarUrl;
    public final RoundedImageView avatarView;
    /**
     * Bit 0x1 marks a new avatar URL and bit 0x2 a full invalidation. Zero means nothing is
     * pending.
     */
    public long dirtyFlags;

    public AvatarBinding2(View root) {
        // Scans the view tree into a two-slot array that the private constructor reads: slot 0 is
        // the root layout and slot 1 is the avatar view.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private AvatarBinding2(View root, Object[] bindings) {
        super(null, root, 0);
        this.avatarView = (RoundedImageView) bindings[1];
        dirtyFlags = -1L;
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with just the full-invalidation bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String avatarUrl = mAvatarUrl;
        // For example, after setAvatarUrl the flags are 0x1, so 0x1 & 0x3 is nonzero and the image
        // is reloaded.
        if ((dirtyFlags & 0x3L) != 0L) {
            ImageBindingAdapter.loadCircleImage(avatarView, avatarUrl);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (28 == variableId) {
            setAvatarUrl((String) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.mAvatarUrl = avatarUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
