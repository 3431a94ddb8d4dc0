package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.a_2;
import androidx.databinding.m_2;

import com.topu.livechat.R;
import com.galtavik.happy.utility.SwitchButton;

/**
 * Binds no variables. The flags only track whether a d() pass is still due.
 */
public final class ChatInputBinding3 extends ChatInputBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_touch, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.sb_translate, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.ib_send, 5);
    }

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
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ChatInputBinding3(View root) {
        // 6 is one more than the highest index, 5, in sViewsWithIds.
        this(root, m_2.W(root, 6, null, sViewsWithIds));
    }

    private ChatInputBinding3(View root, Object[] mapBindings) {
        // Each cast reads the slot the table gives that id, e.g. et_input is 4 and becomes the
        // EditText.
        super(null, root, (ConstraintLayout) mapBindings[2], (EditText) mapBindings[4],
                (ImageButton) mapBindings[5], (SwitchButton) mapBindings[3], (View) mapBindings[1]);
        // Slot 0 is not in the table and is taken as the root container, whose tag is cleared.
        ConstraintLayout clContainer = (ConstraintLayout) mapBindings[0];
        clContainer.setTag(null);
        f0(root);
        // Field initializers ran after super(), so the all-ones start value is replaced here by
        // 0x1.
        R();
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
