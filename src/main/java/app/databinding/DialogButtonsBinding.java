/*
 * Attaches a single click listener to the footer button, the icon and the send-gift button of a
 * dialog layout. setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2 instead. executeBindings takes and clears the flags under the lock
 * and, if either bit is set, attaches the current listener to all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class DialogButtonsBinding extends ClickableFooterBinding {

    public static final SparseIntArray sViewIndexes;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.root, 4);
        sViewIndexes.put(R.id.title_root, 5);
        sViewIndexes.put(R.id.tv_description, 6);
    }

    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full invalidation.
     */
    public long mDirtyFlags;

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Button leftButton, ImageView iconView, Button rightButton, ConstraintLayout container, TextView tvDescription) {
        super(bindingComponent, root, leftButton, iconView, rightButton, container, tvDescription);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // On its own, 0x2 still passes the 0x3 mask, so a full invalidation re-attaches the
            // listener even when it has not changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 53 is accepted, and a value that is not an OnClickListener throws
        // ClassCastException. Every other id returns false.
        if (53 == variableId) {
            setClickListener((View.OnClickListener) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object listener, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared. A null listener removes the click handler
        // from all three views.
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnFooter.setOnClickListener(clickListener);
            this.ivIcon.setOnClickListener(clickListener);
            this.btnSendGift.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // The listener is assigned before the dirty bit is set, so the rebind that follows sees
        // it.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
}
