package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

/**
 * Single-image binding with nothing to bind. Its only state is one dirty flag.
 */
public final class ImageOnlyBinding3 extends ImageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ImageOnlyBinding3(d_2 bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, image);
    }

    @Override
    public final boolean M() {
        // Read under the same lock that R() and d() write under, so the check never sees a torn
        // long.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        c0();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }

    @Override
    public final boolean b0(a_2 dataBinding, int localFieldId) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }
}
