/*
 * Abstract base that holds final references to the views of a chat list screen: an empty-state
 * view, a header, a RecyclerView, a refresh layout and a title. The constructor only stores the
 * views it receives and passes 0 observed fields to ViewDataBinding, so it adds no binding logic
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.ui.widgets.EmptyDataView;

public abstract class ChatListBinding extends ViewDataBinding {

    public final EmptyDataView emptyView;
    public final MessageChatHeader header;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleView;


    public ChatListBinding(DataBindingComponent componentBundle, View rootView, EmptyDataView emptyDataView,
            MessageChatHeader messageChatHeader,
            RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(componentBundle, rootView, 0);
        emptyView = emptyDataView;
        header = messageChatHeader;
        this.recyclerView = recyclerView;
        refreshLayout = smartRefreshLayout;
        titleView = textView;
    }
}
