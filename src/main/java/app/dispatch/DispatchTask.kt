package app.dispatch

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import com.facebook.LoggingBehavior
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.topu.livechat.R
import com.galtavik.happy.MiApp
import com.galtavik.happy.module.discovery.StarHeaderHolder
import com.galtavik.happy.module.live.fragment.CallFragment
import com.galtavik.happy.module.live.view.VideoChatInputView
import com.galtavik.happy.module.mine.DetailsClickListener
import com.galtavik.happy.module.mine.MineFragment
import com.galtavik.happy.module.mine.UserDetailAnchorFragment
import com.galtavik.happy.module.mine.prime.PrimeActivity
import com.galtavik.happy.module.paymenthistory.PaymentHistoryActivity
import com.galtavik.happy.ui.widgets.animatedbutton.BasicButtonLayout
import com.galtavik.happy.ui.widgets.animatedbutton.SelectableButtonLayout
import com.galtavik.happy.utility.AppUtils
import com.galtavik.happy.utility.DpUtil
import com.galtavik.happy.utility.UIHelper
import app.account2.SessionManager
import app.analytics.EventTracker
import app.animation.ComplainClickListener
import app.animation.MessageChatFragment
import app.config.CacheFileEntry
import app.cache.CacheFileFilter
import app.cache.CacheLogger
import app.cache.FileCache
import app.cache.PendingTask
import app.config.ToggleHolder
import app.config.ToggleUtil
import app.collections.ResultList
import app.collections.ResultUtil
import app.prefs.ConfigPreferences
import app.databinding.AbstractMessageChatBinding
import app.databinding.MineProfileBinding
import app.databinding.ShimmerItemBinding
import app.databinding.UserDetailBinding
import app.dispatch3.ControllerBase
import app.events.EventStore
import app.fonts.FontResult
import app.guide.AnchorPoint
import app.guide.ConstraintUtil
import app.io.FileUtil
import app.prefs.ComponentContainer
import app.presenter.PresenterHolder
import app.results.FetchResult
import app.tasks2.MultiTaskHandler
import app.tracing.TraceConstants
import app.tracing.TraceSection
import java.nio.MappedByteBuffer
import java.util.ArrayDeque
import java.util.PriorityQueue

/**
 * Runnable whose action is chosen by taskType; target is cast to the type that action expects, so
 * a mismatched pair throws ClassCastException only when run() executes. Any taskType outside 0 to
 * 28 runs the cache trim in the else branch.
 */
class DispatchTask : Runnable {

    val taskType: Int
    val target: Any

    /**
     * Only the holder is kept; value, start and end are not stored, and the task always runs
     * action 9.
     */
    constructor(holder: PresenterHolder, value: Int, start: Long, end: Long) {
        taskType = 9
        target = holder
    }

    /**
     * Only the intent is kept; the messaging argument is not stored.
     */
    constructor(messaging: com.google.firebase.messaging.k_2, intent: Intent) {
        taskType = 16
        target = intent
    }

    constructor(target: Any, taskType: Int) {
        this.taskType = taskType
        this.target = target
    }

    override fun run() {
        val flag = target
        when (taskType) {
            0 -> ActivityCompat.a(flag as Activity)
            1 -> (flag as PaymentHistoryActivity).finish()
            2 -> (flag as ComponentActivity).invalidateMenu()
            3 -> androidx.activity.i_2.a(flag as androidx.activity.i_2)
            4 -> (flag as androidx.activity.o_2).b()

            // Returns early without reporting anything when loader.m is null, checked under the
            // monitor of loader.d.
            5 -> {
                val loader = flag as androidx.emoji2.text.q_2
                val lock = loader.d
                synchronized(lock) {
                    if (loader.m == null) {
                        return
                    }
                }
                try {
                    val fetchFonts: FontResult = loader.d()
                    val resultCode = fetchFonts.resultCode

                    if (resultCode == 2) {
                        val lock2 = loader.d
                        synchronized(lock2) {
                        }
                    }
                    // Any non-zero result code ends up in the catch below, so the failure goes to
                    // loader.m.k with the code in the message.
                    if (resultCode != 0) {
                        throw RuntimeException(
                            "fetchFonts result is not OK. (" + resultCode + ")"
                        )
                    }

                    val emoji2FontInfoArr = arrayOf(fetchFonts)
                    var mmi: MappedByteBuffer? = null

                    // The trace sections are nested, and each begin is paired with an end in a
                    // finally, so the inner section closes first even when building throws.
                    val arg =
                        try {
                            val td = TraceConstants.apiLevel
                            TraceSection.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")

                            val context = loader.a
                            val tf = d0.g.a.i(
                                context, emoji2FontInfoArr,
                                0
                            )
                            mmi = FileUtil.mapFile(loader.a, fetchFonts.uri)
                            // A null mapping or typeface is turned into an exception so it is
                            // reported through the same error path as other failures.
                            if (mmi == null || tf == null) {
                                throw RuntimeException("Unable to open file.")
                            }

                            try {
                                val sbdm = TraceConstants.apiLevel
                                TraceSection.beginSection("EmojiCompat.MetadataRepo.create")
                                val buildIndexed = com.bumptech.glide.e_2.o(mmi)
                                com.google.firebase.messaging.q_2(tf,
                                    buildIndexed
                                )
                            } finally {
                                val sba = TraceConstants.apiLevel
                                TraceSection.endSection()
                            }
                        } finally {
                            val sba2 = TraceConstants.apiLevel
                            TraceSection.endSection()
                        }

                    // Success and failure both report to loader.m under the same monitor and then
                    // call loader.b().
                    val lock3 = loader.d
                    synchronized(lock3) {
                        val callbackWk = loader.m
                        callbackWk?.l(
                            arg
                        )
                    }
                    loader.b()
                } catch (e2: Throwable) {
                    val lock4 = loader.d
                    synchronized(lock4) {
                        val callbackWk2 = loader.m
                        callbackWk2?.k(
                            e2
                        )
                    }
                    loader.b()
                }
            }

            // ON_PAUSE is dispatched before ON_STOP. The stop check reads owner.c after the first
            // step may have set it, so both events can fire in one run.
            6 -> {
                val owner = flag as androidx.lifecycle.g0_2
                val resumedCount = owner.b
                val registry = owner.f
                if (resumedCount == 0) {
                    owner.c = true
                    registry.e(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.e(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            7 -> (flag as androidx.mediarouter.media.g).n = -1
            8 -> (flag as androidx.mediarouter.media.y_2).a()

            9 -> {

                val presenterClient = flag as PresenterHolder
                val controller = presenterClient.presenter
                val listHolder = controller.listHolder
                var fetchResult: FetchResult? = null
                // With an empty list, fetchResult stays null and createEvent receives null.
                if (!(listHolder.items as ResultList<*>).isEmpty()) {
                    fetchResult = ResultUtil.pickItem(
                        listHolder.items as ResultList<*>
                    ) as FetchResult
                }
                val buildResultList = controller.createEvent(
                    fetchResult
                )
                controller.dispatchEvent(buildResultList, 1006, MultiTaskHandler(9))
            }
            10 -> {
                val c = flag as ControllerBase
                val task2 = androidx.mediarouter.media.p0_2(c, 5)
                (c.store as EventStore).enqueue(task2)
            }
            11 -> {

                val set = MessageChatFragment.showGuidanceControllerList

                val messageChatFragment = flag as MessageChatFragment
                var showGuideUserChatRoom = false

                // The "guide_user_chat_show" flag makes the chat guide appear only once. The first
                // time, the event is tracked and the flag is set before the overlay is built;
                // later runs only call checkSoftInputAndShowTip.
                showGuideUserChatRoom = if (ConfigPreferences.getInstance()
                        .getBooleanValue("guide_user_chat_show")
                ) {
                    messageChatFragment.checkSoftInputAndShowTip()
                    false
                } else {
                    EventTracker.trackSimpleEvent("event_new_user_guide_chatroom_show")
                    ConfigPreferences.getInstance()
                        .putBooleanValue("guide_user_chat_show", true)
                    true
                }

                if (showGuideUserChatRoom) {
                    val hollowLayout = (messageChatFragment.binding as AbstractMessageChatBinding).hollowLayout
                    val activity = messageChatFragment.activity

                    val videoGuideView  = (messageChatFragment.binding as AbstractMessageChatBinding).footerView.getGuideView(1)
                    val anchorPointVideo = AnchorPoint(R.id.anchor_point_video, videoGuideView)
                    // Both anchors are placed 16 dp from their guide views and attached relative
                    // to leftLayout.
                    anchorPointVideo.offset = AppUtils.dpToPx(MiApp.instance, 16)
                    ConstraintUtil.attachAnchor(anchorPointVideo, activity, (messageChatFragment.binding as AbstractMessageChatBinding).leftLayout)

                    var giftGuideView = (messageChatFragment.binding as AbstractMessageChatBinding).footerView.getGuideView(2)

                    val anchorPointGift = AnchorPoint(R.id.anchor_point_gift, giftGuideView)
                    anchorPointGift.offset = AppUtils.dpToPx(MiApp.instance, 16)
                    ConstraintUtil.attachAnchor(anchorPointGift, activity, (messageChatFragment.binding as AbstractMessageChatBinding).leftLayout)
                    hollowLayout.setDynamicConstraints(arrayOf(anchorPointVideo, anchorPointGift))
                    (messageChatFragment.binding as AbstractMessageChatBinding).hollowLayout.setVisibility(View.VISIBLE)
                    (messageChatFragment.binding as AbstractMessageChatBinding).hollowLayout.setOnClickListener(ComplainClickListener(messageChatFragment,1))

                }
            }
            12 -> (flag as com.facebook.i_2).a()
            13 -> DefaultTimeBar.b(flag as DefaultTimeBar)
            14 -> StyledPlayerControlView.a(flag as StyledPlayerControlView)
            15 -> SphericalGLSurfaceView.a(flag as SphericalGLSurfaceView)
            16 -> com.google.firebase.messaging.k_2.a(flag as Intent)
            17 -> persistJoinedStrings()
            18 -> {
                val timeoutTask = flag as com.google.firebase.messaging.b0_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + timeoutTask.a.getAction() + " finishing."
                )
                // Completing with null lets anything waiting on this task continue even though
                // processing did not finish.
                timeoutTask.b.trySetResult(null)
            }
            19 -> {
                val str = flag as StarHeaderHolder
                val viewBinding = str.bindingRef as ShimmerItemBinding
                val measuredHeight: Int = viewBinding.root.height
                // Gap between the label's bottom edge and the bottom of the root. For example, a
                // root height of 200 px with the label at top 150 and height 30 leaves 20 px; at
                // density 3, 32 dp is 96 px, so the bottom padding becomes 76 px.
                val applyDimension =
                    measuredHeight - viewBinding.label.top - viewBinding.label.height
                val padding = DpUtil.dpToPx(32.0f) - applyDimension
                // Padding is only added when the gap is under 32 dp, and it is never reduced.
                if (padding > 0) {
                    viewBinding.root.setPadding(0, 0, 0, padding)
                }
            }
            20 -> {
                val callFragment = flag as CallFragment
                callFragment.releaseCallResources()
            }
            21 -> VideoChatInputView.runDeferredUpdate(flag as VideoChatInputView)
            22
            -> {

                val mineFragment = flag as MineFragment
                val profileBinding = mineFragment.binding as MineProfileBinding
                UIHelper.setDrawableStartSize(profileBinding.nameText, 20)
            }
            23 -> {
                val detailFragment = flag as UserDetailAnchorFragment
                // The detail guide needs all four conditions: not an anchor, flag not yet set,
                // binding present and activity present. The flag is stored before the overlay is
                // shown, so it will not appear again.
                if (!SessionManager.isAnchor() && !ConfigPreferences.getInstance().getBooleanValue("guide_anchor_detail_show")
                    && (detailFragment.binding != null && detailFragment.activity != null)
                ) {
                    detailFragment.createGuideConstraints(detailFragment.activity)
                    EventTracker.trackSimpleEvent("event_new_user_guide_star_detail_show")
                    ConfigPreferences.getInstance().putBooleanValue("guide_anchor_detail_show", true)
                    (detailFragment.binding as UserDetailBinding).hollowLayout.setDynamicConstraints(
                        detailFragment.createGuideConstraints(detailFragment.activity)
                    )
                    (detailFragment.binding as UserDetailBinding).hollowLayout.setVisibility(View.VISIBLE)
                    (detailFragment.binding as UserDetailBinding).hollowLayout.setOnClickListener(DetailsClickListener(detailFragment, 1))
                }
            }
            24 -> {
                val primeActivity = flag as PrimeActivity
                primeActivity.binding.countText.setText(primeActivity.product.getCounts().toString())
                primeActivity.binding.priceText.setText(primeActivity.product.getPrice())
            }
            25 -> BasicButtonLayout.runDeferredUpdate(flag as BasicButtonLayout)
            26 -> SelectableButtonLayout.runDeferredUpdate(flag as SelectableButtonLayout)
            27 -> PendingTask.runPending(flag as PendingTask)
            28 -> {
                val holder = flag as ToggleHolder
                val enabled = ToggleUtil.isEnabled(holder.source)
                holder.listener.onResult(enabled)
            }
            else -> {
                val cache = flag as FileCache
                val condition = cache.condition
                val lock = cache.lock
                // trimPending is cleared under the lock before the trim starts.
                lock.lock()
                try {
                    cache.trimPending = false
                } finally {
                    lock.unlock()
                }
                try {
                    CacheLogger.log(LoggingBehavior.CACHE, "n0", "trim started")
                    val queue = PriorityQueue<CacheFileEntry>()
                    val files = cache.directory.listFiles(CacheFileFilter.filter)
                    var totalSize = 0L
                    var fileCount: Long
                    // When listFiles returns null, the size and count are both zero and the loop
                    // below removes nothing.
                    if (files != null) {
                        fileCount = 0L
                        for (file in files) {
                            val entry = CacheFileEntry(file)
                            queue.add(entry)
                            CacheLogger.log(
                                LoggingBehavior.CACHE, "n0",
                                "  trim considering time=" + entry.modified + " name=" + file.name
                            )
                            totalSize += file.length()
                            fileCount += 1L
                        }
                    } else {
                        fileCount = 0L
                    }
                    // Removes the oldest files until both the size and the count limit are met.
                    while (totalSize > 1048576 || fileCount > 1024) {
                        val oldest = queue.remove().file
                        CacheLogger.log(LoggingBehavior.CACHE, "n0", "  trim removing " + oldest.name)
                        // The length is read before delete(), so the running total matches what
                        // was counted.
                        totalSize -= oldest.length()
                        fileCount += -1L
                        oldest.delete()
                    }
                } finally {
                    // signalAll runs in finally, so threads waiting on the condition are woken
                    // even when the trim throws.
                    lock.lock()
                    try {
                        condition.signalAll()
                    } finally {
                        lock.unlock()
                    }
                }
            }
        }
    }


    /**
     * Every string is followed by the separator, so the stored value ends with one. For example,
     * ["a", "b"] joined with "," becomes "a,b,", and an empty deque stores "". The deque's monitor
     * is held while iterating, and commit() writes synchronously.
     */
    private fun persistJoinedStrings() {
        val cs = target as ComponentContainer
        val arrayDeque = cs.strings as ArrayDeque<String>
        synchronized(arrayDeque) {
            val editor = (cs.prefs as SharedPreferences).edit()
            val key = cs.key as String
            val sb = StringBuilder()
            val iterator = (cs.strings as ArrayDeque<String>).iterator()
            while (iterator.hasNext()) {
                sb.append(iterator.next())
                sb.append(cs.separator as String)
            }
            editor.putString(key, sb.toString()).commit()
        }
    }
}
