/*
 * Receives the plan-message configuration for a chat and keeps it on the fragment. If the fragment
 * marked the message as deferred, the callback also logs a show event, appends a PlanMessageItem
 * for targetJid to the list and scrolls to the end. A failure is ignored and leaves planMsgConfig
 * as it was.
 */
package app.animation;

import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.databinding.AbstractMessageChatBinding;
import app.chat.message.ChatMessageList;
import app.chat.message.PlanMessageItem;
import app.analytics.EventTracker;

/**
 * 加载 Plan 消息配置数据回调。
 */
public final class PlanMessageCallback implements ApiCallback {
    public final MessageChatFragment fragment;

    public PlanMessageCallback(MessageChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        VCProto.GetPlanMsgResponse planMsgResponse = (VCProto.GetPlanMsgResponse) response;
        VCProto.PlanMsgConfig chatMsg = planMsgResponse.chatMsg;

        // The config is stored whether or not it is shown now, so the fragment keeps it for later
        // use.
        fragment.planMsgConfig = chatMsg;

        if (fragment.planMsgDeferred) {
            EventTracker.trackMessageButtonClick(
                    "event_server_message_show",
                    fragment.targetJid,
                    chatMsg.msgContent,
                    chatMsg.jumpMsg,
                    chatMsg.jumpUrl);

            PlanMessageItem item = new PlanMessageItem(fragment.planMsgConfig);
            // The fragment keeps a reference to the inserted item in messageHolder.
            fragment.messageHolder = item;
            item.targetJid = fragment.targetJid;
            ChatMessageList adapter = fragment.adapter;
            adapter.items.add(item);
            // indexOf gives the new item's position; for example, with 9 items already present the
            // insert is reported at index 9.
            adapter.notifyItemInserted(adapter.items.indexOf(item));
            ((AbstractMessageChatBinding) fragment.binding).recycleView.scrollToPosition(fragment.adapter.getLastPosition());
        }
    }

    @Override
    public void onFail(String error) {
        // ignore
    }
}
