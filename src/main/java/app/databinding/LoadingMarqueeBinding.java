package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.a_2;
import androidx.databinding.m_2;

import com.topu.livechat.R;
import com.galtavik.happy.random.LoadingView;
import com.galtavik.happy.random.UpMarqueeView;

public final class LoadingMarqueeBinding extends LoadingBinding3 {
    public static final SparseIntArray viewIds;
    /**
     * The initializer runs before the constructor body, and R() there replaces -1 with 0x1.
     */
    public long dirtyFlags = -1L;

    public LoadingMarqueeBinding(View view) {
        // Maps the child views once and hands them to the constructor below.
        this(view, m_2.W(view, 3, null, viewIds));
    }

    private LoadingMarqueeBinding(View view, Object[] objects) {
        // objects[1] and objects[2] match the indices in viewIds, and objects[0] is read as the
        // root FrameLayout.
        super(null, view, (LoadingView) objects[1]);
        UpMarqueeView upMarqueeView = (UpMarqueeView) objects[2];
        ((FrameLayout) objects[0]).setTag(null);
        f0(view);
        // R() runs last, after every child view is read, and leaves dirtyFlags at 0x1.
        R();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.loading_view_match, 1);
        sparseIntArray.put(R.id.up_marquee_match, 2);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 observable, int i) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g0(int i, Object obj) {
        // Every id is accepted and true is returned, but the object is not stored.
        return true;
    }
}
