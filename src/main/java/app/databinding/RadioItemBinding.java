/*
 * A concrete radio-option row binding with no bound data. It hands a radio button and a text view
 * to RadioOptionBinding and keeps a one-bit dirty state: invalidateAll raises the bit and requests
 * a rebind, and executeBindings only clears it.
 */
package app.databinding;

public final class RadioItemBinding extends RadioOptionBinding {

    /**
     * Two entries: the name text view goes to slot 1 and the radio button to slot 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray temp = new android.util.SparseIntArray();
        sViewsWithIds = temp;
        temp.put(com.topu.livechat.R.id.tv_name, 1);
        temp.put(com.topu.livechat.R.id.radio, 2);
    }

    public RadioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.RadioButton radio, android.widget.TextView text) {
        super(bindingComponent, root, radio, text);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and then dropped, so setting data changes nothing on
        // screen.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
