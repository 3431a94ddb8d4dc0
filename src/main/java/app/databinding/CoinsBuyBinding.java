/*
 * Binds a coin purchase item whose only computed effect is tilting the save tag according to
 * layout direction. The constructor receives views the caller has already located and passes them
 * to the base class. Nothing is bound until invalidateAll sets the single dirty bit and a later
 * executeBindings sees it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;
import com.galtavik.happy.utility.AppUtils;

public final class CoinsBuyBinding extends CoinsBaseBinding {
    /**
     * Maps each layout view id to its slot in a bindings array, using slots 2 through 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.iv_coins, 3);
        sViewsWithIds.put(R.id.tv_coins, 4);
        sViewsWithIds.put(R.id.tv_vip, 5);
        sViewsWithIds.put(R.id.btn_purchase, 6);
        sViewsWithIds.put(R.id.save_count, 7);
        sViewsWithIds.put(R.id.save_tag, 8);
        sViewsWithIds.put(R.id.save_best, 9);
    }

    public CoinsBuyBinding(final DataBindingComponent bindingComponents, final View root,
                           StateAnimatorButton btnPurchase, LinearLayout content, ImageView ivCoins, TextView tvCoins, TextView tvVip, LinearLayout rootLayout,
                           TextView saveCount, TextView saveTag, TextView saveBest) {
        super(bindingComponents, root, btnPurchase, content, ivCoins, tvCoins, tvVip, rootLayout, saveCount, saveTag, saveBest);
    }

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll is called.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int localFieldId) {
        // No observable fields are registered, so every change notification is ignored.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidateAll that runs during the
        // pass sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            if((dirtyFlags & 0x1L) != 0) {
                if(AppUtils.isRtlLayout()){
                    dirtyFlags |= 0x4L;
                }else{
                    dirtyFlags |= 0x2L;
                }
            }

            // api target 11
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // setRotation sets an absolute angle, so repeated passes do not add up. For
                // example, with isRtlLayout true the tag ends at 20 degrees, and otherwise at -20.
                this.saveTag.setRotation(AppUtils.isRtlLayout() ? 20 : -20);
            }
        }
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
