package app.databinding;

import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.d_2;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds no variables. R() sets 0x1 and d() only clears it. The constructor leaves dirtyFlags at 0
 * until R() is called.
 */
public final class RecycleViewBinding extends m_2 {
    public final RecyclerView recycleView;
    public long dirtyFlags;

    public RecycleViewBinding(d_2 dataBindingComponent, View view,
                              RecyclerView recyclerView) {
        super(view, 0, dataBindingComponent);
        this.recycleView = recyclerView;
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g0(int i, Object obj) {
        // Every id is accepted and true is returned, but the object is not stored.
        return true;
    }
}
