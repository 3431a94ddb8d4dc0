/*
 * Binds a layout holding a single chat_content view, built straight from a root view, a local
 * field count and a binding component that are handed on to BaseBinding. Its only state is a dirty
 * flag that invalidateAll sets and executeBindings clears, and no view is updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;


import com.topu.livechat.R;

public final class ChatContentBinding extends BaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The lone view id maps to slot 1.
        viewIds.put(R.id.chat_content, 1);
    }

    public long dirtyFlags;

    public ChatContentBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without keeping the value.
        return true;
    }

}
