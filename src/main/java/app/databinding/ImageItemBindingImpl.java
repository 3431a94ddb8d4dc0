package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Bit 0x1 is set by setImageUrl and bit 0x2 by R(). Either one reloads the image.
 */
public final class ImageItemBindingImpl extends ImageItemBinding {

    public long dirtyFlags;

    public ImageItemBindingImpl(androidx.databinding.d_2 bindingComponent, View root, FrameLayout container,
                                TextView imageView) {
        super(bindingComponent, root, container, imageView);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        c0();
    }

    @Override
    public final boolean b0(androidx.databinding.a_2 observable, int fieldId) {
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Copy and clear under the lock, so an update made while binding is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String imageUrl = mImageUrl;
        // A rebind re-applies the last URL, and a null URL is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0L) {
            com.bumptech.glide.e_2.u(imageView, imageUrl);
        }
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean variableSet;
        // Id 45 goes through setImageUrl so the dirty bit and notification stay together. Other
        // ids return false.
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
        c0();
    }
}
