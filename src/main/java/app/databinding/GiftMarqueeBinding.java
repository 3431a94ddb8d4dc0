/*
 * Finds the seven views of a layout with mapBindings and hands six of them to ScrollTabBinding:
 * the HorizontalScrollView, the ImageView, two LinearLayouts and the from and to text views. The
 * layout has no binding expressions, so executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class GiftMarqueeBinding extends ScrollTabBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Set to -1 until the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        GiftMarqueeBinding.viewIdMap.put(R.id.ll_scroll, 1);
        GiftMarqueeBinding.viewIdMap.put(R.id.hsv, 2);
        GiftMarqueeBinding.viewIdMap.put(R.id.ll_text, 3);
        GiftMarqueeBinding.viewIdMap.put(R.id.tv_from, 4);
        GiftMarqueeBinding.viewIdMap.put(R.id.tv_to, 5);
        GiftMarqueeBinding.viewIdMap.put(R.id.iv_gift, 6);
    }

    public GiftMarqueeBinding(final View view) {
        // Seven slots: slot 0 is the root FrameLayout and slots 1 to 6 come from viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, GiftMarqueeBinding.viewIdMap));
    }

    // Receives the views found in the layout, indexed by binding slot.
    private GiftMarqueeBinding(final View view, final Object[] mapBindings) {
        // Slot order must follow the superclass parameters: scroll view (2), image (6), outer
        // layout (1), text layout (3), from (4), to (5).
        super(null, view, (HorizontalScrollView)mapBindings[2], (ImageView)mapBindings[6], (LinearLayout)mapBindings[1], (LinearLayout)mapBindings[3], (TextView)mapBindings[4], (TextView)mapBindings[5]);
        ((FrameLayout)mapBindings[0]).setTag((Object)null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        this.setRootTag(view);
        this.invalidateAll();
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
        return true;
    }

}
