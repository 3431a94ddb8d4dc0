package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;

public final class TabBinding extends TabLayoutBinding {

    /**
     * The tab layout sits in slot 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tab, 1);
    }

    /**
     * Only two values occur: R() writes 1 and d() writes 0.
     */
    public long dirtyFlags;

    public TabBinding(d_2 bindingComponent, View root, TabLayout tabLayout
    ) {
        super(bindingComponent, root, tabLayout);
    }
    /**
     * True between R() and the next d().
     */
    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        c0();
    }
    @Override
    public final boolean b0(a_2 object, int fieldId) {
        return false;
    }
    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Returns true for any id; nothing is stored.
     */
    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }

}
