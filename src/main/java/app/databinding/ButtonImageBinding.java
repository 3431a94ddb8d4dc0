/*
 * Wires one click listener to both a button and an image in a constraint layout. setVariable with
 * id 53, or a direct setClickListener call, stores the listener, sets dirty bit 0x1, notifies
 * property 53 and schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings copies
 * and clears the flags under the lock, then reapplies the stored listener to both views whenever
 * either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonImageBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final Button actionButton;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    // variables
    public View.OnClickListener mClickListener;

    public ButtonImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button actionButton, ImageView imageView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is raised, so a rebind that sees bit 0x1 also sees the
     * new listener. Passing null removes the listener from both views on the next rebind.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setClickListener(l) the copied flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so both views get l. With no pending bits, neither view is touched.
        View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
                this.actionButton.setOnClickListener(clickListener);
                this.imageView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
