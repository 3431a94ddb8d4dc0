/*
 * Binds a login form: the id and password fields, the eye toggle, the login view and the close
 * icon, in slots 1 to 5. A single dirty-flag word guarded by the instance lock shows a pending
 * rebind. The rebind pass only clears it and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class LoginBinding extends InputBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The five ids are mapped in order to slots 1 through 5.
        sViewsWithIds.put(R.id.et_id, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.iv_eye, 3);
        sViewsWithIds.put(R.id.view_login, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }

    public LoginBinding(DataBindingComponent component, View view, EditText et1, EditText et2,
            ImageView eye, ImageView close, TextView btn) {
        // Passes the two EditTexts, the two ImageViews and the TextView straight through in the
        // order the base expects.
        super(component, view, et1, et2, eye, close, btn);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object field, int i) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // No view takes a bound value, so the pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and keeps no reference to the object.
        return true;
    }
}
