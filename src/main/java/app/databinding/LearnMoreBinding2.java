/*
 * Binding with no variables of its own that forwards its work to an included content layout
 * binding. Its dirty bits mean: 1, the included binding reported a change; 2, a full rebind.
 * executeBindings clears them and rebinds the included layout, and hasPendingBindings is true
 * while either this binding or the included one has work left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import com.topu.livechat.R;

public final class LearnMoreBinding2 extends ViewSwitcherListBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public LearnMoreBinding2(DataBindingComponent dataBindingComponent, View view, TextView textView, LearnMoreContentNoTitleBinding contentBinding, ImageView imageView, RecyclerView recyclerView, TextView textView2, TextView textView3, ViewSwitcher viewSwitcher) {
        super(dataBindingComponent, view, textView, contentBinding, imageView, recyclerView, textView2, textView3, viewSwitcher);
    }

    static {
        // Ten slots; slot 1 hosts learn_more_content_no_title, bound in slot 2, and viewIds fills
        // slots 3 to 9.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(10);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"learn_more_content_no_title"}, new int[]{2}, new int[]{R.layout.learn_more_content_no_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.coupon_hint, 3);
        sparseIntArray.put(R.id.iv_close, 4);
        sparseIntArray.put(R.id.view_switcher, 5);
        sparseIntArray.put(R.id.tv_price, 6);
        sparseIntArray.put(R.id.tv_desc, 7);
        sparseIntArray.put(R.id.recycle_view, 8);
        sparseIntArray.put(R.id.progress_bar, 9);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.contentLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates the included binding too, so a full rebind reaches its views.
        this.contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int i) {
        // Only change id 0 is accepted; it sets bit 1 and returns true, any other id returns
        // false.
        LearnMoreContentNoTitleBinding contentBinding = (LearnMoreContentNoTitleBinding) observable;
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs even when the flags were zero, so every pass reaches the included layout.
        executeBindingsOn(this.contentLayout);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any id and ignores the value.
        return true;
    }
}
