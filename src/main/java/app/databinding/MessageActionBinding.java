/*
 * Binds a dialog layout with one variable, a DialogHolder, whose only effect is a shared click
 * listener on two views. setUser stores the holder, marks bit 0x1 and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the bits under the lock and, if
 * either bit is set, attaches one ClickHandler carrying the holder to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.lifecycle2.DialogHolder;

import com.topu.livechat.R;

public final class MessageActionBinding extends DialogListBinding2 {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Created on the first binding pass that has a non-null holder and reused afterwards; only its
     * value is replaced.
     */
    public ClickHandler mClickHandler;
    /**
     * -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlag = -1L;
    public final TextView mboundView2;

    static {
        sViewIdMap.put(R.id.view_sample, 3);
        sViewIdMap.put(R.id.ll_container, 4);
    }

    public MessageActionBinding(@NonNull View root) {
        // Five slots: the ids fill slots 3 and 4, while slots 0 to 2 are found through layout
        // tags.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewIdMap));
    }

    // the views are mapped before the superclass constructor runs
    private MessageActionBinding(@NonNull View root, @NonNull Object[] bindings ) {
        super(null, root, (LinearLayout) bindings[4], (View) bindings[1], (LinearLayout) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 2 has no field in the superclass, so it is kept here so that executeBindings can
        // set its listener.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mdialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // dirty flag
            if (this.mDirtyFlag == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlag = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means that a setUser arriving during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlag;
            this.mDirtyFlag = 0;
        }
        ClickHandler clickHandler = null;
        DialogHolder user = super.dialogHolder;
        // The mask 0x3 covers both the user bit and the invalidate bit. Example: after
        // construction the flag is 0x2, setUser ORs in 0x1 to give 0x3, and this pass puts that
        // user into the handler.
        if (((dirtyFlags & 0x3L) != 0) && (user != null)) {
            clickHandler = this.mClickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                this.mClickHandler = clickHandler;
            }
            clickHandler.value = user;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null holder, clickHandler stays null, so both views get a null listener.
            this.mboundView2.setOnClickListener(clickHandler);
            this.mdialog.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 17 is handled and routed through setUser so that the dirty bit is set; every
        // other id returns false.
        if (17 == variableId) {
            setUser((DialogHolder) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setUser(DialogHolder user) {
        this.dialogHolder = user;
        synchronized (this) {
            mDirtyFlag |= 0x1L;
        }
        // Notifies property 17 so that registered callbacks learn of the new holder, then
        // schedules the pass that rewires the listeners.
        notifyPropertyChanged(17);
        requestRebind();
    }
}
