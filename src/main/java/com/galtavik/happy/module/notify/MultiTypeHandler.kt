package com.galtavik.happy.module.notify

import android.text.Editable
import android.text.Selection
import androidx.coordinatorlayout.widget.i_2
import androidx.emoji2.text.EmojiSpan
import app.account2.SessionManager
import app.analytics.EventTracker
import appsettings.ConfigItem
import appsettings.ConfigRegistry
import appsettings.FacebookSettings
import appsettings.SettingsStore
import app.binder.ClassResolver
import disposables.Disposable
import events.MessageEvent
import functions.Action
import functions.Consumer
import functions.Function
import handles.RequestHandle
import input.BatchEditor
import lifecycle.LifecycleCallback
import listutils.ListUtils
import app.gift.BaseMessage
import messagetypes.MessageType
import observers.ResultObserver
import app.prefs.ConfigPreferences
import app.messaging.PropSection
import rx.RxUtils
import sensitive.SensitiveInfo
import com.bumptech.glide.manager.l_2
import com.facebook.FacebookSdk
import com.google.android.gms.internal.play_billing.zzji
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.s_2
import com.google.gson.Gson
import com.galtavik.happy.model.FollowListInfo
import com.galtavik.happy.model.VipUser
import com.galtavik.happy.module.api.protocol.nano.VCProto
import com.galtavik.happy.module.live.LiveRoomUtils
import com.galtavik.happy.module.live.PropPriorityComparator
import com.galtavik.happy.module.live.view.ChatMessageItem
import com.galtavik.happy.module.live.view.ReceivedTextItem
import db.CancellationError
import java.util.Arrays
import java.util.Collections

/**
 * One handler that implements many callback interfaces; handlerType picks the branch each callback
 * takes, and a callback without a case for the type falls through to a no-op or a Throwable path.
 */
class MultiTypeHandler(@JvmField val handlerType: Int) : Consumer<Any>, ResultObserver,
    Function<Any, Any>, Disposable, l_2, OnCompleteListener<Any?>, ClassResolver, Action,
    LifecycleCallback {
    /**
     * Type 0 logs when an incoming message carries a sensitive-info category. Types 2, 17, 23 and
     * 25 ignore the value. Type 21 and every unlisted type treat it as a Throwable, so a
     * non-Throwable there throws ClassCastException.
     */
    override fun accept(obj: Any) {
        when (handlerType) {
            0 -> {
                val messageEvent = obj as MessageEvent
                val message = messageEvent.message
                try {
                    val sensitiveInfo = Gson().fromJson(
                        message.valueForKey("sensitive_info") as String,
                        SensitiveInfo::class.java
                    )
                    if (sensitiveInfo != null) {
                        // Category 3 is checked before 2, so a message in both categories sends
                        // only the sexyword event.
                        if (sensitiveInfo.hasCategory(3)) {
                            val text = message.valueForKey("text") as String
                            val entityID = messageEvent.message.sender.entityID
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
            // Returns 6 minus the value, e.g. 2L gives 4L.
            9 ->
                6 - (obj as Long)
            10 ->
                (obj as zzji).zzM()
            // Builds one PropSection per active category, in the order set by i_2(4); with no
            // active categories an empty list is returned.
            18 -> {
                val propSectionList = ArrayList<PropSection>()
                val filteredCategories = LiveRoomUtils.filterActivePropCategories(SessionManager.getInstance().mainInfo) as List<VCProto.PropCategory>
                if (!filteredCategories.isEmpty()) {
                    for (category in filteredCategories) {
                        val categoryId = category.categoryId
                        val vpbPropList = ArrayList<VCProto.VPBProp>()
                        val cachedProps = category.vpbProps
                        var propList: ArrayList<VCProto.VPBProp>
                        // A category with no props still gets a section, with an empty list.
                        if (cachedProps == null) {
                            propList = ArrayList()
                        } else {
                            // Sorting works on this copied list, so the order of the category's
                            // own array is left as it is.
                            vpbPropList.addAll(Arrays.asList(*cachedProps))
                            Collections.sort(vpbPropList, PropPriorityComparator())
                            propList = ListUtils.toArrayList(vpbPropList)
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
            // Maps each entry to its entity ID in list order; every entry must be a VipUser or the
            // cast throws.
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
                val th = obj as Throwable
                if (th is CancellationError) {
                    return true
                }
                throw RxUtils.wrap(th)
            }
        }
    }

    override fun resolveClass(any: Any?): Class<*> {
        val baseMessage = any as BaseMessage
        // Only SentText maps to the sent item; every other type, including an unknown one, renders
        // as received.
        return if (baseMessage.type === MessageType.SentText) ChatMessageItem::class.java else ReceivedTextItem::class.java
    }

    override fun run() {}
    override fun onSubscribe(handle: RequestHandle) {}

    override fun dispose() {}

    @Synchronized
    fun getFacebookSettings(): FacebookSettings {
        val holder = SettingsStore.getHolder(FacebookSdk.b())
        // With no stored holder for the FacebookSdk.b() key, fresh defaults are returned each
        // call.
        return if (holder == null) {
            FacebookSettings.Default.create()
        }
        else holder.settings
    }

    /**
     * Double-checked creation: the field is read again under the lock so two threads cannot each
     * build a tracker.
     */
    fun getTokenTrackerInstance(): com.facebook.i_2? {
        var tokenTracker = com.facebook.i_2.g
        if (tokenTracker == null) {
            synchronized(this) {
                tokenTracker = com.facebook.i_2.g
                if (tokenTracker == null) {
                    val localBroadcastManager = h1.b_2.a(
                        FacebookSdk.a()
                    )
                    val broadcastManager = s_2()
                    tokenTracker = com.facebook.i_2(localBroadcastManager, broadcastManager).also {
                        com.facebook.i_2.g = it
                    }
                }
            }
        }
        return tokenTracker
    }

    @Synchronized
    fun registerIfAbsent(configType: Int, configItem: ConfigItem) {
        val configList = ConfigRegistry.entries
        if (configList.containsKey(configType)) {
            return
        }
        configList.put(configType, configItem)
    }

    override fun onComplete(task: Task<Any?>) {
        // Reading the result of a failed task throws, and a null result fails the String cast, so
        // nothing is stored in either case.
        ConfigPreferences.getInstance().putStringValue("fb_app_instance_id", task.result as String)
    }

    override fun onError(th: Throwable) {}
    override fun onComplete() {}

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

        /**
         * Returns false, changing nothing, for a null editable, negative counts, or a missing or
         * non-collapsed selection. Otherwise the range cursorPos before and keyEvent after the
         * cursor, widened to whole emoji spans, is deleted if it touches any EmojiSpan.
         */
        @JvmStatic
        fun deleteEmojiSpansAround(
            batchEditor: BatchEditor,
            editable: Editable?,
            cursorPos: Int,
            keyEvent: Int,
            isValid: Boolean
        ): Boolean {
            if (editable == null || cursorPos < 0 || keyEvent < 0) {
                return false
            }
            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            if (isValid) {
                // Move by code points; an unpaired surrogate makes the range invalid (-1).
                var remainder = Math.max(cursorPos, 0)
                var textLength = editable.length
                var idx = selectionStart
                selectionStart = -1
                if (idx >= 0 && textLength >= idx && remainder >= 0) {
                    var skipNext = false
                    while (true) {
                        if (remainder == 0) {
                            selectionStart = idx
                            break
                        }
                        idx--
                        if (idx < 0) {
                            // Running out of text clamps the start to 0, unless the walk stopped
                            // halfway through a pair.
                            if (!skipNext) {
                                selectionStart = 0
                            }
                            break
                        }
                        val ch = editable.get(idx)
                        if (skipNext) {
                            if (!Character.isHighSurrogate(ch)) {
                                break
                            }
                            remainder -= 1
                            skipNext = false
                        } else if (!Character.isSurrogate(ch)) {
                            remainder -= 1
                        } else if (Character.isHighSurrogate(ch)) {
                            break
                        } else {
                            skipNext = true
                        }
                    }
                }
                var afterRemainder = Math.max(keyEvent, 0)
                textLength = editable.length
                idx = selectionEnd
                selectionEnd = -1
                if (idx >= 0 && textLength >= idx && afterRemainder >= 0) {
                    var skipNext2 = false
                    while (true) {
                        if (afterRemainder == 0) {
                            selectionEnd = idx
                            break
                        }
                        // Running past the end clamps to the text length, unless a high surrogate
                        // is still waiting for its low half.
                        if (idx >= textLength) {
                            if (!skipNext2) {
                                selectionEnd = textLength
                            }
                            break
                        }
                        val ch = editable.get(idx)
                        if (skipNext2) {
                            if (!Character.isLowSurrogate(ch)) {
                                break
                            }
                            afterRemainder -= 1
                            idx += 1
                            skipNext2 = false
                        } else if (!Character.isSurrogate(ch)) {
                            afterRemainder -= 1
                            idx += 1
                        } else if (Character.isLowSurrogate(ch)) {
                            break
                        } else {
                            idx += 1
                            skipNext2 = true
                        }
                    }
                }
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
            } else {
                // Here counts are char units, clamped to the text bounds rather than rejected.
                selectionStart = Math.max(selectionStart - cursorPos, 0)
                selectionEnd = Math.min(selectionEnd + keyEvent, editable.length)
            }
            return checkSpanDeletion(batchEditor, editable, selectionStart, selectionEnd)
        }

        private fun checkSpanDeletion(
            batchEditor: BatchEditor,
            editable: Editable,
            start: Int,
            end: Int
        ): Boolean {
            val spans = editable.getSpans(start, end, EmojiSpan::class.java)
            if (spans == null || spans.isEmpty()) return false
            var spanStart = start
            var spanEnd = end
            // The range grows to cover every overlapping span in full, so no emoji is left
            // half-deleted.
            for (span in spans) {
                spanStart = Math.min(editable.getSpanStart(span), spanStart)
                spanEnd = Math.max(editable.getSpanEnd(span), spanEnd)
            }
            val fixedStart = Math.max(spanStart, 0)
            val fixedEnd = Math.min(spanEnd, editable.length)
            // Wrapping the delete in a batch edit reports it as a single edit.
            batchEditor.beginBatchEdit()
            editable.delete(fixedStart, fixedEnd)
            batchEditor.endBatchEdit()
            return true
        }
    }
}
