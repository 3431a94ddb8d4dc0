/*
 * A single callback object implements many listener interfaces: RxJava consumers and observers,
 * Play services task listeners, a Facebook login callback, swipe-refresh, load-more, item-click
 * and mode-change listeners. Each callback switches on the integer kind, casts target to the type
 * that branch expects, and forwards the event to it. Kinds that match no listed case fall into a
 * default branch with its own expected target type, so a wrong kind/target pairing fails with a
 * ClassCastException. Several kinds only relay Completable events to another CompletableObserver
 * held in target. Kind 16 re-posts its result to the main thread through a TaskRunnable built with
 * kind 17.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package app.dispatch2

import co.weldania.core.types.AnchorItem
import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import text.StringFormatter
import app.chat.util.ChatHelper
import anchor.CallRecord
import co.weldania.core.dao.DaoCore
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.CompletableObserver
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.topu.livechat.R
import com.galtavik.happy.MiApp
import com.galtavik.happy.model.FollowListInfo
import com.galtavik.happy.module.api.ApiHelper
import com.galtavik.happy.module.api.ApiProvider
import com.galtavik.happy.module.api.ApiCallback
import com.galtavik.happy.model.AnchorListInfo
import com.galtavik.happy.module.api.protocol.nano.VCProto
import com.galtavik.happy.module.billing.ui.coin.CoinViewCallback
import com.galtavik.happy.module.billing.ui.intent.CheckoutFragment
import com.galtavik.happy.module.billing.util.BillingCountDownManager
import com.galtavik.happy.module.billing.util.DismissListenerManager
import com.galtavik.happy.module.chat.content.MiAbsMessageFragment
import com.galtavik.happy.module.dialog.ManagerMessageFailDialog
import com.galtavik.happy.module.dialog.ManagerMessageSuccessDialog
import com.galtavik.happy.module.dialog.ProxyHandler
import com.galtavik.happy.module.discovery.AnchorFetchCallback
import com.galtavik.happy.module.discovery.AnchorListFragment2
import com.galtavik.happy.module.live.CloudAnchorManager
import com.galtavik.happy.module.live.LiveRoomDataLoader
import com.galtavik.happy.module.live.LiveRoomUtils
import com.galtavik.happy.module.live.MiLiveActivity
import com.galtavik.happy.module.live.OnModeChangedListener
import com.galtavik.happy.module.live.fragment.CloudAnchorsDialog
import com.galtavik.happy.module.live.fragment.LiveVideoFragment
import com.galtavik.happy.module.live.fragment.VideoChatFragment
import com.galtavik.happy.module.live.present.BaseLivePresenter
import com.galtavik.happy.module.live.view.EmojisView
import com.galtavik.happy.module.login.MiLoginActivity
import com.galtavik.happy.module.mine.MiFollowerActivity
import com.galtavik.happy.module.mine.MiTopFansActivity
import com.galtavik.happy.module.mine.ObjectDispatcher
import com.galtavik.happy.module.mine.TopFansCallback
import com.galtavik.happy.module.rank.RankCharmFragment
import com.galtavik.happy.random.MiQcHomeActivity
import com.galtavik.happy.ui.widgets.ItemClickListener
import com.galtavik.happy.utility.AppUtils
import com.galtavik.happy.utility.UIHelper
import com.galtavik.happy.utility.ViewAnimations
import app.chat.core.ChatEventListener
import app.chat.core.ChatManager
import app.chat.core.MessageConverter
import app.databinding.EmptyListBinding2
import dg.LoadMoreListener
import app.messaging.MaterialItem
import events.ChatEvent
import loginflow.LoginGraphCallback
import app.gift.FileMessage
import app.chat.model.ChatMessage
import resource.ResourceResult
import resource.ResultStatus
import app.executor.TaskRunnable
import app.analytics.EventTracker
import app.animation.UnlockCallback
import app.animation.UnlockMessageDialogFragment
import app.events.ThreadEventFactory

/**
 * Shared callback implementation; [kind] selects the behaviour and [target]
 * holds the object the callbacks act on.
 */
class DispatchListener(@JvmField val kind: Int) : CoinViewCallback,
    Consumer<Any?>, Observer<Any?>, OnSuccessListener<Any?>, ItemClickListener,
    OnModeChangedListener, OnFailureListener, SwipeRefreshLayout.OnRefreshListener, CompletableObserver, LoadMoreListener,
    FacebookCallback<Any?> {

    /**
     * Set by the secondary constructor or assigned later. It must already hold the object the
     * active kind casts to before any callback fires, because a null target makes those non-null
     * casts throw.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    private fun ignore() {}

    private fun skip() {}

    private fun ignoreError(e: Throwable) {}

    private fun ignoreItem(o: Any?) {}

    private fun ignoreSubscription(handle: Disposable) {}

    private fun dropSubscription(handle: Disposable) {}

    /**
     * Consumer entry point. Kinds 7, 8, 11, 12 and 18 have their own branches, and every other
     * kind treats the item as a ChatEvent for a MiQcHomeActivity.
     */
    override fun accept(o: Any?) {
        when (kind) {
            7 -> {
                (target as CheckoutFragment).hideLoading()
            }
            8 -> {
                val fragment = target as MiAbsMessageFragment<*>
                fragment.hideLoading()
                // The isAdded check runs first, so activity!! is only dereferenced while the
                // fragment is attached. The loading indicator is hidden either way.
                if (fragment.isAdded && !fragment.activity!!.isFinishing) {
                    fragment.showLoadError()
                }
            }
            11 -> {
                val anchors = o as List<AnchorItem>?
                val manager = target as CloudAnchorManager
                // The loading flag is cleared even when the list is null or empty, so a later
                // preload can start again.
                manager.loading.set(false)
                if (anchors != null && anchors.isNotEmpty()) {
                    manager.anchors.addAll(anchors)
                    // A dialog request recorded while loading is replayed once anchors exist, and
                    // then cleared so it is not shown twice. It is only replayed if both the tag
                    // and the source were recorded.
                    if (!TextUtils.isEmpty(manager.pendingTag) && !TextUtils.isEmpty(manager.pendingSource)) {
                        manager.tryShowAnchorDialog(manager.pendingSource, -1L, manager.pendingTag)
                        manager.pendingTag = null
                        manager.pendingSource = null
                    }
                }
                val params = EventTracker.createBaseParams()
                val anchorIds: String
                // For jids "a" and "b" the value is "a;b;", with a trailing separator. With a null
                // or empty list it is "no_cloud_anchors", and "result" is "false".
                if (anchors != null && anchors.isNotEmpty()) {
                    val builder = StringBuilder()
                    for (anchor in anchors) {
                        builder.append(anchor.jid)
                        builder.append(";")
                    }
                    anchorIds = builder.toString()
                } else {
                    anchorIds = "no_cloud_anchors"
                }
                params.put("cloud_anchors", anchorIds)
                params.put("result", (anchors != null && anchors.isNotEmpty()).toString())
                EventTracker.sendEvent("event_cloud_anchors_preload_result", params)
            }
            12 -> {
                (target as VideoChatFragment).onCountChanged(o as Int?)
            }
            18 -> {
                (target as MiFollowerActivity).onFollowersLoaded(o as FollowListInfo?)
            }
            else -> {
                val event = o as ChatEvent
                val message = MessageConverter.toChatContent(event.message)
                val activity = target as MiQcHomeActivity
                // The dialog stored from the previous event is dismissed, and the new one is
                // stored in the same field, so at most one manager dialog stays open.
                val dialog = activity.liveFragment
                dialog?.dismiss()
                // Throws ClassCastException unless the converter made a FileMessage (type 18).
                val managerMessage = message as FileMessage
                // The converter keeps the title in filePath, the text in fileName and the action
                // (text-action) in fileUrl: only "a2" picks the fail dialog, any other the success one.
                if (TextUtils.equals(managerMessage.fileUrl, "a2")) {
                    val failDialog = ManagerMessageFailDialog.newInstance(managerMessage.filePath, managerMessage.fileName, managerMessage.fileUrl)
                    activity.liveFragment = failDialog
                    // Back presses and outside taps cannot close the dialog. Both dialogs use the
                    // same fragment tag.
                    failDialog.isCancelable = false
                    failDialog.show(activity.supportFragmentManager, "SuccessManagerMessageDialog")
                } else {
                    val successDialog = ManagerMessageSuccessDialog.newInstance(activity, managerMessage.filePath, managerMessage.fileName, managerMessage.fileUrl)
                    activity.liveFragment = successDialog
                    successDialog.isCancelable = false
                    successDialog.show(activity.supportFragmentManager, "SuccessManagerMessageDialog")
                }
                // Marks the message read, writes it through the DAO, and then emits a thread
                // event. This only happens when both the stored message and the thread are
                // present.
                if (message.getMessage() != null && event.thread != null) {
                    message.getMessage().setIsRead(true)
                    DaoCore.daoSession.messageDao.update(message.getMessage())
                    ChatHelper.getEventsService().source().onNext(ThreadEventFactory.threadEvent(event.thread))
                }
            }
        }
    }

    /**
     * When shown, the bars are animated with false and the mask fades to 0. When hidden and not
     * animating, the bars are animated with true and the mask fades to 1. When hidden while
     * animating, only the controls and input are updated.
     */
    override fun onModeChanged(index: Int, shown: Boolean, animating: Boolean) {
        val binding = (target as LiveVideoFragment).binding
        if (shown) {
            ViewAnimations.animateBars(false, binding.bottomBar, ViewAnimations.barOffset(binding, false), binding.topBar)
            ViewAnimations.createFadeAnimator(binding.maskView, 0.0f).start()
        } else if (!animating) {
            ViewAnimations.animateBars(true, binding.bottomBar, ViewAnimations.barOffset(binding, true))
            ViewAnimations.createFadeAnimator(binding.maskView, 1.0f).start()
        }
        // Controls are updated as active while the mode is shown or still animating, but input
        // only while it is shown.
        ViewAnimations.updateControls(binding, shown || animating)
        ViewAnimations.updateInput(binding, shown)
    }

    override fun onLoadingChanged(confirmed: Boolean) {
        when (kind) {
            // Kind 2 targets an UnlockMessageDialog and any other kind a VideoChatFragment;
            // confirmed == false does nothing.
            2 -> if (confirmed) {
                val dialog = target as UnlockMessageDialogFragment
                dialog.showLoading()
                // Disabling the container blocks repeat taps while the unlock request is running.
                // The returned handle joins the dialog's disposables so it can be released with
                // them.
                dialog.binding.container.isEnabled = false
                val handle = ApiProvider.requestUnlockMessage(dialog.message, UnlockCallback(dialog) as ApiCallback<VCProto.UnlockPrivateResponse>)
                dialog.disposables.add(handle)
            }
            else -> if (confirmed) {
                (target as VideoChatFragment).togglePanel(false)
            }
        }
    }

    override fun onLoadMore() {
        when (kind) {
            // With no network, load-more is switched off and status 0 is shown instead of
            // requesting. Otherwise the next page is requested from lastKey, 20 items at a time.
            10 -> {
                val fragment = target as AnchorListFragment2
                if (!AppUtils.isNetworkAvailable(MiApp.appContext)) {
                    (fragment.binding as EmptyListBinding2).list.setLoadMoreEnabled(false)
                    fragment.showLoadStatus(0)
                } else {
                    val request = fragment.newRequest()
                    val page = fragment.lastKey
                    val callback = AnchorFetchCallback(fragment, 2)
                    // The callback is registered with the fragment before the request is sent, so
                    // it is already tracked when the response arrives.
                    fragment.registerCallback(callback)
                    ApiHelper.requestFollowAnchorJids(request, page, 20, callback as ApiCallback<AnchorListInfo>)
                }
            }
            else -> {
                // The default branch requests the next page of top fans from lastCursor. It does
                // no network check.
                val activity = target as MiTopFansActivity
                val request = activity.obtainRequest()
                val page = activity.lastCursor
                val callback = TopFansCallback(activity)
                activity.addCallback(callback)
                ApiProvider.requestTopFans(request, page, callback as ApiCallback<VCProto.RankResponse>)
            }
        }
    }

    override fun onClosed() {
        when (kind) {
            2 -> {}
            else -> {
                val fragment = target as VideoChatFragment
                // Nothing happens once the hosting activity is no longer alive.
                if (LiveRoomUtils.isActivityAlive(fragment.activity)) {
                    // When the count-down type is 258, the count-down activity is shown,
                    // billingShown is set, and the type is changed to 257 so the next close takes
                    // the retry path. The early return skips the retry.
                    if (DismissListenerManager.getInstance().countDownType == 258) {
                        BillingCountDownManager.getInstance().showCountDownActivity(fragment.activity)
                        fragment.billingShown = true
                        DismissListenerManager.getInstance().setCountDownType(257)
                        return
                    }
                    // Otherwise the retry runnable is posted on the fragment's handler after 200
                    // ms.
                    fragment.handler.postDelayed(fragment.retryRunnable, 200L)
                }
            }
        }
    }

    /**
     * Does nothing for every kind.
     */
    override fun onCancel() {
    }

    /**
     * Facebook login error: shows the sign-in-failed toast and records the login channel with the
     * error message. It assumes a MiLoginActivity target whatever the kind.
     */
    override fun onError(error: FacebookException) {
        val activity = target as MiLoginActivity
        UIHelper.showToast(activity.resources.getString(R.string.sign_in_failed))
        EventTracker.trackSigninFailed(activity.loginChannel, error.message)
    }

    override fun onComplete() {
        when (kind) {
            9 -> {}
            23 -> {
                // Every pending listener that is a MiAbsMessageFragment is told the target message
                // was removed. Listeners of other types are passed over by the safe cast.
                for (listener in ChatManager.getInstance().getPendingMessages().items as ArrayList<ChatEventListener>) {
                    (listener as? MiAbsMessageFragment<*>)?.onItemRemoved(target as ChatMessage)
                }
            }
            else -> (target as CompletableObserver).onComplete()
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            9 -> {}
            23 -> {
                val context = MiApp.appContext
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.resources.getString(R.string.delete_failed), 0).show()
            }
            else -> (target as CompletableObserver).onError(e)
        }
    }

    override fun onFailure(e: Exception) {
        when (kind) {
            // Kind 16 sets the presenter's running flag back to false. Other kinds pass the
            // exception to an ObjectDispatcher.
            16 -> (target as BaseLivePresenter).running.set(false)
            else -> (target as ObjectDispatcher).onFailure(e)
        }
    }

    override fun onItemClick(o: Any?) {
        when (kind) {
            13 -> {
                // A null record is ignored, so no event is sent and the dialog stays open.
                val record = o as CallRecord?
                if (record != null) {
                    val dialog = target as CloudAnchorsDialog
                    val source = LiveRoomUtils.getSourceFromBundle(dialog.arguments)
                    val params = EventTracker.createBaseParams()
                    params.put("source", source)
                    params.put("target_jid", record.token)
                    EventTracker.sendEvent("event_click_cloud_anchor", params)
                    val activity = dialog.activity
                    val fragmentManager = dialog.fragmentManager
                    val callType = record.callType
                    val index = record.index
                    // Opens the live screen for the record's token with source "cloud_anchor",
                    // "cloud_pie", and the record's call type and index, then closes the dialog.
                    MiLiveActivity.start(activity, record.token, "cloud_anchor", fragmentManager, "cloud_pie", callType, index)
                    // Allowing state loss lets the dismissal go through even after the host's
                    // state has been saved.
                    dialog.dismissAllowingStateLoss()
                }
            }
            else -> {
                val item = o as MaterialItem?
                val clickListener = (target as EmojisView).clickListener
                // Forwards the tapped item only when the emoji view has a listener set; otherwise
                // the tap is dropped.
                clickListener?.onItemClick(item)
            }
        }
    }

    /**
     * Only kind 9 uses stream items. It wraps the count in a SUCCESS result with a null third
     * argument and posts it to the loader. Other kinds ignore items.
     */
    override fun onNext(o: Any) {
        when (kind) {
            9 -> {
                val count = o as Int?
                val result = ResourceResult(ResultStatus.SUCCESS, count, null)
                (target as LiveRoomDataLoader).postResult(result)
            }
            else -> {}
        }
    }

    override fun onRefresh() {
        when (kind) {
            // Only kind 20 reacts to a pull-to-refresh.
            20 -> (target as RankCharmFragment).reload()
        }
    }

    override fun onSubscribe(handle: Disposable) {
        when (kind) {
            // Kinds 9 and 23 drop the subscription handle. Every other kind hands it on, together
            // with completion and errors, to the CompletableObserver in target.
            9, 23 -> {}
            else -> (target as CompletableObserver).onSubscribe(handle)
        }
    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            16 -> {
                val granted = o as Boolean?
                LiveRoomUtils.getMainHandler().post(TaskRunnable(this, granted, 17, false))
            }
            22 -> {
                (target as ObjectDispatcher).onSuccess(o as Void?)
            }
            else -> {
                // The default branch handles a Facebook login success. It builds a "me" graph
                // request with the new access token and a LoginGraphCallback (kind 15) for the
                // profile reply.
                val loginResult = o as LoginResult
                val activity = target as MiLoginActivity
                val accessToken: AccessToken = loginResult.accessToken
                val profileCallback = LoginGraphCallback(activity, loginResult, 15)
                val request = GraphRequest.newMeRequest(accessToken, profileCallback)
                // The field list is set on the "me" request before it is executed.
                request.parameters = StringFormatter.bundleOf("fields", "email,id,name,picture,gender,birthday")
                // The request runs asynchronously, so this returns at once and the profile arrives
                // later in the callback.
                request.executeAsync()
            }
        }
    }

}
