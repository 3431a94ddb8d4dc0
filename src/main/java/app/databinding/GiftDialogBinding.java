/*
 * Binding with no variables: it writes nothing to its views, and its flag methods only track
 * whether a pass was requested. invalidateAll sets dirtyFlags to 1 and asks for a rebind,
 * executeBindings just clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class GiftDialogBinding extends ImageCardBinding2 {
    /**
     * Maps each child view's resource id to its slot, 1 through 6, in the mapped views array.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public GiftDialogBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, FrameLayout frameLayout, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(dataBindingComponent, view, imageView, textView, textView2, frameLayout, imageView2, linearLayout, linearLayout2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.view_container, 1);
        sparseIntArray.put(R.id.view_gift, 2);
        sparseIntArray.put(R.id.iv_gift, 3);
        sparseIntArray.put(R.id.tv_coins, 4);
        sparseIntArray.put(R.id.tv_send, 5);
        sparseIntArray.put(R.id.view_close, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int i) {
        // Returns false for every field change, so observed objects never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id and stores nothing, so setting any variable reports success
        // without effect.
        return true;
    }
}
