package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

public final class LinearRootBinding extends m_2 {
    // 0 when bound to an inflated root view, 1 when built around an existing layout
    public final int bindingType;

    public long mDirtyFlags;

    // views
    public final View root;

    /**
     * Wraps an existing layout: bindingType becomes 1 and mDirtyFlags stays 0, so M() reports
     * nothing pending.
     */
    public LinearRootBinding(d_2 bindingComponent, View view, LinearLayout layout) {
        super(view, 0, bindingComponent);
        this.bindingType = 1;
        this.root = layout;
    }

    public LinearRootBinding(View root) {
        this(root, m_2.W(root, 1, null, null));
    }

    private LinearRootBinding(View root, Object[] mapBindings) {
        super(root, 0, null);
        this.bindingType = 0;
        // -1 sets every bit. R() below replaces it with 0x1.
        this.mDirtyFlags = -1;
        TextView title = (TextView) mapBindings[0];
        // The single slot holds a TextView, which becomes root. Its tag is cleared.
        this.root = title;
        this.root.setTag(null);
        f0(root);
        R();
    }

    private void clearDirtyFlags() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private boolean hasDirtyFlags() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private void setDirtyFlags() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public final boolean M() {
        return hasDirtyFlags();
    }

    @Override
    public final void R() {
        setDirtyFlags();
    }

    @Override
    public final boolean b0(a_2 o, int id) {
        return false;
    }

    @Override
    public final void d() {
        clearDirtyFlags();
    }

    /**
     * Accepts any variable id and stores nothing.
     */
    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }
}
