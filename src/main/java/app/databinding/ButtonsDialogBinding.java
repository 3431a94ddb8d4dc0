package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

public final class ButtonsDialogBinding extends TwoButtonBinding {

    /**
     * Slots: confirm 1, cancel 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_confirm, 1);
        viewIds.put(R.id.tv_cancel, 2);
    }

    public long dirtyFlags;

    /**
     * button1 and button2 share a type; their order is the only thing telling them apart.
     */
    public ButtonsDialogBinding(d_2 bindingComponent, View root, Button button1
            , Button button2
    ) {
        super(bindingComponent, root, button1
                , button2);
    }
    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns 1 rather than OR-ing a bit, since 1 is the only flag this binding uses.
     */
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
    /**
     * Clears the flag; there are no variables to apply.
     */
    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }

}
