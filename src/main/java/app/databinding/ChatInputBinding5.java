/*
 * Binds a chat input bar layout with picture, edit_text and send ids, passing the edit text, bar
 * container, send button and voice button up to InputBarBinding2. Nothing is bound from data:
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings only resets it to
 * 0, after which hasPendingBindings reports that nothing is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ChatInputBinding5 extends InputBarBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // picture, edit_text and send take slots 1, 2 and 3, in that order.
        viewIds.put(R.id.picture, 1);
        viewIds.put(R.id.edit_text, 2);
        viewIds.put(R.id.send, 3);
    }

    public long dirtyFlags;

    public ChatInputBinding5(DataBindingComponent bindingComponent, View root, EditText editText
            , LinearLayout inputBar
            , ImageButton sendButton
            , ImageButton voiceButton
    ) {
        super(bindingComponent, root, editText
                , inputBar
                , sendButton
                , voiceButton);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind is requested only after the flag is stored, outside the lock.
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
