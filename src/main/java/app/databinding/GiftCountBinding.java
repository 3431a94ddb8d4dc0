package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

public final class GiftCountBinding extends IconTextBinding3 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Two ids only, at slots 1 and 2.
        VIEW_IDS.put(R.id.iv_gift, 0x1);
        VIEW_IDS.put(R.id.tv_count, 0x2);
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
            // Replaces the flags with 1, so M stays true until d resets them to 0.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public GiftCountBinding(d_2 bindingComponent, View root, ImageView ivGift, TextView tvCount) {
        // Views pass straight to the base class in the order given.
        super(bindingComponent, root, ivGift, tvCount);
    }

    @Override
    public boolean g0(int variableId, Object obj) {
        boolean handled = true;
        return handled;
    }

}
