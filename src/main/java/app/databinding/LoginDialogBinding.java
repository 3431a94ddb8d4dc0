package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

public final class LoginDialogBinding extends LoginDialogBindingBase{

    /**
     * title, body, cancel and login take indexes 1 to 4, built once at class load.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.body, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.login, 4);
    }

    public long dirtyFlags;

    /**
     * The argument order (body, cancel, login, title) differs from the index order. All four are
     * nullable TextViews, so a mix-up still compiles.
     */
    public LoginDialogBinding(d_2 bindingComponent, @NonNull View root,
            @Nullable TextView body, @Nullable TextView cancel, @Nullable TextView login,
            @Nullable TextView title) {
        super(bindingComponent, root, body, cancel, login, title);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 field, int fieldId) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }
}
