/*
 * Forwards several callback interfaces to the object held in thisObj, casting it to the type each
 * callback expects. Only accept and onUploadProgress read role to choose between two targets.
 * Every other callback casts to one fixed type, so the delegate must be built with an object that
 * matches the callbacks that will actually be invoked. thisObj is mutable, so a caller may
 * retarget the delegate between calls.
 */
package app.chat.core

import account.dialog.ActionCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.conversation.ConversationListFragment
import app.conversation.MessageListFragment
import app.prefs.ConfigPreferences
import app.profile.edit.UserEditFragment
import app.profile.edit.UserProfileEditFragment
import app.rtc.ResultCallback
import app.sync.SyncManager as ChatRoomPresenter
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Thread as ChatThread
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener
import rtc.CallState
import rtc.RtcClient
import java.util.Objects

/**
 * Shared implementation of many callback interfaces; [role] selects the behaviour
 * and [thisObj] holds the object the callbacks act on.
 */
class MultiRoleDelegate(
    @JvmField var thisObj: Any?,
    @JvmField val role: Int
) :
    ObservableOnSubscribe<Any?>, ResultCallback, ActionCallback, SwipeRefreshLayout.OnRefreshListener,
    Consumer<Any?>, UploadProgressListener {

    /**
     * Role 8 reloads the conversations and role 13 reports the error; both ignore the value they
     * receive.
     */
    override fun accept(obj: Any?) {
        // Any role other than 8, not only 13, takes the error branch.
        when (this.role) {
            8 -> {
                val thread = obj as ChatThread?
                (this.thisObj as ConversationListFragment).reloadConversations()
            }
            else -> {
                val error = obj as Throwable?
                ChatRoomPresenter.handleError(this.thisObj as ChatRoomPresenter?)
            }
        }
    }

    override fun onSure() {
        // This cast is non-null, so a null thisObj throws here before the flag is cleared, whereas
        // onBack tolerates null.
        val callback = this.thisObj as ActionCallback
        callback.onSure()
        // The flag is cleared only after callback.onSure returns. If that throws, the flag
        // stays set.
        ConfigPreferences.getInstance().putBooleanValue("apply_delete_account", false)
    }

    override fun onBack() {
        val callback: ActionCallback? = this.thisObj as ActionCallback?
        if (callback != null) {
            callback.onBack()
        }
    }

    override fun onFailure(exception: Exception?) {
        val client = this.thisObj as RtcClient
        val listener = client.listener
        // The listener is notified before cleanup, and a missing listener skips only the
        // notification, never the cleanup.
        listener?.onServerDisconnected("connect failed")
        client.cleanup()
    }

    override fun onRefresh() {
        val fragment = this.thisObj as MessageListFragment
        fragment.load()
    }

    override fun onSuccess(tResult: Any?) {
        val length = tResult as String?
        val state = CallState.CONNECTED
        val client = this.thisObj as RtcClient
        Objects.toString(state)
        // State is set to CONNECTED before the listener fires, so onServerConnected already sees
        // the new state.
        client.state = state
        val listener = client.listener
        listener?.onServerConnected()
    }

    override fun onUploadProgress(totalBytes: Long, totalBytesSent: Long) {
        // Role 24 updates the profile edit fragment, and any other role updates the user edit
        // fragment, using the same formula.
        if (role == 24) {
            // A zero sent count skips the update, which also avoids a division by zero.
            if (totalBytesSent > 0) {
                val progress = (totalBytes * 99L / totalBytesSent).toInt()
                (this.thisObj as UserProfileEditFragment).updateProgress(progress)
            }
        } else {
            if (totalBytesSent > 0) {
                val progress = (totalBytes * 99L / totalBytesSent).toInt()
                (this.thisObj as UserEditFragment).updateProgress(progress)
            }
        }
    }

    override fun subscribe(r: ObservableEmitter<Any?>) {
        // The thread is marked read before the emitter completes.
        DaoCore.markThreadAsRead(this.thisObj as ChatThread?)
        // No item is emitted, so subscribers see only completion.
        r.onComplete()
    }
}
