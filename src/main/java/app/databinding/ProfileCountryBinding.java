package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

public final class ProfileCountryBinding extends ListItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 8; no id here is given slot 0.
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
    public boolean M() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void R() {
        synchronized (this) {
            // Any earlier bits are replaced, not merged, so after this call the flags are exactly
            // 1.
            mDirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public boolean b0(a_2 observable, int idx) {
        return false;
    }

    @Override
    public void d() {
        // Only clears the flags. No view is touched, so the views keep what the layout gave them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ProfileCountryBinding(d_2 bindingComponent, View root, AppCompatImageView back, TextView headerName, ImageView ivCountry, LinearLayout llCountry, AppCompatImageView report, ImageView payTip, TextView tvCountry, TextView tvCoins) {
        // Arguments go to the base unchanged, so callers must keep this order. It is not the slot
        // order of VIEW_IDS, for example payTip (slot 8) comes before tvCountry (slot 5).
        super(bindingComponent, root, back, headerName, ivCountry, llCountry, report, payTip, tvCountry, tvCoins);
    }

    @Override
    public boolean g0(int variableId, Object obj) {
        boolean handled = true;
        return handled;
    }

}
