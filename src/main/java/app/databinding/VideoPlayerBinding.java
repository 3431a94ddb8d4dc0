/*
 * Binding for a video player layout with no binding expressions. It forwards an ImageView, a
 * FrameLayout, a ProgressBar and an ExoVideoView to VideoBinding, keeping only the dirty flag.
 * invalidateAll sets bit 1 and requests a rebind. executeBindings clears that bit, so
 * hasPendingBindings turns false without any view changing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.video.ExoVideoView;

public final class VideoPlayerBinding extends VideoBinding {
    /**
     * Maps five layout ids to slots 1 to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0 after construction, because the constructor does not schedule a bind.
     */
    public long mDirtyFlags;

    static {
        VideoPlayerBinding.viewIdMap.put(R.id.video_view, 1);
        VideoPlayerBinding.viewIdMap.put(R.id.iv_mask, 2);
        VideoPlayerBinding.viewIdMap.put(R.id.layer, 3);
        VideoPlayerBinding.viewIdMap.put(R.id.progress_bar, 4);
        VideoPlayerBinding.viewIdMap.put(R.id.hud_view, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observableValue, int n) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any id and discards the value.
        return true;
    }

    /**
     * Views are only forwarded here; no tags are cleared and no first bind is requested.
     */
    public VideoPlayerBinding(final DataBindingComponent bindingComponent, final View view, final ImageView imageView, final FrameLayout frameLayout, final ProgressBar progressBar, final ExoVideoView exoVideoView) {
        super(bindingComponent, view, imageView, frameLayout, progressBar, exoVideoView);
    }
}
