/*
 * Binds a MenuAction's label into one TextView under a FrameLayout root. setItem stores the action
 * and sets dirty bit 0b01, and invalidateAll sets bit 0b10. executeBindings takes and clears the
 * bits under the lock, then writes the label when either bit was set. A null item writes null
 * text.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.popupmenu.MenuAction;

public final class ItemTextBinding extends ViewDataBinding {
    
    public final TextView nameView;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0b10.
     */
    public long dirtyFlags = -1L;

    public ItemTextBinding(android.view.View root) {
        // No id table: the root takes slot 0 and the TextView slot 1, so two slots are requested.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemTextBinding(View root, Object[] bindings) {
        super(null, root, 0);
        
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0b01 is dropped; both values pass the 0b11
            // test, so the next pass still rewrites the label.
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldObserver, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean updated;
        // 38 is the id setItem also notifies; any other id returns false and changes nothing.
        if (38 == variableId) {
            setItem((MenuAction) variable);
            updated = true;
        } else {
            updated = false;
        }


        return updated;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a setItem that arrives
            // during the view update sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuAction item = this.item;
        java.lang.String itemName = null;

        // Example: after setItem alone the flags are 0b01, and 0b01 & 0b11 is 1, so the label is
        // written.
        if ((dirtyFlags & 0b11L) != 0L) {

            if (item != null) {
                itemName = item.label;
            }


            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
    }
    public MenuAction item;

    public final void setItem(MenuAction item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0b01L;
        }
        // Listeners for id 38 are told before requestRebind schedules executeBindings.
        notifyPropertyChanged(38);
        requestRebind();
    }
   
}
