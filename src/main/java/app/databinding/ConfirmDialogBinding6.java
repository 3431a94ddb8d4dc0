/*
 * Binds a dialog layout with a title and an OK button, and binds no data, using a three-slot view
 * array: the root ConstraintLayout at 0, the title at 1 and the button at 2. The constructor maps,
 * tags and invalidates once. After that, the dirty flag only toggles between 0x1 and zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class ConfirmDialogBinding6 extends ActionButtonBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * -1 is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlag = -1L;

    static {
        sViewIdMap.put(R.id.title, 1);
        sViewIdMap.put(R.id.btn_ok, 2);
    }

    public ConfirmDialogBinding6(@NonNull View root) {
        // mapBindings fills 3 slots using the ids below, with slot 0 holding the root.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewIdMap));
    }

    // the views are mapped before the superclass constructor runs
    private ConfirmDialogBinding6(@NonNull View root, @NonNull Object[] bindings ) {
        super(null, root, (Button) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the root's mapping tag is cleared, setRootTag ties the root view to this binding.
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
            this.mDirtyFlag = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlag = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted and its value discarded.
        return true;
    }
}
