package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topu.livechat.R;

public final class ImageViewBinding extends FrameImageBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_view, 1);
    }

    /**
     * The views arrive already resolved. The constructor sets no flags, so M() returns false until
     * R() sets bit 1.
     */
    public ImageViewBinding(final androidx.databinding.d_2 bindingComponent, @NonNull final View root, final FrameLayout container, final ImageView ivView) {
        super(bindingComponent, root, container, ivView);

    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        c0();
    }

    @Override
    public final boolean b0(final androidx.databinding.a_2 ref, final int fieldId) {
        return false;
    }


    /**
     * Claims every variable id without keeping the value.
     */
    @Override
    public final boolean g0(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
