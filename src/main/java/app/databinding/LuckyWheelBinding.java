/*
 * Binding for a lucky-wheel screen that binds no data. Its close button, title, chance and
 * description texts, wheel image, pointer, progress bar, go button, divider line and list are all
 * passed to the base class. invalidateAll sets a flag and executeBindings clears it, so
 * hasPendingBindings is true only between a refresh request and the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

public final class LuckyWheelBinding extends LuckyWheelBindingBase {

    /**
     * Ten view ids mapped to binding slots 1 through 0xa.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_close, 0x1);
        VIEW_IDS.put(R.id.luck_title, 0x2);
        VIEW_IDS.put(R.id.luck_chance, 0x3);
        VIEW_IDS.put(R.id.luck_roulette, 0x4);
        VIEW_IDS.put(R.id.luck_pro, 0x5);
        VIEW_IDS.put(R.id.luck_pointer, 0x6);
        VIEW_IDS.put(R.id.luck_go, 0x7);
        VIEW_IDS.put(R.id.luck_line, 0x8);
        VIEW_IDS.put(R.id.luck_des, 0x9);
        VIEW_IDS.put(R.id.luck_list, 0xa);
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
            // Bit 0x1 marks a requested refresh; because nothing is bound, its only effect is to
            // keep hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object observable, int idx) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public LuckyWheelBinding(DataBindingComponent bindingComponent, View root, ImageView ivClose, TextView luckChance, TextView luckDes, TextView luckGo, View luckLine, RecyclerView luckList, ImageView luckPointer, ProgressBar luckPro, ImageView luckRoulette, TextView luckTitle) {
        super(bindingComponent, root, ivClose, luckChance, luckDes, luckGo, luckLine, luckList, luckPointer, luckPro, luckRoulette, luckTitle);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for any id without storing the value.
        boolean handled = true;
        return handled;
    }

}
