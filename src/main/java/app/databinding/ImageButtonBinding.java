/*
 * Binds an image button inside a frame to three variables: the icon resource, a square size and a
 * full-height flag. Each setter stores its value and sets its own bit (0x1 icon, 0x2 height, 0x4
 * size), and invalidateAll sets 0x8. executeBindings applies only the parts whose own bit or the
 * 0x8 bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.galtavik.happy.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.galtavik.happy.support.mvvm.bindingadapter.ViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

public final class ImageButtonBinding extends ViewDataBinding {
    public long dirtyFlags;

    public ImageButtonBinding(View root) {
        // Finds two views, the frame and the button, from tags alone, with no extra id map.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ImageButtonBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.container = ((FrameLayout) bindings[0]);
        // Starts fully dirty until invalidateAll narrows the flags to 8.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.button = ((AppCompatImageButton) bindings[1]);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of every mask in executeBindings, so a full invalidation reapplies
            // the size, height and icon.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int size = this.size;
        boolean fullHeight = this.fullHeight;

        int iconRes = this.iconRes;

        // fullHeight true gives -1 and false gives -2; this is computed every pass but applied
        // only for bits 0x2 or 0x8.
        final int containerHeight = fullHeight
                ? -1 : -2;

        // Example: setSize(48) sets only 0x4, so 0x4 & 0xc is nonzero and only the button's width
        // and height become 48; the icon and frame stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setLayoutHeight(button, size);
            ViewBindingAdapter.setLayoutWidth(button, size);
        }

        // Mask 0xa is the height bit or a full invalidation; the values -1 and -2 equal
        // ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setLayoutHeight(container, containerHeight);
        }

        // Mask 0x9 is the icon bit or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setIamge(button, iconRes);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 65 sets the icon directly, 36 the height flag and 63 the size; each cast unboxes, so
        // a null value throws NullPointerException.
        if (65 == variableId) {
            this.iconRes = (Integer) variable;
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 0x1L);
            }
            super.notifyPropertyChanged(65);
            super.requestRebind();
        } else if (36 == variableId) {
            setFullHeight((java.lang.Boolean) variable);
        } else if (63 == variableId) {
            setSize((Integer) variable);
        } else variableSet = false;

        return variableSet;
    }

    /**
     * All three values stay false or 0 until set, and the first pass after construction applies
     * those defaults.
     */
    public boolean fullHeight;
    public final AppCompatImageButton button;
    public final FrameLayout container;
    public int size;
    public int iconRes;

    public final void setFullHeight(boolean fullHeight) {
        this.fullHeight = fullHeight;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 0x2L);
        }
        super.notifyPropertyChanged(36);
        super.requestRebind();
    }

    public final void setSize(int size) {
        this.size = size;
        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 0x4L);
        }
        super.notifyPropertyChanged(63);
        super.requestRebind();
    }
}
