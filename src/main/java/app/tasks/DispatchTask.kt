/*
 * Runs a group-message gift unlock as a Runnable: the constructor captures the chat fragment, the
 * group message and a timestamp, and run sends a gift through the fragment's gifts view when its
 * binding is still present. Kind 1 is the only action; any other kind throws
 * UnsupportedOperationException.
 */
package app.tasks

import app.analytics.EventTracker
import app.animation.MessageChatFragment
import app.databinding.AbstractMessageChatBinding
import app.gift.GroupMessage
import com.galtavik.happy.module.live.LiveRoomUtils

/**
 * Runnable that performs one of several deferred actions, selected by [kind].
 */
class DispatchTask(
    val target: Any?,
    val payload: Any?,
    val timestamp: Long,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val gifts =  MessageChatFragment.shownFeedbackKeys
                val fragment = target as MessageChatFragment
                val binding = fragment.binding
                // If the binding or its giftsView is gone by the time the task runs, nothing is
                // sent or logged.
                if (binding != null && (binding as AbstractMessageChatBinding).giftsView != null) {
                    EventTracker.trackSimpleEvent("event_groupmsg_unlock_click")
                    val me = (fragment.binding as AbstractMessageChatBinding).giftsView
                    val liveRoomId = (payload as GroupMessage).groupId
                    // The group id is looked up with LiveRoomUtils.findPropById and sent with the
                    // captured timestamp; a false result adds event_groupmsg_unlock_nocoins after
                    // the click event, a true one adds nothing.
                    val isGroupMessageGiftDialogSucceed =  me.sendGiftByClickAskForAnchor(LiveRoomUtils.findPropById(liveRoomId), timestamp)
                    if (!isGroupMessageGiftDialogSucceed) {
                        EventTracker.trackSimpleEvent("event_groupmsg_unlock_nocoins")
                    }
                }
            }
            else -> throw UnsupportedOperationException("DispatchTask kind $kind: library internal")
        }
    }
}
