/*
 * Concrete binding for a dialog layout with title, body, cancel and login text views. It declares
 * no variables, so its state is a single dirty flag: invalidateAll raises it, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class LoginDialogBinding extends LoginDialogBindingBase{

    /**
     * Maps four view ids to binding indexes 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.body, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.login, 4);
    }

    public long dirtyFlags;

    public LoginDialogBinding(DataBindingComponent bindingComponent, @NonNull View root,
            @Nullable TextView body, @Nullable TextView cancel, @Nullable TextView login,
            @Nullable TextView title) {
        super(bindingComponent, root, body, cancel, login, title);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only non-zero value written, and it marks that a rebind is pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object field, int fieldId) {
        // No observed fields exist, so a field change is always ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
