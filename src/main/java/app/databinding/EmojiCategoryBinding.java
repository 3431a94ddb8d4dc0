/*
 * Binds an emoji category tab whose left image shows an icon loaded from a URL. The public
 * constructor maps the layout's three views once with mapBindings and hands them to
 * AvatarPairBinding. setUrl, or setVariable with id 72, stores the URL and raises bit 0x1 of
 * dirtyFlags, invalidateAll raises bit 0x2, and executeBindings reloads the icon through
 * ImageBindingAdapter whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class EmojiCategoryBinding extends AvatarPairBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_tab_lock, 2);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 2.
     */
    public long dirtyFlags = -1L;

    public EmojiCategoryBinding(View root) {
        // Three slots: slot 0 is cast to the FrameLayout root and slots 1 and 2 to image views;
        // only slot 2 is located by id through viewIds.
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    // The layout's views are mapped once and handed on to the superclass.
    private EmojiCategoryBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        ivLeft.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
    // Schedules the first pass. The icon load then runs with whatever mUrl holds, even before any
    // URL has been set.
    invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a setUrl that arrives mid-pass raises a
        // fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String avatarUrl = this.mUrl;
        // Example: after only setUrl, flags are 0x1, and 0x1 & 0x3 = 1, so the icon loads; with
        // flags at 0, nothing is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageBindingAdapter.loadEmojiCategoryIcon(this.ivLeft, avatarUrl);
        }
    }
    @Override
    public final void setUrl(java.lang.String AvatarUrl) {
        this.mUrl = AvatarUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 72 is the binding id of the avatar URL variable
        switch (variableId) {
            case 72:
                setUrl((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

}
