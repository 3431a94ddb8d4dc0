/*
 * Concrete binding for a layout of three radio-button rows and a cities area. mapBindings collects
 * the id-tagged views from the inflated tree, and they are handed, typed, to
 * PaymentOptionsBinding. No variables are bound: setVariable discards every value and
 * executeBindings only clears the dirty flag. The flag still drives hasPendingBindings, so after
 * construction the binding reports pending work until the first executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class CitySelectBinding extends PaymentOptionsBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root, so ids
     * start at 1.
     */
    public static final SparseIntArray idToIndex;

    public long dirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.ll_1, 1);
        idToIndex.put(R.id.rb_1, 2);
        idToIndex.put(R.id.ll_2, 3);
        idToIndex.put(R.id.rb_2, 4);
        idToIndex.put(R.id.fl_cities, 5);
        idToIndex.put(R.id.tv_cities, 6);
        idToIndex.put(R.id.tv_add, 7);
        idToIndex.put(R.id.ll_3, 8);
        idToIndex.put(R.id.rb_3, 9);
    }

    public CitySelectBinding(android.view.View root) {
        // Ten slots: the root at 0 plus the nine mapped ids, so the highest index used is 9.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, idToIndex));
    }

    private CitySelectBinding(View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not id order; for example
        // bindings[5] (fl_cities) is passed first and bindings[6] (tv_cities) last.
        super(null, root, (FrameLayout) bindings[5], (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3], (LinearLayout) bindings[8]
                , (RadioButton) bindings[2], (RadioButton) bindings[4]
                , (RadioButton) bindings[9], (TextView) bindings[7]
                , (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldObserver, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value, so any variable is reported as
        // accepted.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole pass; hasPendingBindings then
            // returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }

    }
   
}
