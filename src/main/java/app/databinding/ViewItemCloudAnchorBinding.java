/*
 * Built from an inflated root. mapBindings collects eleven slots: the root plus ten views (a card,
 * three images, a frame and five text views), which are cast for the parent in that order. No
 * variables are bound; the class only tracks a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/** Binds layout/view_item_cloud_anchor (the data-binding compiler's Impl class). */
public final class ViewItemCloudAnchorBinding extends CardProfileBinding {
    public long mDirtyFlags;

    public ViewItemCloudAnchorBinding(View root) {
        // 11 slots: index 0 is the root and 1 to 10 are the ten casts. If this count and the casts
        // disagree, a cast reads the wrong slot or fails.
        this(root, mapBindings(null, root, 11, null, null));
    }

    private ViewItemCloudAnchorBinding(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first bind; until it runs, hasPendingBindings returns true.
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
