/*
 * Packs several callback roles into one class, choosing the behavior inside accept and apply from
 * the handlerType fixed at construction. Most branches cast their argument to one fixed type, so
 * each handlerType must be paired with the stream or callback whose values match, or a
 * ClassCastException is thrown. accept reports flagged incoming chat text to EventTracker, apply
 * maps prop categories, follow lists or errors, onComplete saves a Play services string result,
 * and the companion shares one type 0 instance.
 */
package com.galtavik.happy.module.notify

import androidx.coordinatorlayout.widget.i_2
import app.account2.SessionManager
import app.analytics.EventTracker
import app.binder.ClassResolver
import events.ChatEvent
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.util.ExceptionHelper
import app.gift.BaseMessage
import app.chat.model.MessageType
import app.prefs.ConfigPreferences
import app.messaging.PropSection
import sensitive.SensitiveInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.galtavik.happy.model.FollowListInfo
import com.galtavik.happy.model.VipUser
import com.galtavik.happy.module.api.protocol.nano.VCProto
import com.galtavik.happy.module.live.LiveRoomUtils
import com.galtavik.happy.module.live.PropPriorityComparator
import com.galtavik.happy.module.live.view.ChatMessageItem
import com.galtavik.happy.module.live.view.ReceivedTextItem
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException

class MultiTypeHandler(@JvmField val handlerType: Int) : Consumer<Any>,
    Function<Any, Any>, OnCompleteListener<String>, ClassResolver, Action {
    /**
     * Types 2, 17, 23 and 25 ignore the value; type 21 and any unlisted type expect a Throwable
     * and print its stack trace.
     */
    override fun accept(obj: Any) {
        when (handlerType) {
            0 -> {
                val messageEvent = obj as ChatEvent
                val message = messageEvent.message
                try {
                    // A non-string value or malformed JSON throws inside the try and is swallowed
                    // by the empty catch, so nothing is sent.
                    val sensitiveInfo = Gson().fromJson(
                        message.valueForKey("sensitive_info") as String,
                        SensitiveInfo::class.java
                    )
                    if (sensitiveInfo != null) {
                        // Category 3 is checked first, so a message flagged with both 3 and 2 only
                        // sends event_receive_sexyword_show.
                        if (sensitiveInfo.hasCategory(3)) {
                            val text = message.valueForKey("text") as String
                            val entityID = messageEvent.message.sender.entityID
                            // Besides the base parameters, each event carries the local jid, the
                            // sender's entityID as target and the raw text.
                            val m = EventTracker.createBaseParams()
                            m["user_jid"] = SessionManager.getJid()
                            m["target_jid"] = entityID
                            m["text"] = text
                            EventTracker.sendEvent("event_receive_sexyword_show", m)
                        } else if (sensitiveInfo.hasCategory(2)) {
                            val text2 = message.valueForKey("text") as String
                            val entityID2 = messageEvent.message.sender.entityID
                            val m = EventTracker.createBaseParams()
                            m["user_jid"] = SessionManager.getJid()
                            m["target_jid"] = entityID2
                            m["text"] = text2
                            EventTracker.sendEvent("event_receive_tradeword_show", m)
                        }
                    }
                } catch (th: Exception) {
                }
            }
            2 -> {}
            17 -> {}
            21 -> (obj as Throwable).printStackTrace()
            23 -> {}
            25 -> {}
            else -> (obj as Throwable).printStackTrace()
        }
    }

    override fun apply(obj: Any): Any {
        return when (handlerType) {
            // Subtracts the Long from 6, e.g. 2 gives 4 and 7 gives -1.
            9 ->
                6 - (obj as Long)
            // Ignores obj; with no active categories an empty, unsorted list is returned.
            18 -> {
                val propSectionList = ArrayList<PropSection>()
                val filteredCategories = LiveRoomUtils.filterActivePropCategories(SessionManager.getInstance().mainInfo) as List<VCProto.PropCategory>
                if (!filteredCategories.isEmpty()) {
                    for (category in filteredCategories) {
                        val categoryId = category.categoryId
                        val vpbPropList = ArrayList<VCProto.VPBProp>()
                        val cachedProps = category.vpbProps
                        var propList: ArrayList<VCProto.VPBProp>
                        // A null props array yields an empty list; otherwise the array is copied
                        // before sorting, so the category's own array keeps its order.
                        if (cachedProps == null) {
                            propList = ArrayList()
                        } else {
                            vpbPropList.addAll(Arrays.asList(*cachedProps))
                            Collections.sort(vpbPropList, PropPriorityComparator())
                            propList = ArrayList(vpbPropList)
                        }
                        val propSection = PropSection()
                        propSection.sectionId = categoryId
                        propSection.category = category
                        propSection.props = propList
                        propSectionList.add(propSection)
                    }
                    Collections.sort(propSectionList, i_2(4))
                }
                propSectionList
            }
            // Keeps list order; an empty list gives an empty array, and a non-VipUser element
            // throws ClassCastException.
            22 -> {
                val jidList = obj as FollowListInfo
                val size = jidList.list.size
                val jids = arrayOfNulls<String>(size)
                for (i in 0 until size) {
                    jids[i] = (jidList.list[i] as VipUser).user.entityID
                }
                jids
            }
            else -> {
                // Every other type acts as an error handler: a CancellationException maps to true,
                // and any other throwable is thrown via ExceptionHelper.wrapOrThrow.
                val th = obj as Throwable
                if (th is CancellationException) {
                    return true
                }
                throw ExceptionHelper.wrapOrThrow(th)
            }
        }
    }

    override fun resolveClass(any: Any?): Class<*> {
        val baseMessage = any as BaseMessage
        // Only SentText maps to ChatMessageItem; every other type maps to ReceivedTextItem.
        return if (baseMessage.type === MessageType.SentText) ChatMessageItem::class.java else ReceivedTextItem::class.java
    }

    override fun run() {}

    override fun onComplete(task: Task<String>) {
        // A failed task or a null result stores nothing.
        if (!task.isSuccessful) return
        ConfigPreferences.getInstance().putStringValue("fb_app_instance_id", task.result ?: return)
    }


    companion object {
        @JvmField
        @Volatile
        var instance: MultiTypeHandler? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): MultiTypeHandler {
            val handler = this
            if (handler.instance == null) {
                synchronized(MultiTypeHandler::class.java) {
                    if (handler.instance == null) {
                        handler.instance = MultiTypeHandler(0)
                    }
                }
            }
            return handler.instance!!
        }
    }
}
