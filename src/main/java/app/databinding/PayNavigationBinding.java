/*
 * Binding for a payment layout with an icon, a list, a pay button and a navigation bar. It has no
 * variables, so dirtyFlags only records that a pass is due; the public constructor maps five view
 * slots, hands four to the superclass, attaches itself to the root and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

public final class PayNavigationBinding extends RecyclerListBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public PayNavigationBinding(View view) {
        // Maps the child views once and hands them to the constructor below.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIds));
    }

    private PayNavigationBinding(View view, Object[] objects) {
        // Slots come from viewIds as 1 icon, 2 list, 3 pay button, 4 navigation bar, but the
        // superclass takes them in the order icon, bar, button, list; slot 0 is the root
        // LinearLayout.
        super(null, view, (ImageView) objects[1], (View) objects[4], (Button) objects[3], (RecyclerView) objects[2]);
        // Starts at -1 and is then set to 1 by the invalidateAll call that ends the constructor.
        this.dirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 1);
        sparseIntArray.put(R.id.recycle_view, 2);
        sparseIntArray.put(R.id.pay_now, 3);
        sparseIntArray.put(R.id.navigation_bar, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
