package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.topu.livechat.R;

import adapters.ViewBindingAdapter2;
import chat.ChatEventFilter;

/**
 * Report list binding. Its only data-driven step is horizontal padding on the container.
 */
public final class ReportListBinding extends ContainerBinding2 {

    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.toolbar, 2);
        idMap.put(R.id.report_content_layout, 3);
        idMap.put(R.id.index_list, 4);
        idMap.put(R.id.empty_view, 5);
    }

    public ReportListBinding(androidx.databinding.d_2 _bindingComponent, View root, ViewGroup container) {
        super(_bindingComponent, root, container);
    }

    @Override
    public void R() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public boolean M() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean b0(androidx.databinding.a_2 object, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Padding is applied only after R() sets 0x1. No variable can trigger it again.
        if ((dirtyFlags & 0x1L) != 0) {
            // The container is cast to ViewPager, so this throws ClassCastException if the layout
            // holds another view group. Left and right padding use the same value.
            ViewBindingAdapter2.setPaddingLeft((ViewPager) this.container, ChatEventFilter.getPadding());
            ViewBindingAdapter2.setPaddingRight((ViewPager) this.container, ChatEventFilter.getPadding());
        }
    }

    @Override
    public boolean g0(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
