/*
 * A concrete binding for a permission-request screen whose views are one button and three text
 * views, passed on to ButtonWithLabelsBinding. Nothing is bound from data. Its only state is a
 * dirty flag, which invalidateAll sets before calling requestRebind and executeBindings clears
 * without writing to any view.
 */
package app.databinding;

public final class RequestPermissionBinding extends ButtonWithLabelsBinding {

    /**
     * Assigns the tip label, the two description labels and the request button to slots 1 to 4, in
     * that order.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray temp = new android.util.SparseIntArray();
        sViewsWithIds = temp;
        temp.put(com.topu.livechat.R.id.tv_tip, 1);
        temp.put(com.topu.livechat.R.id.tv_desc1, 2);
        temp.put(com.topu.livechat.R.id.tv_desc2, 3);
        temp.put(com.topu.livechat.R.id.btn_request, 4);
    }

    /**
     * The constructor takes its arguments in the order button, label, small detail, large detail,
     * which is not the slot order in the table above.
     */
    public RequestPermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.Button button, android.widget.TextView label, android.widget.TextView smallDetail, android.widget.TextView largeDetail) {
        super(bindingComponent, root, button, label, smallDetail, largeDetail);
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
