package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

public final class ChatInputBinding5 extends InputBarBinding2 {

    /**
     * Slots: picture 1, edit text 2, send 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.picture, 1);
        viewIds.put(R.id.edit_text, 2);
        viewIds.put(R.id.send, 3);
    }

    public long dirtyFlags;

    /**
     * sendButton and voiceButton are both ImageButton; swapping them compiles but wires the wrong
     * button.
     */
    public ChatInputBinding5(d_2 bindingComponent, View root, EditText editText
            , LinearLayout inputBar
            , ImageButton sendButton
            , ImageButton voiceButton
    ) {
        super(bindingComponent, root, editText
                , inputBar
                , sendButton
                , voiceButton);
    }
    /**
     * Reads the flag under the same lock its writers use.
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
    /**
     * Only resets the flag; there are no variables to apply.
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
