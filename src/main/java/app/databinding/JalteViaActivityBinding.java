/*
 * Concrete binding for a chat list screen with a header, hint text, empty view, refresh layout and
 * list. It defines no variables. Its bind pass does no view work and only clears the single dirty
 * flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.topu.livechat.R;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.EmptyDataView;

public final class JalteViaActivityBinding extends ChatListBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Maps the five view ids to binding slots 1 to 5; the header passed as jalteViaHeader is
        // registered under recent_pay_header.
        VIEWS_WITH_IDS.put(R.id.recent_pay_header, 1);
        VIEWS_WITH_IDS.put(R.id.tv_head_hint, 2);
        VIEWS_WITH_IDS.put(R.id.empty_view, 3);
        VIEWS_WITH_IDS.put(R.id.refresh_layout, 4);
        VIEWS_WITH_IDS.put(R.id.recycle_view, 5);
    }

    public long mDirtyFlags;

    public JalteViaActivityBinding(DataBindingComponent bindingComponent, View root, EmptyDataView emptyView, MessageChatHeader jalteViaHeader, RecyclerView recycleView, SmartRefreshLayout refreshLayout, TextView tvHeadHint) {
        super(bindingComponent, root, emptyView, jalteViaHeader, recycleView, refreshLayout, tvHeadHint);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a bind is pending, and 1 is the only flag used.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push, so clearing the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
}
