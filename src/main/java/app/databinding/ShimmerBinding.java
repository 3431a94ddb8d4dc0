package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.ShimmerFrameLayout;

public final class ShimmerBinding extends ActivitySplashBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The single id takes slot 1.
        VIEW_IDS.put(R.id.sfl, 0x1);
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
            // Sets only bit 1, replacing the rest. M is true until d clears it.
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

    public ShimmerBinding(d_2 bindingComponent, View root, ShimmerFrameLayout sfl) {
        // The single shimmer view is handed to the base unchanged.
        super(bindingComponent, root, sfl);
    }

    @Override
    public boolean g0(int variableId, Object obj) {
        boolean handled = true;
        return handled;
    }

}
