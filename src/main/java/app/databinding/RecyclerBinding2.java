package app.databinding;

import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.d_2;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one RecyclerView and binds no variables. g0 accepts every id, and d() only clears the 0x1
 * that R() sets.
 */
public final class RecyclerBinding2 extends m_2 {

    @Override
    public final boolean M() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 o, int id) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBinding2(d_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
