/*
 * Builds from an inflated root using mapBindings with five slots: the root plus three image views
 * and a text view for the parent. setFirstVisible and setSecondVisible store flags in fields
 * inherited from the parent. executeBindings writes no view and only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Binds layout/video_prop_item (the data-binding compiler's Impl class). */
public final class VideoPropItemBinding extends ToggleIconsBinding {
    public long mDirtyFlags;

    public VideoPropItemBinding(View root) {
        // 5 slots: index 0 is the root and 1 to 4 are the four casts in the private constructor.
        // Adding a view to the layout means raising this count along with the casts.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private VideoPropItemBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Raises the flag to 1 and requests the first bind, so hasPendingBindings is true right
        // after construction.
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
    public void setFirstVisible(boolean firstVisible) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.firstVisible = firstVisible;
    }

    @Override
    public void setSecondVisible(boolean secondVisible) {
        this.secondVisible = secondVisible;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the two visibility flags can be set only through the
        // typed setters.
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
