/*
 * Binding for a profile header with back and report buttons, a header name, a country row with
 * flag and name, a coins text and a pay tip image. It takes the resolved views and passes them to
 * the base class unchanged. It binds no data: setVariable accepts every id without storing it, and
 * executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ProfileCountryBinding extends ListItemBinding {

    /**
     * Maps eight view ids to slots 1 to 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back, 0x1);
        VIEW_IDS.put(R.id.header_name, 0x2);
        VIEW_IDS.put(R.id.ll_country, 0x3);
        VIEW_IDS.put(R.id.iv_country, 0x4);
        VIEW_IDS.put(R.id.tv_country, 0x5);
        VIEW_IDS.put(R.id.tv_coins, 0x6);
        VIEW_IDS.put(R.id.report, 0x7);
        VIEW_IDS.put(R.id.pay_tip, 0x8);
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

    /**
     * The arguments follow the base class's parameter order, not the slot order in VIEW_IDS; for
     * example, ivCountry (slot 4) comes before llCountry (slot 3).
     */
    public ProfileCountryBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView back, TextView headerName, ImageView ivCountry, LinearLayout llCountry, AppCompatImageView report, ImageView payTip, TextView tvCountry, TextView tvCoins) {
        super(bindingComponent, root, back, headerName, ivCountry, llCountry, report, payTip, tvCountry, tvCoins);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean handled = true;
        return handled;
    }

}
