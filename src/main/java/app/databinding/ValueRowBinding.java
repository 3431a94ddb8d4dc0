package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

/**
 * Binding for a name and value row with no variables; d clears the flag and changes no views.
 */
public final class ValueRowBinding extends AbstractLinearTextBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so M stays false until R sets bit 0x1.
     */
    public long mDirtyFlag;

    static {
        sViewIdMap.put(R.id.tv_name, 1);
        sViewIdMap.put(R.id.tv_value, 2);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            // dirty flag
            if (this.mDirtyFlag == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlag = 0x1L;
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
            this.mDirtyFlag = 0;
        }
    }

    @Override
    public final boolean g0(int variableId, Object value) {
        // Every variable id is reported as handled though its value is ignored.
        return true;
    }

    public ValueRowBinding(@NonNull d_2 bindingComponent, @NonNull View root, LinearLayout container, TextView nameText,
            TextView valueText) {
        // nameText and valueText share a type; swapping them compiles but exchanges the views.
        super(bindingComponent, root, container, nameText, valueText);
    }
}
