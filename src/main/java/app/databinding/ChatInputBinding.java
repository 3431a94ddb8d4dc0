/*
 * A concrete binding for a chat input layout that has no bound variables. It passes its views
 * straight to its LoginFormBinding parent and keeps only a dirty bit. invalidateAll sets that bit
 * and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

public final class ChatInputBinding extends LoginFormBinding {

    /**
     * Maps twelve layout view ids to binding slots 1 through 12, one slot per id, in the order
     * listed.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray temp = new android.util.SparseIntArray();
        sViewsWithIds = temp;
        temp.put(com.topu.livechat.R.id.sms_count_down_view, 1);
        temp.put(com.topu.livechat.R.id.message_control, 2);
        temp.put(com.topu.livechat.R.id.ic_divide, 3);
        temp.put(com.topu.livechat.R.id.toggle_btn, 4);
        temp.put(com.topu.livechat.R.id.edit_text, 5);
        temp.put(com.topu.livechat.R.id.send, 6);
        temp.put(com.topu.livechat.R.id.talk, 7);
        temp.put(com.topu.livechat.R.id.voice, 8);
        temp.put(com.topu.livechat.R.id.keyboard, 9);
        temp.put(com.topu.livechat.R.id.sticker, 10);
        temp.put(com.topu.livechat.R.id.picture, 11);
        temp.put(com.topu.livechat.R.id.gift, 12);
    }

    /**
     * Passes every view to the parent constructor unchanged and in the same order; this class does
     * no tagging or invalidation of its own here.
     */
    public ChatInputBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.EditText editText, android.widget.ImageButton reset, android.widget.ImageView icon, android.widget.ImageButton password, android.widget.ImageButton close, android.widget.ImageButton continueButton, com.galtavik.happy.ui.widgets.SMSCountDownView gettingSmsCodeLabel, android.widget.ImageButton more, android.widget.TextView done, com.galtavik.happy.utility.SwitchButton switchLoginPhoneLabel, android.widget.ImageButton instructions) {
        super(bindingComponent, root, editText, reset, icon, password, close, continueButton, gettingSmsCodeLabel, more, done, switchLoginPhoneLabel, instructions);
    }
    @Override
    public final boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a check made on
        // another thread sees a settled flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored or type-checked, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
