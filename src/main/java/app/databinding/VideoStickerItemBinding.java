/*
 * Built from an inflated root whose mapBindings array has two slots: the root and one image view
 * passed to the parent. Selected and enabled state are kept as private booleans of this class. The
 * dirty flag is raised by invalidateAll and cleared by executeBindings, which touches no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

/** Binds layout/video_sticker_item (the data-binding compiler's Impl class). */
public final class VideoStickerItemBinding extends ImageToggleBinding {
    public long mDirtyFlags;
    /**
     * Private and written only by setSelectedState; it starts false.
     */
    private boolean selectedState;
    /**
     * Private and written only by setEnabledState; it starts false.
     */
    private boolean enabledState;

    public VideoStickerItemBinding(View root) {
        // 2 slots: index 0 is the root and index 1 is the image view given to the parent.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private VideoStickerItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
    public void setSelectedState(boolean selectedState) {
        // Stores the value only; the dirty flag and the rebind schedule are unchanged.
        this.selectedState = selectedState;
    }

    @Override
    public void setEnabledState(boolean enabledState) {
        this.enabledState = enabledState;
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
