/*
 * Shows the imageUrl string variable as the text of tvTitle in a timeline item layout. The setter
 * marks bit 1 and invalidateAll marks bit 2. executeBindings sets the text when either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageUrlBinding extends ItemTimeLineBinding {

    public long mDirtyFlags;

    public ImageUrlBinding(DataBindingComponent bindingComponent, View root, FrameLayout noBilling, TextView tvTitle) {
        super(bindingComponent, root, noBilling, tvTitle);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full refresh that does not depend on the variable.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared atomically, so a setter that runs during the bind
            // schedules another pass.
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;

        // For example, after setImageUrl the flags are 1 and 1 & 3 = 1, so tvTitle receives the
        // current string, including null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(tvTitle, imageUrl);
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Variable id 69 is the only one accepted, and it matches the id the setter notifies.
        if (69 == localFieldId) {
            setImageUrl((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
}
