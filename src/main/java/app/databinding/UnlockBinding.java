/*
 * Concrete binding for an unlock prompt with a button frame, a close image, a coins text and an
 * unlock text. The constructor forwards the four views to the parent unchanged. No data is bound,
 * so executeBindings only resets the flags and setVariable returns true for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class UnlockBinding extends ItemGiftBinding {
    /**
     * Pairs five view ids with slots 1 to 5. That includes an id for which the constructor takes
     * no view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_unlock, 1);
        viewIds.put(R.id.shimmer, 2);
        viewIds.put(R.id.fl_btn, 3);
        viewIds.put(R.id.tv_coins, 4);
        viewIds.put(R.id.iv_close, 5);
    }

    /**
     * Starts at 0, and the constructor never invalidates, so hasPendingBindings stays false until
     * invalidateAll sets 0x1.
     */
    public long dirtyFlags;
    public UnlockBinding(DataBindingComponent bindingComponent, View root,
          FrameLayout flBtn,
          ImageView ivClose,
          TextView tvCoins,
          TextView tvUnlock) {
        super(bindingComponent, root,
          flBtn,
          ivClose,
          tvCoins,
          tvUnlock);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldId, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
