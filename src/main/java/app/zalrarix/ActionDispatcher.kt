/*
 * Gathers many unrelated callback roles in one class that implements RxJava consumer, predicate,
 * function, observer and single-observer interfaces, plus activity-result, list, refresh, click
 * and banner listener interfaces. The integer kind, fixed at construction, chooses which branch
 * each callback runs and what type target is cast to. Callers pair a kind with the matching target
 * (a fragment, activity, logger, map, view or downloader) and hook the object to the interface
 * that kind serves. A mismatched pair fails at the cast with a ClassCastException. Several methods
 * (onActivityResult, onItemClick, onNext, test, openAlbum, onBannerClick) ignore kind and assume a
 * single target type.
 */
package app.zalrarix

import app.analytics.EventRouter
import app.analytics.EventTracker
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.text.TextUtils
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.launch.Launcher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import events.ChatEvent
import events.ChatEventType
import co.weldania.core.types.AnchorVideoInfo
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzie
import com.topu.livechat.R
import com.galtavik.happy.MiApp
import com.galtavik.happy.model.UserProfile
import com.galtavik.happy.module.api.ApiHelper
import com.galtavik.happy.module.billing.model.SkuItem
import com.galtavik.happy.module.camera.CaptureEventListener
import com.galtavik.happy.module.chat.footer.sticker.EmojisView
import com.galtavik.happy.module.dialog.ApiResultHandler
import com.galtavik.happy.module.discovery.AnchorListFragment
import com.galtavik.happy.module.game.MiGameActivity
import com.galtavik.happy.module.live.LiveWebRtcLogger
import com.galtavik.happy.module.live.LiveState
import com.galtavik.happy.module.live.MaterialListHelper
import com.galtavik.happy.module.live.MiVideoPhotoActivity
import com.galtavik.happy.module.live.fragment.CallFragment
import com.galtavik.happy.module.live.fragment.LiveVideoFragment
import com.galtavik.happy.module.live.fragment.VideoChatFragment
import com.galtavik.happy.module.live.present.EmojiListConsumer
import com.galtavik.happy.module.live.present.PrivateVideoPresent
import com.galtavik.happy.module.messages.videohistory.VideoHistoryFragment
import com.galtavik.happy.module.mine.MiFollowingActivity
import com.galtavik.happy.module.mine.UserDetailAnchorFragment
import com.galtavik.happy.module.jaltevia.MiJalteViaUserActivity
import com.galtavik.happy.module.upgrade.migrate.MigrateViewModel
import com.galtavik.happy.random.MiQuickMatchFragment
import com.galtavik.happy.ui.widgets.DialogCallback
import com.galtavik.happy.ui.widgets.ItemClickListener
import com.galtavik.happy.utility.AppUtils
import com.galtavik.happy.utility.SwitchDelegate
import com.galtavik.happy.utility.ViewAnimations
import app.databinding.ChatListBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.executor.TaskRunnable
import io.reactivex.functions.Consumer
import java.io.FileWriter
import java.io.IOException
import kotlin.math.abs
import co.weldania.core.types.MatchResult
import dg.LoadMoreListener
import app.account2.SessionManager
import android.widget.Toast
import app.binder.ClassResolver
import app.chat.audio.ReceiverAudioDelegate
import app.chat.audio.SenderAudioDelegate
import app.chat.core.MessageConverter
import app.chat.item.ReceiverGiftDelegate
import app.chat.item.SendGiftDelegate
import app.chat.model.ChatMessage
import app.chat.model.MessageType
import app.chat.system.ReceiverSystemDelegate
import app.chat.system.SenderSystemDelegate
import app.messaging.MaterialSection
import co.weldania.core.dao.DaoCore
import com.galtavik.happy.ui.widgets.BannerLayout
import data.MessageWrapper
import io.reactivex.Observer
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import loaders.ThreadQuery
import io.reactivex.SingleObserver
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.functions.Action
import app.rtc.ResultCallback

/**
 * Shared callback object: [kind] selects which behaviour runs and what [target] holds.
 */
class ActionDispatcher : Consumer<Any?>, Predicate<Any?>, ActivityResultCallback<ActivityResult>,
    CaptureEventListener, LoadMoreListener, ResultCallback, ItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, DialogCallback, SingleObserver<Any?>,
    Function<Any?, Any?>, Observer<Any?>, ClassResolver, BannerLayout.OnBannerItemClickListener,
    ObservableOnSubscribe<Any>, Action {
    /**
     * Read by every when in this class and never reassigned, so one instance serves exactly one
     * role for its whole life.
     */
    @JvmField
    val kind: Int
    /**
     * The object each branch casts to. Left null by the kind-only constructor, so only branches
     * that never read target may run on such an instance: casting null to a non-null type throws.
     */
    @JvmField
    var target: Any? = null

    /**
     * Suits only roles that need no target, such as subscribe, which passes just the kind to
     * ThreadQuery.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Both values are set once here; target may still be replaced later because it is a var.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /** Kind 30: MainInfoPrefetcher's material prefetch; target is the MaterialDownloader. */
    constructor(target: Any?) : this(target, 30)


    /** Kind 27 (MessageListFragment.load): the stored conversations, as ThreadQuery emits them. */
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // The generic cast is erased at runtime, so nothing checks the emitter's element type at
        // this point; ThreadQuery receives the same kind this object was built with.
        ThreadQuery(kind).subscribe(emitter as ObservableEmitter<List<app.chat.thread.ThreadItem>>)
    }

    /**
     * Completion does nothing for any kind; the kind 21 branch is deliberately empty.
     */
    override fun onComplete() {
        when (this.kind) {
            21 -> {
            }
        }
    }


    /**
     * Kind 21 is the quick-match request: target is the MiQuickMatchFragment that started it.
     */
    override fun onError(error: Throwable) {
        when (this.kind) {
            21 -> {
                val fragment = target as MiQuickMatchFragment
                // Clears any queued message with code 1005 from the fragment's handler, so it does
                // not run after the request has already failed.
                fragment.handler.removeMessages(1005)
                error.printStackTrace()
                // The error event is sent only outside LiveState.NORMAL; in normal mode the
                // failure is just printed.
                if (fragment.callMode != LiveState.NORMAL) {
                    // The reason is written into the fragment's own eventParams map, not a copy,
                    // so it stays there for any event later sent with that map.
                    fragment.eventParams.put("error_reason", error.toString())
                    val params = fragment.eventParams
                    params.put("user_time", AppUtils.formatTimestampUtc(System.currentTimeMillis()))
                    EventTracker.sendEvent("event_match_error", params)
                }
                return
            }
        }
    }

    /**
     * The disposable is not kept for any kind, so this object cannot cancel the subscription
     * itself.
     */
    override fun onSubscribe(handle: Disposable) {
        when (this.kind) {
            21 -> {
            }
        }
    }

    /**
     * The value's type depends on kind: a Throwable for 0, 10, 11, 15, 20 and the fallback branch,
     * a list for 8, a String for 16, and anything printable for 12.
     */
    override fun accept(value: Any?) {
        when (this.kind) {
            0 -> {
                val error = value as Throwable
                val fragment = target as ZalraRixFragment
                // The reward bar is reset to zeros only while the host activity exists and is
                // neither destroyed nor finishing, so a late error never touches a dead screen.
                if (fragment.activity != null && !fragment.activity!!.isDestroyed && !fragment.activity!!.isFinishing) {
                    error.localizedMessage
                    fragment.updateRewardSmsBar(0, 0, false)
                }
                return
            }
            8 -> {
                // The element type is not checked by this cast; a list of other items fails only
                // inside bindSticker.
                val list = value as List<*>
                (target as EmojisView).bindSticker(list as List<MaterialSection>)
                return
            }
            10 -> {
                val error = value as Throwable
                // The map belongs to the caller, so the failure result and reason written here
                // remain in it after tracking; a null error message is stored as null.
                val params = target as HashMap<String, Any?>
                params["result"] = "Failure"
                params["reason"] = error.message
                EventTracker.trackImproveProfileDateResult(params)
                return
            }
            11 -> {
                val error = value as Throwable
                // On error the consumer still gets a result, an empty list, instead of nothing;
                // the Throwable itself is not passed on.
                val list = ArrayList<Any?>()
                MaterialListHelper.notifyResult(target as EmojiListConsumer, list)
                return
            }
            12 -> {
                // A call's stats report (LogHandler's poll) is appended to the logger's stats file.
                (target as LiveWebRtcLogger).archiveFile?.appendText("$value\n")
                return
            }
            15 -> {
                (value as Throwable).printStackTrace()
                // The profile UI is refreshed from the stored user only when there is one;
                // otherwise the error is just printed.
                if ((target as CallFragment).user != null) {
                    val fragment = target as CallFragment
                    fragment.updateProfileUi(UserProfile.convert(fragment.user))
                }
                return
            }
            16 -> {
                // An empty string counts as a failed unlock and any other string as success; a
                // null value would fail the String cast before this check.
                val result = value as String
                val empty = TextUtils.isEmpty(result)
                val presenter = target as PrivateVideoPresent
                if (!empty) {
                    Toast.makeText(MiApp.instance, R.string.successfully_unlocked, Toast.LENGTH_SHORT).show()
                    // The returned string goes into the presenter's video info before the
                    // broadcast, so the video_info extra carries the updated object.
                    presenter.anchorVideoInfo.b = result
                    val intent = Intent("action_purchase_video_success")
                    intent.putExtra("video_info", presenter.anchorVideoInfo)
                    // A LocalBroadcastManager broadcast stays inside this process; the account
                    // fetch and the success report follow it.
                    LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent)
                    SessionManager.getInstance().fetchUserAccount(null)
                    presenter.reportUnlockResult("Success", "coins", "")
                } else {
                    Toast.makeText(MiApp.instance, R.string.purchase_failed, Toast.LENGTH_SHORT).show()
                    presenter.reportUnlockResult("Failure", "coins", "no_reason")
                }
                return
            }
            20 -> {
                val error = value as Throwable
                (target as MigrateViewModel).migrateCodeLiveData.setValue("")
                return
            }
            else -> {
                // Every kind not listed above lands here and assumes target is
                // MiJalteViaUserActivity.
                val error = value as Throwable
                val activity = target as MiJalteViaUserActivity
                val adapter = activity.adapter
                // With items already shown, only the indicator for the current page stops: page 0
                // ends the refresh, page 1 ends load-more, and any other page stops neither.
                if (adapter != null && adapter.items.size > 0) {
                    val page = activity.page
                    if (page == 0) {
                        (activity.binding as ChatListBinding).refreshLayout.finishRefresh()
                    } else if (page == 1) {
                        (activity.binding as ChatListBinding).refreshLayout.finishLoadMore()
                    }
                } else {
                    (activity.binding as ChatListBinding).emptyView.visibility = 0
                }
                return
            }
        }
    }

    /**
     * Kind 13 maps a sent message (data.MessageWrapper) to its chat message; kind 24 a jid to its
     * stored user's profile; kind 30 starts the material downloads and hands on the downloader.
     */
    override fun apply(value: Any): Any? {
        // Kind 13 returns the converted chat content, and kind 30 works by side effect and returns
        // its target. Every other kind, kind 24 included, treats the value as a jid string and
        // returns a UserProfile.
        return when (this.kind) {
            13 -> MessageConverter.toChatContent((value as MessageWrapper).message)
            30 -> {
                // Every material the held main info offers is fetched unless it is on disk already.
                for (category in SessionManager.getInstance().getMainInfo()?.materialCategories.orEmpty()) {
                    for (material in category.materials.orEmpty()) {
                        download.MaterialDownloader.download(material.downloadUrl)
                    }
                }
                // The downloader is returned unchanged so the next stage of the stream receives
                // it.
                target
            }
            else -> UserProfile.convert(DaoCore.fetchOrCreateUser(value as String))
        }
    }

    /** The chat row binder of a message by direction: kind 9 short videos, 10 voice, 11 gifts. */
    override fun resolveClass(model: Any?): Class<*> {
        // The model must be a ChatMessage. Each kind tests one sent type and maps every other type
        // to the receiver binder: kind 10 gives SenderAudioDelegate for SentVoice and
        // ReceiverAudioDelegate for anything else. Kind 11 and any unlisted kind use the gift
        // pair.
        val type = (model as ChatMessage).type
        return when (this.kind) {
            9 -> if (type == MessageType.SentShortVideo) SenderSystemDelegate::class.java else ReceiverSystemDelegate::class.java
            10 -> if (type == MessageType.SentVoice) SenderAudioDelegate::class.java else ReceiverAudioDelegate::class.java
            else -> if (type == MessageType.SentGift) SendGiftDelegate::class.java else ReceiverGiftDelegate::class.java
        }
    }

    /** Kind 19: a tap on the anchor's banner opens the album at that picture. */
    override fun onBannerClick(position: Int) {
        // No kind check here: the banner position is used as the album start index as given.
        openAlbum(position)
    }

    /**
     * Forwards the external offer flow result to the billing activity's receiver and closes it.
     */
    override fun onActivityResult(result: ActivityResult) {
        // Runs for any kind; target must be the billing proxy activity waiting for the external
        // offer flow.
        val billingActivity = target as ProxyBillingActivityV2
        val data = result.data
        var bundle: Bundle?
        if (data == null) {
            bundle = null
        } else {
            bundle = data.getExtras()
        }
        val resultCode = result.resultCode
        // -1 is Activity.RESULT_OK. Any other code gets a bundle, created if needed, that carries
        // the error reason and a details string naming the code.
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = Bundle()
            }
            zzc.zzn(
                "ProxyBillingActivityV2",
                "External offer flow finished with resultCode: " + resultCode
            )
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", zzie.ERROR_IN_ACTIVITY_RESULT.zza())
            bundle.putString(
                "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                "External offer flow finished with error resultCode: " + resultCode
            )
        }
        // The billing response code is read from the result data, separately from the activity
        // resultCode checked above.
        val responseCode = zzc.zzh(data, "ProxyBillingActivityV2").a
        val receiver: ResultReceiver? = billingActivity.f
        // With no receiver the result reaches no one and is only logged; the activity is still
        // finished below.
        if (receiver != null) {
            receiver.send(responseCode, bundle)
        } else {
            zzc.zzn("ProxyBillingActivityV2", "External offer flow result receiver is null")
        }
        // A non-zero billing code is only logged, after the result has already been sent.
        if (responseCode != 0) {
            zzc.zzn(
                "ProxyBillingActivityV2",
                "External offer flow finished with billing responseCode: " + responseCode
            )
        }
        // The proxy activity is finished on every path, success or failure.
        billingActivity.finish()
    }

    /**
     * Opens the anchor's album and video starting at [index].
     */
    fun openAlbum(index: Int) {
        // The album paths are copied into a new list; null albums give an empty list instead of an
        // error.
        val list = ArrayList<String>()
        val fragment = target as UserDetailAnchorFragment
        if (fragment.userProfile.albums != null) {
            list.addAll(fragment.userProfile.albums)
        }
        val context: Context? = fragment.context
        val video: AnchorVideoInfo? = fragment.userProfile.video
        val targetJid = fragment.userJid
        val defaultIndex = MiVideoPhotoActivity.DEFAULT_VALUE
        val intent = Intent(context, MiVideoPhotoActivity::class.java)
        intent.putExtra("index", index)
        intent.putExtra("targetJid", targetJid)
        intent.putExtra("anchorVideoInfo", video)
        intent.putStringArrayListExtra("album", list)
        // Requires the fragment to be attached: a null context throws here before anything starts.
        context!!.startActivity(intent)
    }

    /**
     * Kind 13 targets LiveVideoFragment; every other kind expects the ImageView that
     * startAnimation made visible.
     */
    fun onAnimationFinished() {
        when (this.kind) {
            13 -> {
                val fragment = target as LiveVideoFragment
                // The close button fades out only when advanceQueue returns false.
                if (!LiveVideoFragment.advanceQueue(fragment)) {
                    ViewAnimations.fadeOutView(fragment.binding.ivClose, true)
                }
                return
            }
            else -> {
                (target as ImageView).visibility = 8
                return
            }
        }
    }

    /**
     * In both branches the listener is attached before start, so it is in place for the whole run.
     */
    fun startAnimation(launcher: Launcher) {
        when (this.kind) {
            13 -> {
                val fragment = target as LiveVideoFragment
                ViewAnimations.fadeOutView(fragment.binding.ivClose, false)
                ViewAnimations.fadeOutView(fragment.binding.vMask, true)
                // The router is built around this same dispatcher, so the same kind and target are
                // available when it reacts.
                launcher.attach(EventRouter(this, 20))
                launcher.start()
                return
            }
            else -> {
                (target as ImageView).visibility = 0
                launcher.attach(SwitchDelegate(this, 8))
                launcher.start()
                return
            }
        }
    }

    /**
     * Starts a purchase for the clicked item, ignoring clicks within a second of the last one.
     */
    override fun onItemClick(value: Any?) {
        // Clicks closer than 1000 ms to the last accepted one are dropped. With the last at 10,000
        // ms, a click at 10,600 (600 apart) is ignored and leaves the timestamp unchanged; one at
        // 11,200 (1,200 apart) is accepted. abs also rejects a click stamped just before the
        // stored time.
        val item = value as SkuItem
        val currentTimeMillis = System.currentTimeMillis()
        val fragment = target as VideoChatFragment
        if (abs(currentTimeMillis - fragment.lastTimestamp) >= 1000L) {
            // The timestamp moves even when there is no call session, so that click still opens a
            // new one-second window.
            fragment.lastTimestamp = System.currentTimeMillis()
            val session = fragment.callSession
            if (session != null) {
                session.startPurchase(item)
            }
        }
    }

    /**
     * Appends the received text to the recorder's log file, creating the file if needed.
     */
    override fun onSuccess(value: Any) {
        // Kind 16 (an invitation sent) and kind 21 (the match request; its result comes as an event) log nothing.
        if (kind == 16 || kind == 21) return
        val text = value as String
        // Kinds other than 16 and 21 reach this point with a String value and a LiveWebRtcLogger
        // target.
        val recorder = target as LiveWebRtcLogger
        val file = recorder.logFile
        // With no log file configured the text is dropped.
        if (file != null) {
            if (!file.exists()) {
                try {
                    // A failed create is only printed; the write below is still attempted.
                    recorder.logFile.createNewFile()
                } catch (error: IOException) {
                    error.printStackTrace()
                }
            }
            val logFile = recorder.logFile
            try {
                // Opened in append mode, so earlier text is kept. The text is written as is, with
                // no newline added, unlike the kind 12 stats line.
                val fileWriter = FileWriter(logFile, true)
                fileWriter.append(text)
                fileWriter.close()
            } catch (error: IOException) {
                error.printStackTrace()
            }
        }
    }

    /**
     * Failures are ignored for every kind.
     */
    override fun onFailure(error: Exception) {
    }

    /** Kind 7 (LoginCallback): the user's language and country are pushed; nothing more to do. */
    override fun run() {
    }

    /**
     * Kind 1 prints the target ComponentName in its short package/class form; every other kind
     * uses the default Object text.
     */
    override fun toString(): String {
        return when (this.kind) {
            1 -> "ProviderMetadata{ componentName=" + (target as ComponentName).flattenToShortString() + " }"
            else -> super.toString()
        }
    }

    /**
     * Ignores kind. Each match update is posted to the fragment's handler inside a kind 18
     * TaskRunnable, so it is handled on that handler's looper rather than on the emitting thread.
     */
    override fun onNext(value: Any) {
        val update = value as MatchResult
        (target as MiQuickMatchFragment).handler.post(TaskRunnable(this, update, 18, false))
    }

    /**
     * Kind 9 asks the anchor list for more items (the false argument); every other kind pages the
     * following list of MiFollowingActivity.
     */
    override fun onLoadMore() {
        when (this.kind) {
            9 -> {
                (target as AnchorListFragment).requestAnchors(false)
                return
            }
            else -> {
                val activity = target as MiFollowingActivity
                val initialPage = MiFollowingActivity.INITIAL_PAGE
                val lifecycle = activity.bindUntilDestroy()
                val cursor = activity.lastCursor
                // The result handler is registered with the activity before the request is sent.
                // The next 20 entries are requested after lastCursor, the activity's last cursor.
                val handler = ApiResultHandler(activity, 2)
                activity.addApiCallback(handler)
                @Suppress("UNCHECKED_CAST")
                ApiHelper.requestFollowingList(lifecycle, cursor, 20, handler as com.galtavik.happy.module.api.ApiCallback<com.galtavik.happy.model.FollowListInfo>)
                return
            }
        }
    }

    /**
     * Kind 17 refreshes video history; every other kind reloads the game page in MiGameActivity.
     */
    override fun onRefresh() {
        when (this.kind) {
            17 -> {
                val fragment = target as VideoHistoryFragment
                val items = fragment.adapter.items
                // With a null or empty list the spinner is stopped at once. Otherwise account info
                // is requested for the shown items first, and then the history is reloaded.
                if (items != null && !items.isEmpty()) {
                    fragment.requestAccountInfo(items)
                    fragment.loadHistory()
                } else {
                    fragment.stopRefreshing()
                }
                return
            }
            else -> {
                val defaultState = MiGameActivity.DEFAULT_STATE
                (target as MiGameActivity).loadGameUrl()
                return
            }
        }
    }

    /**
     * Passes only ChatEvents whose type is the very object held in target (compared with ===). Any
     * other value type fails the cast.
     */
    override fun test(value: Any): Boolean {
        return (value as ChatEvent).type === target as ChatEventType
    }

    private fun noOp() {
    }

    private fun noOpSubscribe(handle: Disposable) {
    }
}
