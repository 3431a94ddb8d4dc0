/*
 * Binds a layout of three text views, a frame and a progress bar that has no variables or observed
 * fields. The constructor passes the views through to the superclass. One dirty bit is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings without any view
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class PrimeCoinsBinding extends LabelBinding {

    /**
     * Maps five ids to slots 1 to 5, from consume_gems_pro at 1 to prime_icon at 5.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.consume_gems_pro, 1);
        viewIds.put(R.id.prime_require_coins, 2);
        viewIds.put(R.id.become_prime, 3);
        viewIds.put(R.id.consume_tips, 4);
        viewIds.put(R.id.prime_icon, 5);
    }

    /**
     * textView, textView1 and textView2 are positional, so a swap among them still compiles but
     * binds the wrong text.
     */
    public PrimeCoinsBinding(DataBindingComponent componentBundle, View rootView,
            TextView textView, FrameLayout frameLayout, ProgressBar progressBar,
            TextView textView1, TextView textView2) {
        super(componentBundle, rootView, textView, frameLayout, progressBar,
                textView1, textView2);
    }

    /**
     * Starts at 0, since this constructor does not invalidate, and invalidateAll stores 1.
     */
    public long dirtyFlags;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldIndex, Object mSelf, int id) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
