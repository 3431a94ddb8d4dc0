/*
 * A single callback class serves several unrelated screens and clients. It implements an RxJava
 * consumer and mapper, a swipe-refresh listener, and progress, result and list-data callbacks, and
 * each override casts target to the object that callback is wired to. The type code passed to the
 * constructor picks the branch inside accept and the two progress methods; the other overrides
 * ignore it and assume one fixed target class. Chat events flow from accept to the list holder's
 * listeners, anchor tasks, translation requests and billing, while RtcClient results reach its
 * listener and a counter guarded by its lock.
 */
package app.chat.util

import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.core.ChatEventListener
import app.chat.core.ChatListHolder
import app.chat.core.MessageConverter
import app.chat.core.TranslateCallback
import app.chat.core.TranslateSettings
import app.chat.thread.ThreadItem
import app.account2.SessionManager as AppConfig
import app.conversation.MessageListFragment
import app.conversation.RewardSmsFragment
import app.databinding.AbstractWebPageBinding
import app.databinding.ChatHeaderWebBinding
import app.databinding.TabPagerBinding9 as MessagesPagerBinding
import app.gamecenter.ProgressListener
import app.gift.BaseMessage
import app.gift.PayInfoMessage
import app.gift.TranslateState
import download.DownloadHost
import app.profile.edit.UserProfileEditFragment
import app.rtc.ResultCallback
import app.sync.SyncManager
import app.ui.helpers.AnchorMessageTask
import app.chat.model.MessageType
import com.galtavik.happy.module.activities.pages.ActivityPageActivity
import com.galtavik.happy.module.api.ApiProvider
import com.galtavik.happy.module.api.RequestParams
import com.galtavik.happy.module.billing.util.BillingHelper
import com.galtavik.happy.module.messages.MessagesFragment
import com.galtavik.happy.module.mine.ObjectDispatcher
import com.galtavik.happy.ui.widgets.BottomOptionsDialog
import com.galtavik.happy.ui.widgets.ListDataCallback
import com.topu.livechat.R
import events.ChatEvent
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rtc.CallState
import rtc.RtcClient

/**
 * target is untyped and mutable, so pairing a callback with the wrong target fails only at the
 * cast, with a ClassCastException.
 */
class DispatchHolder(var target: Any?, val type: Int) :
    Consumer<Any?>,
    ResultCallback,
    SwipeRefreshLayout.OnRefreshListener,
    ProgressListener,
    Function<Any, Any>,
    ListDataCallback {

    /**
     * With type 2 the value must be a ChatEvent or null and target a ChatListHolder; any other
     * type ignores the value and reports a thread-load error to a MessageListFragment target.
     */
    override fun accept(it: Any?) {
        when (type) {
            2 -> {
                val msg = it as ChatEvent?
                if (msg?.thread != null && msg.message != null) {
                    val overhungFields = MessageConverter.isOutgoing(msg.message)
                    val iAm = msg.message.sender.isMe
                    val me = target as ChatListHolder

                    // When only one of the two flags is set, only message types 10 to 12 go on
                    if ((iAm || overhungFields) && (!msg.message.sender.isMe || !overhungFields)) {
                        val current = msg.message
                        if (current.type.toInt() != 10 && current.type.toInt() != 11
                            && current.type.toInt() != 12
                        ) {
                            return
                        }
                    }

                    // The message is converted once, and that same object goes to the anchor task,
                    // every listener, translation and billing below.
                    val chatMessage = MessageConverter.toChatContent(msg.message)
                    val thread = msg.thread
                    // For anchor senders, AnchorMessageTask runs at once (DEFAULT start) on the IO
                    // dispatcher.
                    if (chatMessage.getMessage() != null && chatMessage.getMessage().sender.isAnchor) {
                        val entityID = chatMessage.getMessage().sender.entityID
                        val message = chatMessage.getMessage()
                        val block = AnchorMessageTask(entityID, message, null)
                        GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, block)
                    }
                    // The holder's items are cast unchecked; each listener receives the thread and
                    // converted message in list order, on the calling thread.
                    for (listener in me.items as ArrayList<ChatEventListener>) {
                        listener.onThreadMessage(thread, chatMessage)
                    }

                    // Only received text is translated, and only when it has content and
                    // translation is switched on in the settings.
                    if (chatMessage is BaseMessage
                        && chatMessage.type == MessageType.ReceivedText
                    ) {
                        val settings = TranslateSettings.getInstance()
                        val m = chatMessage
                        if (!TextUtils.isEmpty(m.content) && settings.translateEnabled) {
                            // Translation is skipped when the settings language equals the
                            // sender's entityID; a missing message or sender leaves the flag true.
                            var neetToTransalte = true
                            val language = settings.language
                            if (m.getMessage() != null && m.getMessage().sender != null) {
                                if (TextUtils.equals(language, m.getMessage().sender.entityID)
                                    || TextUtils.equals(
                                        language,
                                        m.getMessage().sender.entityID
                                    )
                                ) {
                                    neetToTransalte = false
                                }
                            }
                            if (neetToTransalte) {
                                // The status is set before the request is built, so it already
                                // reads Translating when the request and its handlers are created.
                                TranslateSettings.setTranslateStatus(m, TranslateState.Translating)
                                var content = m.content
                                val att = m.attachment
                                // When the attachment already holds a result, that text is sent as
                                // sourceText instead of the raw content.
                                if (att != null && att.hasResult()) {
                                    content = m.attachment.result
                                }
                                // The translate request, a TranslateCallback and an
                                // ObjectDispatcher, both built from the same settings and message,
                                // are passed together to com.bumptech.glide.g.j.
                                com.bumptech.glide.g.j(
                                    ApiProvider.requestTranslate(
                                        RequestParams.create().put(
                                            "sourceText",
                                            content
                                        )
                                    ),
                                    TranslateCallback(settings, m),
                                    ObjectDispatcher(settings, m)
                                )
                            }
                        }
                    }

                    // Pay info messages of any type are passed to BillingHelper after its
                    // getInstance call.
                    if (chatMessage is PayInfoMessage) {
                        BillingHelper.getInstance()
                        BillingHelper.onPayMessageReceived(chatMessage)
                    }
                }
            }
            else -> {
                (target as MessageListFragment).onLoadThreadsError()
            }
        }
    }

    /**
     * Target must be a SyncManager, though only the cast touches it. Unless the current account is
     * an anchor, items whose jId starts with "user" are removed, then the counts of the rest are
     * summed. Example: counts 2 and 3 plus a hidden "user" item with count 5 return 5.
     */
    override fun apply(t: Any): Any {
        var total = 0
        @Suppress("UNCHECKED_CAST")
        val items = t as MutableList<ThreadItem?>
        val iter = items.iterator()
        val manager = target as SyncManager
        while (iter.hasNext()) {
            val item = iter.next()
            val jid = item!!.userProfile.jId
            val hide = !AppConfig.isAnchor() && !TextUtils.isEmpty(jid) && jid!!.startsWith("user")
            if (hide) {
                // Removing through the iterator avoids a ConcurrentModificationException from
                // changing the list inside the loop.
                iter.remove()
            }
        }
        try {
            for (item in items) {
                // A null item adds zero.
                total += item?.count ?: 0
            }
        } catch (ignored: Exception) {
        }
        // The caller's list is emptied before returning, so only the total survives the call.
        items.clear()
        return total
    }

    /**
     * Sets editType 9, then opens a bottom dialog of the photo_selections strings with its title
     * visible; the choice goes to a DownloadHost built from this holder, the same list and code
     * 10.
     */
    override fun onDismiss() {
        val fragment = target as UserProfileEditFragment
        fragment.editType = 9
        val data = fragment.resources.getStringArray(R.array.photo_selections).asList()
        val y = BottomOptionsDialog(
            fragment.activity,
            data,
            DownloadHost(this, data, 10, false)
        )
        y.binding.titleView.visibility = View.VISIBLE
        y.show()
    }

    /**
     * Loaded albums set editType 9 on the fragment and go to updateAlbums, the same path
     * onDataChanged takes.
     */
    override fun onDataLoaded(result: List<*>) {
        val frag = target as UserProfileEditFragment
        frag.editType = 9
        UserProfileEditFragment.updateAlbums(frag, result)
    }

    override fun onDataChanged(result: List<*>) {
        val frag = target as UserProfileEditFragment
        frag.editType = 9
        UserProfileEditFragment.updateAlbums(frag, result)
    }

    /**
     * Type 11 expects a web page binding as target; any other type expects an ActivityPageActivity
     * whose binding, when non-null, is cast to ChatHeaderWebBinding.
     */
    override fun setProgress(progress: Int) {
        when (type) {
            11 -> (target as AbstractWebPageBinding).progressBar.setProgress(progress)
            else -> {
                val pageBinding = (target as ActivityPageActivity).binding
                if (pageBinding != null) {
                    (pageBinding as ChatHeaderWebBinding).progressBar.setProgress(progress)
                }
            }
        }
    }

    /**
     * Uses the same target rules as setProgress, applied to the progress bar's visibility.
     */
    override fun setProgressVisibility(visibility: Int) {
        when (type) {
            11 -> (target as AbstractWebPageBinding).progressBar.setVisibility(visibility)
            else -> {
                val pageBinding = (target as ActivityPageActivity).binding
                if (pageBinding != null) {
                    (pageBinding as ChatHeaderWebBinding).progressBar.setVisibility(visibility)
                }
            }
        }
    }

    /**
     * A failed publish reports false with the exception text to the client's listener, when one is
     * set, then prints the stack trace.
     */
    override fun onFailure(e: Exception) {
        var listener = (target as RtcClient).listener
        if (listener != null) {
            listener.onPublishResult(false, e.toString())
        }
        e.printStackTrace()
    }

    /**
     * Target must be a RewardSmsFragment. Nothing happens unless its parent is a MessagesFragment
     * whose pager's conversations fragment is a MessageListFragment; that fragment then requests
     * account info for its adapter's current items.
     */
    override fun onRefresh() {
        val visitorsFragment = target as RewardSmsFragment
        visitorsFragment.parentFragment?.let {
            var messageList = if (it is MessagesFragment) {
                val parentBinding = it.binding as MessagesPagerBinding
                val parentFragment = parentBinding.viewPager.conversationsFragment
                if (parentFragment is MessageListFragment) {
                    parentFragment
                } else {
                    null
                }
            } else {
                null
            }
            if (messageList != null) {
                messageList?.requestAccountInfo(messageList.adapter.items)
            }
        }
    }

    /**
     * Each successful publish logs the counter, reports true with an empty message to the
     * listener, then increments retries under the client's lock.
     */
    override fun onSuccess(unused: Any?) {
        Log.w("lbe-call", "publish chating flag = ${(target as RtcClient).retries}")
        var listener = (target as RtcClient).listener
        if (listener != null) {
            listener.onPublishResult(true, "")
        }
        SystemClock.elapsedRealtime()
        synchronized((target as RtcClient).lock) {
            ++(target as RtcClient).retries
            // When the counter reaches 2 it is bumped again to 3, the state becomes CHATING and
            // onCallEstablished fires. The counter is then past 2, so further successes alone do
            // not fire it again.
            if ((target as RtcClient).retries == 2) {
                (target as RtcClient).retries = ++(target as RtcClient).retries
                (target as RtcClient).state = CallState.CHATING
                val listener = (target as RtcClient).listener
                if (listener != null) {
                    listener.onCallEstablished()
                }
            }
        }
    }
}
