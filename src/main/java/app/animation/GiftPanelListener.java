/*
 * Forwards a prop chosen in a prop list to the chat room's gift view. The click is logged under
 * "chatroom", the prop is looked up by id, and it is passed to giftsView.onItemClick. onItemBound
 * does nothing, and getItemType reports type 1.
 */
package app.animation;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.LiveRoomUtils;

import java.util.HashSet;

import app.analytics.EventTracker;
import app.databinding.AbstractMessageChatBinding;
import props.PropSelectListener;

/**
 * 礼物面板点击事件监听器。
 */
public final class GiftPanelListener implements PropSelectListener {
    public final MessageChatFragment room;

    public GiftPanelListener(MessageChatFragment room) {
        this.room = room;
    }

    @Override
    public void onItemBound(View view) {}

    @Override
    public int getItemType() { return 1; }

    @Override
    public void onPropSelected(String propId) {
        EventTracker.trackActivitySuspendClick("chatroom");
        VCProto.VPBProp prop = LiveRoomUtils.findPropById(propId);
        // An id that matches no prop is dropped after the click has already been tracked.
        if (prop != null) {
            HashSet set = MessageChatFragment.shownFeedbackKeys;
            ViewDataBinding binding = room.binding;
            // Either the binding or its gift view can be null, and then the selection is ignored.
            if (binding != null && ((AbstractMessageChatBinding) binding).giftsView != null) {
                ((AbstractMessageChatBinding) binding).giftsView.onItemClick(prop);
            }
        }
    }
}
