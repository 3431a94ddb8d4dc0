package com.galtavik.happy.module.api

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.account2.SessionManager
import app.analytics.EventTracker
import app.fragment.BackPressCallback
import app.prefs.ConfigPreferences
import com.galtavik.happy.model.DeviceInfoCache
import com.galtavik.happy.module.billing.repository.PaymentChannelManager
import com.galtavik.happy.module.match.MatchAnchorItem
import com.galtavik.happy.random.MultiTaskAdapter as RandomManager
import com.galtavik.happy.utility.WordFilterLoader
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import events.ChatEvent
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.ArrayList

/**
 * One class implements many callback interfaces. methodCode picks the branch in each method, and
 * any code not listed falls to that method's else branch. R is the result type of apply (Java
 * callers use the raw type).
 *
 * The shrinker also merged Facebook SDK internals here (the crash-shield, error-report and ANR
 * feature callbacks, codes 25 to 27) and Firebase registrars' private component factories (codes 23,
 * 28 and their default): this class has no branch for them (CallbackDispatcher.internals.txt).
 */
class CallbackDispatcher<R>(val methodCode: Int) :
    Function<Any, R>,
    CompletableOnSubscribe,
    Action,
    BackPressCallback,
    Predicate<Any>,
    Consumer<Any>,
    Deferred.DeferredHandler<Any> {

    /**
     * Every code returns true.
     */
    override fun onBackPress(): Boolean = when (methodCode) {
        4 -> true
        5 -> true
        6 -> true
        7 -> true
        else -> true
    }

    override fun handle(provider: Provider<Any>) {
        // No-op
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(response: Any): R {
        return when (methodCode) {
            0 -> ApiProvider.defaultPaymentParams(response as Throwable)
            1 -> ApiProvider.invokePaymentChannelV2(response as RequestParams)
            9 -> {
                val list = response as List<*>
                // This keeps order and size. For example, 3 match rows become a 3-element jid
                // array.
                Array(list.size) { index -> (list[index] as MatchAnchorItem).anchorInfo.jid }
            }

            10 -> {
                val jidList = response as Array<String>
                // The array is passed as the anchor jids.
                ApiProvider.requestMultiOnlineStatus(null, jidList)
            }

            // This returns a new list, so later changes to it leave the input untouched.
            11 -> ArrayList(response as List<*>)
            20 -> {
                val mainInfo = SessionManager.getInstance().getMainInfo()
                if (mainInfo != null) {
                    WordFilterLoader.applySensitiveInfo(mainInfo.sensitiveInfo)
                    val sensitiveInfo = mainInfo.sensitiveInfo
                    val source = Observable.just("")
                    val mapper = RandomManager(sensitiveInfo, 3)
                    // Values go to code 18, which ignores them. Errors go to code 19, which falls
                    // to accept's else branch and prints the stack trace.
                    source.map(mapper).subscribe(
                        CallbackDispatcher<Any?>(methodCode = 18),
                        CallbackDispatcher<Any?>(methodCode = 19)
                    )
                }
                ""
            }

            21 -> {
                val db = response as SQLiteDatabase
                val infoList = ArrayList<TransportContext>()
                // DISTINCT lists a context once, however many events refer to it.
                val cursor = db.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf()
                )
                try {
                    while (cursor.moveToNext()) {
                        val builder = TransportContext.builder().apply {
                            setBackendName(cursor.getString(1))
                            setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                            val extras = cursor.getString(3)
                            setExtras(if (extras != null) {
                                // Flag 0 is Base64.DEFAULT. A null extras column leaves the extras
                                // null.
                                Base64.decode(extras, 0)
                            } else {
                                null
                            })
                        }
                        infoList.add(builder.build())
                    }
                } finally {
                    // The cursor is closed even if reading a row throws.
                    cursor.close()
                }
                infoList
            }

            else -> {
                (response as Cursor).count > 0
            }
        } as R
    }

    override fun test(event: Any): Boolean = when (methodCode) {
        12 -> event != null
        13 -> (event as ChatEvent).message.getType().toInt() == 0
        // Messages with no sender, or sent by the current user, are rejected.
        14 -> (event as ChatEvent).let { it.message != null && it.message.getSender() != null && !it.message.getSender().isMe }
        15 -> event != null
        // A discarded message arrives as a ChatEvent holding that message.
        else -> event is ChatEvent && event.message != null
    }

    override fun accept(value: Any) {
        when (methodCode) {
            17 -> {
                val event = value as ChatEvent
                // Events without a message are ignored.
                val message = event.message
                if (message != null) {
                    val str = message.text

                    val targetJid = message.sender?.entityID

                    val params = EventTracker.createBaseParams()
                    params.put("user_jid", SessionManager.getJid())
                    params.put("target_jid", targetJid)
                    params.put("text", str)
                    EventTracker.sendEvent("event_receive_tradeword_lose", params)
                }
            }

            18 -> {
                // the emitted value is not used
            }

            else -> (value as Throwable).printStackTrace()
        }
    }

    /**
     * This completes without emitting a value, once the refresh call returns.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        DeviceInfoCache.get().refresh()
        emitter.onComplete()
    }

    override fun run() {
        SessionManager.getInstance().fetchMainInfo(null)
        PaymentChannelManager.getInstance()
            .fetchPaymentChannels(ConfigPreferences.getInstance().getStringValue("gp_currency"), null)
    }

}
