package app.zalrarix

import app.analytics.EventRouter
import app.analytics.EventTracker
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.ResultReceiver
import android.text.TextUtils
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.view.menu.g
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.launch.Launcher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import callbacks.ReferrerCallback
import events.ChatEvent
import events.ChatEventType
import co.weldania.core.types.AnchorVideoInfo
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.FacebookSdk
import com.google.android.exoplayer2.audio.c0_2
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
import com.galtavik.happy.module.live.LiveLogRecorder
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
import crashguard.CrashGuard
import app.databinding.ChatListBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.executor.TaskRunnable
import io.reactivex.functions.Consumer
import functions.ValueMapper
import functions.ValuePredicate
import java.io.FileWriter
import java.io.IOException
import kotlin.math.abs
import matching.MatchUpdate
import observers.SingleResultObserver
import observers.StreamObserver
import dg.LoadMoreListener
import referrer.ReferrerRecorder
import requests.RequestSpec
import results.ResultCallback
import app.account2.SessionManager
import tasks.RequestTask
import text.TextMatcher
import toasts.ToastHelper

/**
 * Shared callback object: [kind] selects which behaviour runs and what [target] holds.
 */
class ActionDispatcher : ValueConsumer<Any?>, ValuePredicate<Any?>, ActivityResultCallback<ActivityResult>,
    CaptureEventListener, LoadMoreListener, ResultCallback, ItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, DialogCallback, SingleResultObserver<Any?>,
    InstallReferrerStateListener, ValueMapper<Any?, Any?>, StreamObserver<Any?> {
    /**
     * Picks the branch in each callback. A kind that no when matches takes every else branch.
     */
    val kind: Int
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * This form fixes kind at 24 and keeps the client in target, which
     * onInstallReferrerSetupFinished casts back.
     */
    constructor(client: InstallReferrerClient, callback: ReferrerCallback) {
        this.kind = 24
        this.target = client
    }

    override fun onComplete() {
        when (this.kind) {
            21 -> {
            }
            else -> {
                // c is disposed before d is signalled, on both completion and error.
                val holder = target as g
                (holder.c as DisposableGroup).dispose()
                (holder.d as StreamObserver<*>).onComplete()
            }
        }
    }

    /**
     * Logs the audio sink error and forwards it on the renderer's event handler, if any.
     */
    fun onAudioSinkError(error: Exception) {
        com.google.android.exoplayer2.util.a_2.c("Audio sink error", error)
        val dispatcher = (target as c0_2).J0
        // A null handler skips the forward entirely.
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(com.google.android.exoplayer2.audio.h_2(dispatcher, error, 1))
        }
    }

    override fun onError(error: Throwable) {
        when (this.kind) {
            21 -> {
                val fragment = target as MiQuickMatchFragment
                // Message 1005 is removed first so it cannot run after the failure.
                fragment.handler.removeMessages(1005)
                error.printStackTrace()
                // The error event is sent only once the match has left NORMAL. In NORMAL the error
                // is just printed.
                if (fragment.state != LiveState.NORMAL) {
                    fragment.eventParams.put("error_reason", error.toString())
                    val params = fragment.eventParams
                    params.put("user_time", AppUtils.formatTimestampUtc(System.currentTimeMillis()))
                    EventTracker.sendEvent("event_match_error", params)
                }
                return
            }
            else -> {
                val holder = target as g
                (holder.c as DisposableGroup).dispose()
                (holder.d as StreamObserver<*>).onError(error)
                return
            }
        }
    }

    override fun onSubscribe(handle: RequestHandle) {
        when (this.kind) {
            21 -> {
            }
            else -> {
                ((target as g).c as DisposableGroup).add(handle)
            }
        }
    }

    override fun accept(value: Any?) {
        when (this.kind) {
            0 -> {
                val error = value as Throwable
                val fragment = target as ZalraRixFragment
                // The reward bar is reset only while the host activity exists and is neither
                // destroyed nor finishing.
                if (fragment.activity != null && !fragment.activity!!.isDestroyed && !fragment.activity!!.isFinishing) {
                    error.localizedMessage
                    fragment.updateRewardSmsBar(0, 0, false)
                }
                return
            }
            8 -> {
                val list = value as List<*>
                (target as EmojisView).bindSticker(list)
                return
            }
            10 -> {
                val error = value as Throwable
                // target must be the mutable params map. result and reason are written into it in
                // place, so the holder of that map sees them too.
                val params = target as HashMap<String, Any?>
                params["result"] = "Failure"
                params["reason"] = error.message
                EventTracker.trackImproveProfileDateResult(params)
                return
            }
            11 -> {
                val error = value as Throwable
                // A failure is delivered to the consumer as an empty list rather than as an error.
                val list = ArrayList<Any?>()
                MaterialListHelper.notifyResult(target as EmojiListConsumer, list)
                return
            }
            15 -> {
                (value as Throwable).printStackTrace()
                // On failure the profile UI is rebuilt from the fragment's existing user. Nothing
                // changes when no user is set.
                if ((target as CallFragment).user != null) {
                    val fragment = target as CallFragment
                    fragment.updateProfileUi(UserProfile.convert(fragment.user))
                }
                return
            }
            16 -> {
                val result = value as String
                // An empty string counts as a failed unlock.
                val empty = TextUtils.isEmpty(result)
                val presenter = target as PrivateVideoPresent
                if (!empty) {
                    ToastHelper.create(presenter.context, R.string.successfully_unlocked, 0).show()
                    // The URL is set on the shared info before it goes into the broadcast, so
                    // receivers get the unlocked link.
                    presenter.anchorVideoInfo.videoUrl = result
                    val intent = Intent("action_purchase_video_success")
                    intent.putExtra("video_info", presenter.anchorVideoInfo)
                    LocalBroadcaster.getInstance(MiApp.instance).sendBroadcast(intent)
                    SessionManager.getInstance().fetchUserAccount(null)
                    presenter.reportUnlockResult("Success", "coins", "")
                } else {
                    ToastHelper.create(presenter.context, R.string.purchase_failed, 0).show()
                    presenter.reportUnlockResult("Failure", "coins", "no_reason")
                }
                return
            }
            20 -> {
                val error = value as Throwable
                (target as MigrateViewModel).migrateCodeLiveData.l("")
                return
            }
            else -> {
                val error = value as Throwable
                val activity = target as MiJalteViaUserActivity
                val adapter = activity.adapter
                // With items shown, only the indicator for pages 0 or 1 is stopped, and other
                // pages stop neither. With no items, the empty view is made VISIBLE (0).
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
     * Wraps the spec in a task whose callback is the dispatcher held in [target].
     */
    override fun apply(value: Any?): Any? {
        val spec = value as RequestSpec
        val task = RequestTask()
        task.source = spec
        // target must be another ActionDispatcher. Each spec gets a new task, and all of them
        // share that one callback.
        task.callback = target as ActionDispatcher
        return task
    }

    /**
     * Forwards the external offer flow result to the billing activity's receiver and closes it.
     */
    override fun onActivityResult(result: ActivityResult) {
        val billingActivity = target as ProxyBillingActivityV2
        val data = result.data
        var bundle: Bundle?
        if (data == null) {
            bundle = null
        } else {
            bundle = data.getExtras()
        }
        val resultCode = result.resultCode
        // -1 is Activity.RESULT_OK. Any other code adds an error reason and details, creating a
        // bundle when the result carried no extras.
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
        // The billing response code is read from the data intent separately from resultCode, and
        // it is what the receiver gets.
        val responseCode = zzc.zzh(data, "ProxyBillingActivityV2").a
        val receiver: ResultReceiver? = billingActivity.f
        if (receiver != null) {
            receiver.send(responseCode, bundle)
        } else {
            zzc.zzn("ProxyBillingActivityV2", "External offer flow result receiver is null")
        }
        if (responseCode != 0) {
            zzc.zzn(
                "ProxyBillingActivityV2",
                "External offer flow finished with billing responseCode: " + responseCode
            )
        }
        // The activity is finished on every path, including a missing receiver or a nonzero
        // response code.
        billingActivity.finish()
    }

    /**
     * Opens the anchor's album and video starting at [index].
     */
    fun openAlbum(index: Int) {
        val list = ArrayList<String>()
        val fragment = target as UserDetailAnchorFragment
        // Null albums give an empty list rather than a missing extra.
        if (fragment.anchorInfo.albums != null) {
            list.addAll(fragment.anchorInfo.albums)
        }
        val context: Context? = fragment.context
        val video: AnchorVideoInfo? = fragment.anchorInfo.video
        val targetJid = fragment.targetJid
        val defaultIndex = MiVideoPhotoActivity.DEFAULT_INDEX
        val intent = Intent(context, MiVideoPhotoActivity::class.java)
        intent.putExtra("index", index)
        intent.putExtra("targetJid", targetJid)
        intent.putExtra("anchorVideoInfo", video)
        intent.putStringArrayListExtra("album", list)
        // Requires an attached fragment, because a null context throws here.
        context!!.startActivity(intent)
    }

    fun onAnimationFinished() {
        when (this.kind) {
            13 -> {
                val fragment = target as LiveVideoFragment
                if (!LiveVideoFragment.advanceQueue(fragment)) {
                    ViewAnimations.fadeOutView(fragment.binding.hiddenX, true)
                }
                return
            }
            else -> {
                (target as ImageView).visibility = 8
                return
            }
        }
    }

    fun startAnimation(launcher: Launcher) {
        when (this.kind) {
            13 -> {
                val fragment = target as LiveVideoFragment
                ViewAnimations.fadeOutView(fragment.binding.hiddenX, false)
                ViewAnimations.fadeOutView(fragment.binding.overlayView, true)
                // The completion route is attached before start, so it is in place when the
                // launcher runs.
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

    override fun onFailure(error: Exception) {
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Stores a Facebook install referrer once and marks the referrer as updated.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Returns at once while CrashGuard shields this instance. Any throwable below is handed to
        // CrashGuard rather than propagated.
        if (CrashGuard.isShielded(this)) {
            return
        }
        val client = target as InstallReferrerClient
        try {
            // 0 is InstallReferrerResponse.OK and 2 is FEATURE_NOT_SUPPORTED. Unsupported also
            // sets is_referrer_updated, while other failure codes leave it unset.
            if (responseCode != 0) {
                if (responseCode == 2) {
                    FacebookSdk.a()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }
            } else {
                val details: ReferrerDetails = try {
                    client.getInstallReferrer()
                } catch (error: RemoteException) {
                    // A RemoteException returns here without setting is_referrer_updated.
                    return
                }
                val referrer = details.getInstallReferrer()
                // Only referrers matching fb or facebook are stored, and only while
                // ReferrerRecorder is not shielded. The updated flag below is set either way.
                if (referrer != null && (TextMatcher.matches(
                        referrer,
                        "fb"
                    ) || TextMatcher.matches(referrer, "facebook")) && !CrashGuard.isShielded(
                        ReferrerRecorder::class.java
                    )
                ) {
                    try {
                        FacebookSdk.a()
                            .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .edit()
                            .putString("install_referrer", referrer)
                            .apply()
                    } catch (error: Throwable) {
                        CrashGuard.handleCrash(error, ReferrerRecorder::class.java)
                    }
                }
                FacebookSdk.a()
                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    .edit()
                    .putBoolean("is_referrer_updated", true)
                    .apply()
            }
            // The connection is ended after both response branches, and an error while closing it
            // is ignored.
            try {
                client.endConnection()
            } catch (error: Exception) {
            }
        } catch (error: Throwable) {
            CrashGuard.handleCrash(error, this)
        }
    }

    /**
     * Starts a purchase for the clicked item, ignoring clicks within a second of the last one.
     */
    override fun onItemClick(value: Any?) {
        val item = value as SkuItem
        val currentTimeMillis = System.currentTimeMillis()
        val fragment = target as VideoChatFragment
        // abs also lets through a negative gap of a second or more, such as after the clock is set
        // back. For example, with the last click at 5000 and now at 5800 the click is ignored,
        // while at 6000 the purchase starts.
        if (abs(currentTimeMillis - fragment.lastTimestamp) >= 1000L) {
            // The timestamp is stored before the session null check, so a click with no session
            // still opens a new one-second window.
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
    override fun onSuccess(value: Any?) {
        val text = value as String
        val recorder = target as LiveLogRecorder
        val file = recorder.logFile
        // A null logFile drops the text.
        if (file != null) {
            if (!file.exists()) {
                try {
                    recorder.logFile.createNewFile()
                } catch (error: IOException) {
                    error.printStackTrace()
                }
            }
            val logFile = recorder.logFile
            try {
                // true opens the file in append mode, so earlier entries are kept.
                val fileWriter = FileWriter(logFile, true)
                fileWriter.append(text)
                fileWriter.close()
            } catch (error: IOException) {
                error.printStackTrace()
            }
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            // Kind 1 holds a ComponentName. Other kinds use the default object string.
            1 -> "ProviderMetadata{ componentName=" + (target as ComponentName).flattenToShortString() + " }"
            else -> super.toString()
        }
    }

    override fun onNext(value: Any?) {
        // The update is posted to the fragment's handler, so it is handled on that handler's
        // thread rather than the emitting one.
        val update = value as MatchUpdate
        (target as MiQuickMatchFragment).handler.post(TaskRunnable(this, update, 18, false))
    }

    override fun requestData() {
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
                val handler = ApiResultHandler(activity, 2)
                activity.addApiCallback(handler)
                // Pages of 20 continue from lastCursor. The handler is registered on the activity
                // before the request starts.
                ApiHelper.requestFollowingList(lifecycle, cursor, 20, handler)
                return
            }
        }
    }

    override fun onRefresh() {
        when (this.kind) {
            17 -> {
                val fragment = target as VideoHistoryFragment
                val items = fragment.adapter.items
                // With no items yet, refreshing is stopped instead of reloading.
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
                (target as MiGameActivity).refreshGame()
                return
            }
        }
    }

    override fun test(value: Any?): Boolean {
        // Identity comparison, so only events whose type is the very object held in target pass.
        return (value as ChatEvent).type === target as ChatEventType
    }

    private fun noOp() {
    }

    private fun noOpSubscribe(handle: RequestHandle) {
    }
}
