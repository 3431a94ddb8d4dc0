/*
 * Binds a video profile layout without variables. The static table places eight ids, from the
 * background image to a guideline, in slots 1 to 8. The constructor receives the container, the
 * avatar, two image views, the scroll view and the video view directly and passes them on in that
 * order. The flags start at zero and become 0x1 only through invalidateAll, which also schedules a
 * rebind. executeBindings clears them and writes to no view, so hasPendingBindings turns false
 * after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.NoFocusScrollView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.ui.widgets.video.ExoVideoView;

public final class VideoProfileBinding extends VideoPreviewBinding {

    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.iv_mask, 3);
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.fl_avatar, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_star, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the lock that invalidateAll and executeBindings also take.
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object o, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    public VideoProfileBinding(DataBindingComponent bindingComponent, View root,
                               FrameLayout videoContainer,
                               RoundedImageView iconView,
                               ImageView previewView,ImageView mImageView,
                               NoFocusScrollView scrollView, ExoVideoView exoVideoView) {
        // Arguments pass to the parent unchanged and in the same order.
        super(bindingComponent, root, videoContainer, iconView,previewView,mImageView,scrollView,exoVideoView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so callers cannot tell an unknown variable from a handled one.
        boolean variableSet = true;
        return variableSet;
    }

}
