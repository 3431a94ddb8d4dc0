/*
 * Binds a six-view item layout that has no variables and no observed fields, so a rebind only
 * clears the dirty mark. The public constructor maps the root's views into an array and hands
 * slots 1 to 5 to the base class. invalidateAll sets the single flag and asks for a rebind;
 * executeBindings resets it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;

/** Binds layout/view_item_vip (the data-binding compiler's Impl class). */
public final class ViewItemVipBinding extends SkuItemBinding3 {
    public long mDirtyFlags;

    public ViewItemVipBinding(View root) {
        // mapBindings is asked for 6 slots. Slots 1 through 5 are the flag view and four text
        // views passed to the super constructor.
        this(root, mapBindings(null, root, 6, null, null));
    }

    private ViewItemVipBinding(View root, Object[] bindings) {
        super(null, root, (SkuItemFlagView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only dirty bit. Any nonzero value keeps hasPendingBindings true until
            // executeBindings writes 0.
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
