/*
 * Binds the coins chat screen layout, listing seven view ids in viewIds and passing the countdown
 * view, message header, coupon hint, support view, list and error text up to ChatHeaderBinding3.
 * No variables or observable fields are declared, so the binding cycle is a single dirty flag that
 * invalidateAll sets to 1 and executeBindings resets to 0 without updating any view.
 * hasPendingBindings reports whether that flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.support.ShowSupportView;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.CountDownView;

public final class ChatCoinsBinding extends ChatHeaderBinding3 {

    /**
     * Slot index per layout id: content is 1 and coins_header is 2, up to layout_support at 7; no
     * id is given slot 0 here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.content, 1);
        viewIds.put(R.id.coins_header, 2);
        viewIds.put(R.id.coupon_hint, 3);
        viewIds.put(R.id.recycle_view, 4);
        viewIds.put(R.id.tv_error_tip, 5);
        viewIds.put(R.id.cdv, 6);
        viewIds.put(R.id.layout_support, 7);
    }

    /**
     * Nonzero while a rebind is pending; in this class it is read and written only inside
     * synchronized (this) blocks.
     */
    public long dirtyFlags;

    public ChatCoinsBinding(DataBindingComponent bindingComponent, View root, CountDownView countDownView
            , MessageChatHeader messageHeader
            , TextView couponHint
            , ShowSupportView showSupportView
            , RecyclerView recyclerVip
            , TextView textErrorTip
    ) {
        super(bindingComponent, root, countDownView
                , messageHeader
                , couponHint
                , showSupportView
                , recyclerVip
                , textErrorTip);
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
        // Runs outside the lock, after the flag is stored, and schedules the pending bindings to
        // run later.
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        // Returns false for any field, since no observable fields are registered.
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
