/*
 * Binds a string given under variable id 45 into the imageView field, which is a TextView, by
 * writing the string as that view's text. setImageUrl stores the string and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits and rewrites the text
 * when either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ImageItemBindingImpl extends ImageItemBinding {

    public long dirtyFlags;

    public ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout container,
                                TextView imageView) {
        super(bindingComponent, root, container, imageView);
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
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setter that runs during the pass does not lose its
            // bit.
            this.dirtyFlags = 0L;
        }
        String imageUrl = mImageUrl;
        if ((dirtyFlags & 0x3L) != 0L) {
            // The text changes only on a new string or a full invalidation. For example, the flags
            // are 0x2 after invalidateAll, which still passes the 0x3 mask.
            TextViewBindingAdapter.setText(imageView, imageUrl);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (45 == variableId) {
            setImageUrl((String) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
}
