/*
 * Follows one outgoing chat message through an RxJava stream and mirrors its send state into the
 * fragment's message list. onNext must come first: it stores the message as pendingMessage, then
 * either appends it or, if an item with the same entityId is already listed, applies the message's
 * own state. onComplete and onError then call handleSendResult with success or failure. That
 * method updates the listed item, reports analytics and caches the last message for the
 * conversation. Until onNext runs, pendingMessage is null and the list lookup finds nothing to
 * update.
 */
package com.galtavik.happy.module.chat.content

import android.text.TextUtils

import co.weldania.core.dao.Message

import java.util.HashMap

import app.account2.SessionManager
import app.analytics.EventTracker
import cache.LastMessageCache
import app.gift.BaseMessage
import app.gift.TranslatableMessage
import app.chat.model.ChatMessage
import app.chat.model.SendState
import io.reactivex.disposables.Disposable

import io.reactivex.Observer

/**
 * isRetry is false from the one-argument constructor and true from the two-argument one, whose Int
 * value is ignored. It is only passed on to trackSentMessage.
 */
class MessageSendCallback private constructor(
    @JvmField val fragment: MiAbsMessageFragment<*>,
    @JvmField val isRetry: Boolean
) : Observer<Any> {

    @JvmField
    var pendingMessage: ChatMessage? = null

    constructor(fragment: MiAbsMessageFragment<*>) : this(fragment, false)

    constructor(fragment: MiAbsMessageFragment<*>, i: Int) : this(fragment, true)

    fun handleSendResult(state: SendState, throwable: Throwable?) {
        val fr = fragment
        val adapter = fr.adapter
        // indexOf uses equals, so the list must still hold the pending message or an equal one.
        val statusIndex = adapter.items.indexOf(pendingMessage)
        // Returning here also skips the gift unlock callback at the end of the method.
        if (statusIndex == -1) return
        val message = fr.adapter.getItem(statusIndex)
        message.sendState = state
        fr.adapter.notifyItemChanged(statusIndex)
        fr.onMessageStatusChanged(message)
        if (state == SendState.SendFailed) {
            MiAbsMessageFragment.trackSentMessage(fr, "Failure", throwable?.message, message, isRetry)
        } else if (state == SendState.SendSuccess) {
            fr.onMessageSent(message)
            MiAbsMessageFragment.trackSentMessage(fr, "Success", null, message, isRetry)
            var giftId: String? = null
            var giftPrice: Int? = null
            // Type 13 is read as a gift here, so a type 13 message that is not a
            // TranslatableMessage throws ClassCastException.
            if (message.getMessage()!!.type.toInt() == 13) {
                val translatableMessage = message as TranslatableMessage
                giftId = translatableMessage.content
                giftPrice = translatableMessage.languageCode
            }
            val curMessageId = message.entityId
            val anchorId = fr.targetJid
            val messageType = message.getMessage()!!.type
            var messageTypeValue: String? = null
            // Unlisted type codes get an empty label, not null, so the block below runs for every
            // successful send.
            when (messageType) {
                0 -> messageTypeValue = "text"
                2 -> messageTypeValue = "image"
                3 -> messageTypeValue = "voice"
                6 -> messageTypeValue = "sticker"
                13 -> messageTypeValue = "gift"
                16 -> messageTypeValue = "video"
                19 -> messageTypeValue = "ask_for_gift"
                else -> {
                    messageTypeValue = ""
                }
            }
            messageTypeValue?.let {
                val id = message.getMessage()!!.threadId
                // The counter is incremented before use, so the first message sent in the fragment
                // is numbered 1.
                val seq = ++fr.sentMessageCount
                val text = message.getMessage()!!.textString
                val params = HashMap<String, Any?>()
                params["message_id"] = curMessageId
                params["anchor_id"] = anchorId
                params["message_type"] = "$it"
                params["conversation_id"] = id
                params["message_sequence_number"] = seq
                params["gift_id"] = giftId
                params["gift_price"] = giftPrice
                params["text"] = text
                params.toString()
                EventTracker.sendEvent("message_sent", params)
                val jid = fr.targetJid
                val chatMessage: Message? = message.getMessage()
                if (chatMessage != null) {
                    // The cache is keyed by target jid, so each send replaces the message cached
                    // earlier for that conversation.
                    LastMessageCache.messages.put(jid, chatMessage)
                }
            }
        }
        val pending = pendingMessage
        if (pending is TranslatableMessage) {
            // The unlock callback fires only for a final outcome and a non-negative
            // translationTime. Its Boolean is true only on success.
            if (pending.translationTime >= 0 && (state == SendState.SendFailed || state == SendState.SendSuccess)) {
                fr.onGiftUnlockResult(state == SendState.SendSuccess, pending)
            }
        }
    }

    /**
     * The list update runs before the fragment hooks, so they see the item already marked as sent.
     */
    override fun onComplete() {
        handleSendResult(SendState.SendSuccess, null)
        val fr = fragment
        fr.onSendComplete()
        fr.onMessageCompleted(pendingMessage)

        if (pendingMessage is BaseMessage) {
            val tradeWord = (pendingMessage as BaseMessage).attachment
            if (tradeWord != null) {
                // Type 3 is checked first, so an attachment with both types reports only the first
                // event.
                if (tradeWord.hasType(3)) {
                    val text = (pendingMessage as BaseMessage).content
                    val jid = fr.targetJid
                    val map = EventTracker.createBaseParams()
                    map["user_jid"] = SessionManager.getJid()
                    map["target_jid"] = jid
                    map["text"] = text
                    EventTracker.sendEvent("event_send_sexyword_show", map)
                } else if ((pendingMessage as BaseMessage).attachment!!.hasType(2)) {
                    val text = (pendingMessage as BaseMessage).content
                    val jid = fr.targetJid
                    val map = EventTracker.createBaseParams()
                    map["user_jid"] = SessionManager.getJid()
                    map["target_jid"] = jid
                    map["text"] = text
                    EventTracker.sendEvent("event_send_tradeword_show", map)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        handleSendResult(SendState.SendFailed, e)
    }

    override fun onNext(any: Any) {
        val message = any as ChatMessage
        this.pendingMessage = message
        val fr = fragment
        var m: ChatMessage? = null
        // Matching here is by entityId, not equals, so a re-emitted copy of a listed message is
        // found.
        for (i in 0 until fr.adapter.items.size) {
            val item = fr.adapter.getItem(i)
            if (TextUtils.equals(item.entityId, message.entityId)) {
                m = item
                break
            }
        }
        if (m == null) {
            fr.appendMessage(message)
        } else {
            // handleSendResult looks the item up again with indexOf on this new message, using its
            // own sendState as the state to apply.
            handleSendResult(message.sendState, null)
        }
    }

    override fun onSubscribe(b: Disposable) {

    }
}
