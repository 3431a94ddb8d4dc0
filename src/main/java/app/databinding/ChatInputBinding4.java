/*
 * Binding for a chat input bar whose layout has no binding expressions: it hands its views to
 * InputBarBinding and keeps only the dirty-flag bookkeeping that ViewDataBinding expects.
 * invalidateAll sets a single dirty bit and requests a rebind. executeBindings only clears that
 * bit, so a rebind changes no view. setVariable reports true for any id without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.utility.SwitchButton;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class ChatInputBinding4 extends InputBarBinding {
    /**
     * Maps ten layout view ids to binding slots 1 to 10.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0 and is only nonzero between invalidateAll and the next executeBindings.
     */
    public long mDirtyFlags;

    static {
        ChatInputBinding4.viewIdMap.put(R.id.toggle_btn, 1);
        ChatInputBinding4.viewIdMap.put(R.id.edit_text, 2);
        ChatInputBinding4.viewIdMap.put(R.id.send, 3);
        ChatInputBinding4.viewIdMap.put(R.id.talk, 4);
        ChatInputBinding4.viewIdMap.put(R.id.voice, 5);
        ChatInputBinding4.viewIdMap.put(R.id.keyboard, 6);
        ChatInputBinding4.viewIdMap.put(R.id.sticker, 7);
        ChatInputBinding4.viewIdMap.put(R.id.video, 8);
        ChatInputBinding4.viewIdMap.put(R.id.progress_loading, 9);
        ChatInputBinding4.viewIdMap.put(R.id.gift, 10);
    }

    /**
     * Views are only forwarded here; no tags are cleared and no first bind is scheduled.
     */
    public ChatInputBinding4(final DataBindingComponent bindingComponent, final View view, final EditText editText, final ImageButton imageButton, final ImageButton imageButton2, final LinearLayout linearLayout, final CircularProgressBar circularProgressBar, final ImageButton imageButton3, final ImageButton imageButton4, final TextView textView, final SwitchButton switchButton, final ImageButton imageButton5, final ImageButton imageButton6) {
        super(bindingComponent, view, editText, imageButton, imageButton2, linearLayout, circularProgressBar, imageButton3, imageButton4, textView, switchButton, imageButton5, imageButton6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observableValue, int n) {
        // With no observable fields, field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind; afterwards hasPendingBindings reports false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id and discards the value.
        return true;
    }

}
