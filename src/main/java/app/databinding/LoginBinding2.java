/*
 * Login screen binding with no binding expressions. It forwards three LinearLayouts, an ImageView
 * and a TextView to LinearFrameBinding, and keeps only the dirty flag that ViewDataBinding
 * expects. invalidateAll sets bit 1 and requests a rebind; executeBindings clears that bit and
 * updates nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class LoginBinding2 extends LinearFrameBinding {
    /**
     * Maps seven layout ids to slots 1 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0 after construction, because this constructor does not schedule a bind.
     */
    public long mDirtyFlags;

    static {
        LoginBinding2.viewIdMap.put(R.id.login_logo, 1);
        LoginBinding2.viewIdMap.put(R.id.root_layout, 2);
        LoginBinding2.viewIdMap.put(R.id.btnGoogle, 3);
        LoginBinding2.viewIdMap.put(R.id.btnFacebook, 4);
        LoginBinding2.viewIdMap.put(R.id.visitor, 5);
        LoginBinding2.viewIdMap.put(R.id.view_account_login, 6);
        LoginBinding2.viewIdMap.put(R.id.login_close, 7);
    }

    public LoginBinding2(final DataBindingComponent bindingComponent, final View view, final LinearLayout linearLayout, final LinearLayout linearLayout2, final ImageView imageView, final TextView textView, final LinearLayout linearLayout3) {
        super(bindingComponent, view, linearLayout, linearLayout2, imageView, textView, linearLayout3);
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
        // No observable fields, so this never requests a rebind.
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
