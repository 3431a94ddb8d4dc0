/*
 * Binding for a prompt layout with a request button and two text views; it has no binding
 * expressions. Unlike the other constructors, this one takes the DataBindingComponent last and
 * passes it to ButtonTextBinding2 in that position. invalidateAll sets bit 1 and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class RequestPromptBinding extends ButtonTextBinding2 {
    /**
     * Maps three layout ids to slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        RequestPromptBinding.viewIdMap.put(R.id.tv_tip, 1);
        RequestPromptBinding.viewIdMap.put(R.id.tv_desc, 2);
        RequestPromptBinding.viewIdMap.put(R.id.btn_request, 3);
    }

    public RequestPromptBinding(final View view, final Button button, final TextView textView, final TextView textView2, final DataBindingComponent bindingComponent) {
        super(view, button, textView, textView2, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observableValue, int n) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any id and discards the value.
        return true;
    }

}
