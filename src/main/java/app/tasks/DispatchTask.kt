package app.tasks

import android.content.Context
import app.analytics.EventTracker
import app.animation.MessageChatFragment
import app.config.ComplainCallback
import app.databinding.AbstractMessageChatBinding
import app.gift.GroupMessage
import com.facebook.FacebookSdk
import com.google.android.exoplayer2.l1_2
import com.galtavik.happy.module.dialog.ProxyHandler
import com.galtavik.happy.module.live.LiveRoomUtils
import session.AppSession
import session.SessionEventLogger
import session.SessionTracker
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runnable that performs one of several deferred actions, selected by [kind].
 */
class DispatchTask(
    val target: Any?,
    val payload: Any?,
    val timestamp: Long,
    val kind: Int,
) : Runnable {

    /**
     * Stores the location as target and the context as payload, matching the casts in the session
     * branch, and picks kind 2 so that branch runs.
     */
    constructor(container: Context, location: String, navGraphId: Long) : this(location as Any, container as Any, navGraphId, 2)

    override fun run() {
        when (kind) {
            0 -> {
                val handler = target as ProxyHandler
                val playerHolder = handler.owner as l1_2
                val player = playerHolder.a
                val conn = player.l
                val arg1 = payload
                val arg2 = timestamp
                // The same new id goes to both the call and the value built from it, so both refer
                // to one snapshot.
                val newSnaphotId = conn.newSnapshotId()
                conn.execute(newSnaphotId, 1027, f8.a_2(newSnaphotId, arg1, arg2))
                // Notify listeners only when the payload is the player's current output
                if (player.t === arg1) {
                    val refreshAction = player.g as CopyOnWriteArraySet<FirstFrameListener>
                    for (listener in refreshAction) {
                        listener.onFirstFrameRendered()
                    }
                }
            }
            1 -> {
                val gifts =  MessageChatFragment.shownFeedbackKeys
                val fragment = target as MessageChatFragment
                val binding = fragment.binding
                // Does nothing when the binding or its gifts view is gone.
                if (binding != null && (binding as AbstractMessageChatBinding).giftsView != null) {
                    EventTracker.logEvent("event_groupmsg_unlock_click")
                    val me = (fragment.binding as AbstractMessageChatBinding).giftsView
                    val liveRoomId = (payload as GroupMessage).groupId
                    val isGroupMessageGiftDialogSucceed =  me.sendGiftByClickAskForAnchor(LiveRoomUtils.findPropById(liveRoomId), timestamp)
                    // A false result is logged as the no-coins unlock event.
                    if (!isGroupMessageGiftDialogSucceed) {
                        EventTracker.logEvent("event_groupmsg_unlock_nocoins")
                    }
                }
            }
            else -> {
                val now = timestamp
                val str = target as String
                val context = payload as Context
                val session = SessionTracker.currentSession
                // Read before the session can be replaced, so a brand-new session skips the
                // timeout check on this run.
                val lastEventTime = if (session != null) session.lastEventTime else null

                if (SessionTracker.currentSession == null) {
                    SessionTracker.currentSession = AppSession(now, null)
                    SessionEventLogger.logActivation(context, str, SessionTracker.appId)
                } else if (lastEventTime != null) {
                    val elapsed = now - lastEventTime
                    val tag = SessionTracker.tag
                    val settings = ComplainCallback.querySettings(FacebookSdk.b())
                    // Session timeout in seconds, 60 when no settings are available
                    val timeoutSeconds = if (settings == null) 60 else settings.sessionTimeoutSeconds
                    // Example: with the 60-second default the limit is 60000 ms, so a 61000 ms gap
                    // starts a new session. Deactivation must be logged before the replacement,
                    // since it reads the old session.
                    if (elapsed > timeoutSeconds * 1000) {
                        SessionEventLogger.logDeactivation(str, SessionTracker.currentSession, SessionTracker.appId)
                        SessionEventLogger.logActivation(context, str, SessionTracker.appId)
                        SessionTracker.currentSession = AppSession(now, null)
                    } else if (elapsed > 1000L) {
                        val current = SessionTracker.currentSession
                        if (current != null) {
                            current.interruptionCount++
                        }
                    }
                }
                // Every run stamps the event time, including right after a new session is created.
                val updated = SessionTracker.currentSession
                if (updated != null) {
                    updated.lastEventTime = now
                }
                val toSave = SessionTracker.currentSession
                if (toSave != null) {
                    toSave.save()
                }
            }
        }
    }
}
