/*
 * Binds a prize dialog from views the caller has already located, passing six of them on to the
 * base class. It has no variables or observed fields, so executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class PrizeDialogBinding extends DualButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps eight view ids, including the prize image, title, content, recharge and close
        // views, to slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prize_webp, 1);
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.prize_img, 3);
        sViewsWithIds.put(R.id.prize_pro, 4);
        sViewsWithIds.put(R.id.prize_title, 5);
        sViewsWithIds.put(R.id.prize_content, 6);
        sViewsWithIds.put(R.id.prize_recharge, 7);
        sViewsWithIds.put(R.id.prize_close, 8);
    }

    public PrizeDialogBinding(final DataBindingComponent bindingComponents, final View root,
                              Button btnNegative, TextView tvNegative, ImageView ivMoneyNegative, Button prizeRecharge, TextView prizeContent, ImageView prizeClose)  {
        // The arguments keep their received order: the negative button, text and image first, then
        // the recharge button, content text and close image.
        super(bindingComponents, root, btnNegative, tvNegative, ivMoneyNegative, prizeRecharge, prizeContent, prizeClose);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings()  {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()  {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int localFieldId) {
        // Always returns false, since no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set without storing it.
        return true;
    }
}
