/*
 * Binding over CouponItemBinding for a card with a shadow frame and several text views. It binds
 * no variables, and its only state is a dirty mask that invalidateAll sets to 0x1 and
 * executeBindings clears. hasPendingBindings reads that mask under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.topu.livechat.R;

public final class ContactCardBinding extends CouponItemBinding {

    /**
     * Six view ids, mapped to slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shadow, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.fl_btn, 5);
        sViewsWithIds.put(R.id.tv_contact, 6);
    }

    /**
     * Forwards all six views to CouponItemBinding in the order received; the parameter named count
     * is a plain View, not a TextView.
     */
    public ContactCardBinding(DataBindingComponent bindingComponent, View root, FrameLayout shadow, View count, TextView title, TextView text, TextView discount, TextView extraFeaturesView) {
        super(bindingComponent, root, shadow, count, title, text, discount, extraFeaturesView);
    }

    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int fieldId) {
        // No observable is registered, so every field change is reported as ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

}
