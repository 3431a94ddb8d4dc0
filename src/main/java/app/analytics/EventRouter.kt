/*
 * Routes callbacks from several unrelated listener interfaces through one class by casting the
 * stored target to whatever type the invoked callback expects. For accept, onItemClick and
 * onRefresh the integer kind picks the branch, so each instance pairs one target with one kind at
 * construction. The caller must pass a target whose type matches the callback that will fire,
 * since every cast is unchecked and a mismatch throws ClassCastException. The MiApp constructor
 * instead wraps the app's HeaderWriter, which only dispatchEvent uses.
 */
package app.analytics

import app.zalrarix.ActionDispatcher as FragmentHolder
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import events.ChatEvent as MessageEvent
import app.events.ThreadEventFactory
import writer.HeaderWriter
import co.weldania.core.dao.DaoCore
import io.reactivex.functions.Consumer
import com.google.android.material.navigation.NavigationView
import com.topu.livechat.R
import com.galtavik.happy.MiApp
import com.galtavik.happy.model.FollowListInfo
import com.galtavik.happy.model.UserProfile
import com.galtavik.happy.module.api.ApiHelper
import com.galtavik.happy.module.api.ApiCallback
import com.galtavik.happy.model.AnchorListInfo
import com.galtavik.happy.module.billing.model.SkuItem
import com.galtavik.happy.module.billing.ui.intent.CheckoutFragment
import com.galtavik.happy.module.billing.util.DismissListenerManager
import com.galtavik.happy.module.chat.content.MiAbsMessageFragment
import com.galtavik.happy.module.chat.footer.sticker.EmojisView
import com.galtavik.happy.module.dialog.ApiResultHandler
import com.galtavik.happy.module.dialog.ManagerMessageFailDialog
import com.galtavik.happy.module.dialog.ManagerMessageSuccessDialog
import com.galtavik.happy.module.discovery.AnchorFetchCallback
import com.galtavik.happy.module.discovery.AnchorListFragment
import com.galtavik.happy.module.discovery.AnchorListFragment2
import com.galtavik.happy.module.home.NewHomeActivity
import io.reactivex.Observable
import com.galtavik.happy.module.live.LiveRoomUtils
import com.galtavik.happy.module.live.MaterialListHelper
import com.galtavik.happy.module.live.OnModeChangedListener
import com.galtavik.happy.module.live.VideoHistoryCache
import com.galtavik.happy.module.live.fragment.CallFragment
import com.galtavik.happy.module.live.fragment.LiveVideoFragment
import com.galtavik.happy.module.live.fragment.VideoChatFragment
import com.galtavik.happy.module.live.present.BaseLivePresenter
import com.galtavik.happy.module.live.present.EmojiListConsumer
import com.galtavik.happy.module.live.present.PrivateVideoPresent
import com.galtavik.happy.module.live.present.StickerListConsumer
import com.galtavik.happy.module.live.view.VideoChatInputView
import com.galtavik.happy.module.mine.MiFollowerActivity
import com.galtavik.happy.module.mine.MiFollowingActivity
import com.galtavik.happy.module.mine.UserDetailAnchorFragment
import com.galtavik.happy.ui.widgets.ItemClickListener
import com.galtavik.happy.utility.AppUtils
import com.galtavik.happy.utility.DelayedBindRunnable
import com.galtavik.happy.utility.KeyboardHeightListener
import com.galtavik.happy.utility.UIHelper
import com.galtavik.happy.utility.ViewAnimations
import dg.LoadMoreListener
import co.weldania.core.types.AnchorItem
import co.weldania.core.types.AnchorStatus
import app.chat.util.ChatHelper
import app.launch.EventCallback
import java.util.ArrayList
import app.chat.core.ChatManager
import app.chat.core.MessageConverter
import app.chat.core.MultiRoleDelegate
import android.widget.Toast
import app.databinding.ChatInputBinding2 as ChatInputBinding
import app.databinding.UserDetailBinding
import campaign.ActivityConfigHolder
import mb.DialogCancelListener
import app.messaging.MaterialItem
import app.gift.FileMessage
import app.history.VideoHistoryData as HistoryObserver
import placement.PlacementType

class EventRouter : MenuBuilder.Callback, Consumer<Any?>, ItemClickListener, SwipeRefreshLayout.OnRefreshListener, EventCallback, OnModeChangedListener, KeyboardHeightListener, LoadMoreListener {
    /**
     * Every callback casts this to its own expected type without a null check, so a null target
     * fails at the first non-nullable cast.
     */
    val target: Any?
    val kind: Int

    /**
     * Kind decides which case accept, onItemClick and onRefresh take; callbacks with no kind
     * switch ignore it.
     */
    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Kind 0 matches no numbered case in accept, onItemClick or onRefresh; the target built here
     * is what dispatchEvent casts to HeaderWriter.
     */
    constructor(app: MiApp) {
        this.kind = 0
        // The tracker list (Firebase, Adjust) that EventTracker dispatches through.
        target = HeaderWriter.get(app)
    }

    companion object {
        /**
         * JvmField exposes instance as a plain static field for Java callers; nothing in this
         * class assigns it.
         */
        @JvmField
        var instance: EventRouter? = null
    }

    /**
     * Completion needs no action here.
     */
    override fun onComplete() {
    }

    /**
     * Reveals the close button only while the fragment's panel is closed; with the panel open
     * nothing changes.
     */
    override fun onReady() {
        val holder = target as FragmentHolder
        if (!VideoChatFragment.isPanelOpen(holder.fragment as VideoChatFragment)) {
            ViewAnimations.toggleView((holder.fragment as VideoChatFragment).binding.ivClose, true)
        }
    }

    /**
     * Only a shown keyboard (orientation true) is saved and can show the view, and the view is
     * shown only while its own stored height is still 0. Example: first show at 300 saves 300
     * globally, writes 300 to the view and shows it; a later show at 320 saves 320 globally but
     * leaves the view at 300 and skips showView.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Boolean) {
        if (orientation) {
            UIHelper.saveKeyboardHeight(height)
        }
        val handler = target as VideoChatInputView
        if (orientation) {
            if (VideoChatInputView.readKeyboardHeight(handler) == 0) {
                VideoChatInputView.writeKeyboardHeight(handler, height)
                handler.showView()
            }
        } else {
            handler.hideView()
        }
    }

    /**
     * Slides the root, gift guide, top bar and panels to make room for the input panel when shown
     * and returns them when hidden; toggleFloat runs in both cases.
     */
    override fun onModeChanged(mode: Int, isShown: Boolean, isFromGift: Boolean) {
        val videoChatFragment = target as LiveVideoFragment
        val binding = videoChatFragment.binding
        val evaluator = ViewAnimations.argbEvaluator

        if (isShown) {
            // A zero container height means the input container has not been laid out yet, so the
            // slide is deferred to a pre-draw callback carrying the same binding, mode and shown
            // flag rather than computing a guide Y from zero.
            if ((binding.inputView.binding as ChatInputBinding?)!!.container.height == 0) {
                val delayedTask = DelayedBindRunnable(binding, mode, isShown)
                UIHelper.onViewPreDrawCallback(
                    (binding.inputView.binding as ChatInputBinding?)!!.container,
                    delayedTask
                )
            } else {
                val height = ViewAnimations.computeGuideY(binding, mode)
                val guideView = ViewAnimations.getGiftGuideView(binding, false)
                ViewAnimations.animateViewsSlide(false, binding.llRoot, guideView)
                ViewAnimations.translateViews(height, binding.llTop)
                ViewAnimations.animatePanels(binding, isShown)
            }
        } else {
            // Hiding passes true to the slide and 0 to translateViews, returning llTop to its
            // resting offset.
            val guideView = ViewAnimations.getGiftGuideView(binding, true)
            ViewAnimations.animateViewsSlide(true, binding.llRoot, guideView)
            ViewAnimations.translateViews(0, binding.llTop)
            ViewAnimations.animatePanels(binding, isShown)
        }
        ViewAnimations.toggleFloat(binding, isShown)
    }

    /**
     * Returning false leaves the item unhandled, so the menu's default handling goes on.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val navigationView = target as NavigationView
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

    /**
     * Asks for the next 20 followers after the activity's last cursor. The handler is registered
     * with the activity before the request, and the lifecycle from bindUntilDestroy travels with
     * the call.
     */
    override fun onLoadMore() {
        val followerActivity = target as MiFollowerActivity
        val timeBound = MiFollowerActivity.INITIAL_PAGE
        val lifecycle = followerActivity.bindUntilDestroy()
        val cursor = followerActivity.lastCursor
        val callback = ApiResultHandler(followerActivity, 1)
        followerActivity.addApiCallback(callback)
        ApiHelper.requestFollowerList(lifecycle, cursor, 20, callback as ApiCallback<FollowListInfo>)
    }

    /**
     * Forwards name and params unchanged; valid only when the target is a HeaderWriter, as with
     * the MiApp constructor.
     */
    fun dispatchEvent(name: String, params: Map<String, Any?>) {
        (target as HeaderWriter).dispatchEvent(name, params)
    }

    /**
     * The type of obj depends on kind: each case casts it to what it expects, and any kind without
     * its own case falls to the anchor-status list handling in else.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            // Ignores obj and only rebuilds the checkout adapter.
            11 -> {
                (target as CheckoutFragment).setupAdapter()
                return
            }
            // Fills the fragment's thread holder from the loaded thread and makes it the manager's
            // current thread. Messages load only while the fragment is attached and its activity
            // is not finishing; the MultiRoleDelegate observable is built either way.
            12 -> {
                val thread = obj as co.weldania.core.dao.Thread
                val holder = target as MiAbsMessageFragment<*>
                val profile = holder.threadHolder
                ChatHelper.fillThreadInfo(thread, profile)
                val manager = ChatManager.getInstance()
                manager.currentThread = profile
                holder.onThreadReady()
                if (holder.isAdded && !holder.activity!!.isFinishing) {
                    holder.loadMessages()
                }
                val sendMessage = MultiRoleDelegate(thread, 0)
                com.bumptech.glide.g.m(Observable.create(sendMessage))
            }
            // Any dialog still held in liveFragment is dismissed first, so at most one of these
            // dialogs stays open. The fileUrl value then picks the fail dialog, the
            // activity-config path, or, for any other value, the success dialog.
            16 -> {
                val c = obj as MessageEvent
                val file = MessageConverter.toChatContent(c.payload)
                val homeActivity = target as NewHomeActivity
                val fragmentLoading = homeActivity.liveFragment
                fragmentLoading?.dismiss()

                val fileMessage = file as FileMessage
                val fileId = fileMessage.fileName
                if (TextUtils.equals(fileMessage.fileUrl, "a2")) {
                    val dialog = ManagerMessageFailDialog.newInstance(fileMessage.filePath, fileId, fileMessage.fileUrl)
                    // Kept so the next event of this kind can dismiss it.
                    homeActivity.liveFragment = dialog
                    dialog.setCancelable(false)
                    dialog.show(homeActivity.supportFragmentManager, "SuccessManagerMessageDialog")
                } else {
                    if (TextUtils.equals(fileMessage.fileUrl, "a5")) {
                        val cfg = ActivityConfigHolder.config
                        // In this branch a missing config means no dialog and no observer at all.
                        if (cfg != null) {
                            ChatHelper.observeUntilDestroy(homeActivity, cfg.source.details.userId, DialogCancelListener(cfg, homeActivity, fileId))
                        }
                    } else {
                        val dialog = ManagerMessageSuccessDialog.newInstance(homeActivity, fileMessage.filePath, fileId, fileMessage.fileUrl)
                        homeActivity.liveFragment = dialog
                        dialog.setCancelable(false)
                        dialog.show(homeActivity.supportFragmentManager, "SuccessManagerMessageDialog")
                    }
                }
                // Marks the carried message read, persists it and publishes a thread event for the
                // event's thread; skipped when either the message or the thread is null.
                if (file.message != null && c.messageId != null) {
                    file.message.setIsRead(true)
                    DaoCore.daoSession.messageDao.update(file.message)
                    ChatHelper.getEventsService().source().onNext(ThreadEventFactory.threadEvent(c.thread))
                }
                return
            }
            // Passes the emitted list straight to the emoji consumer.
            17 -> {
                MaterialListHelper.notifyResult(target as EmojiListConsumer, obj as List<*>)
            }
            // Notifies the sticker consumer with null whatever obj holds.
            18 -> {
                MaterialListHelper.notifyResult(target as StickerListConsumer, null)
            }
            // Tells each history observer of an update; a null or empty list does nothing.
            19 -> {
                val histories = (target as VideoHistoryCache).histories
                if (histories != null && histories.size > 0) {
                    for (cache in histories as ArrayList<HistoryObserver>) {
                        cache.onHistoryUpdated()
                    }
                }
            }
            23 -> {
                val ui = target as CallFragment
                ui.updateProfileUi(obj as UserProfile)
            }
            // Fills the presenter's thread provider, queues the presenter in the manager's pending
            // list and makes that provider the current conversation.
            24 -> {
                val thread = obj as co.weldania.core.dao.Thread
                val presenter = target as BaseLivePresenter
                ChatHelper.fillThreadInfo(thread, presenter.threadProvider)
                ChatManager.getInstance().getPendingMessages().items.add(presenter)
                ChatManager.getInstance().currentConversation = presenter.threadProvider
            }
            // Shows a short failure toast, then reports the unlock as failed with the full stack
            // trace text.
            25 -> {
                val throwable = obj as Throwable
                val present = target as PrivateVideoPresent
                Toast.makeText(present.activity, R.string.purchase_failed, 0).show()
                present.reportUnlockResult("Failure", "coins", Log.getStackTraceString(throwable))
            }
            28 -> {
                val resultInfo = obj as FollowListInfo
                (target as MiFollowingActivity).onFollowingLoaded(resultInfo)
            }
            else -> {
                // Only the first anchor is read; an empty list leaves the view untouched.
                val result = obj as List<*>
                if (result.size > 0) {
                    val anchorItem = result[0] as AnchorItem
                    val status = anchorItem.status
                    val fragment = target as UserDetailAnchorFragment
                    (fragment.binding as UserDetailBinding).firstRow.setVisibility(View.VISIBLE)
                    // Statuses other than these three make the row visible but keep whatever dot
                    // and text it already had.
                    when (status) {
                        AnchorStatus.idle -> {
                            (fragment.binding as UserDetailBinding).firstImage.setImageResource(R.drawable.dot_green)
                            (fragment.binding as UserDetailBinding).ageText.setText(R.string.status_online)
                        }
                        AnchorStatus.busy -> {
                            (fragment.binding as UserDetailBinding).firstImage.setImageResource(R.drawable.dot_red)
                            (fragment.binding as UserDetailBinding).ageText.setText(R.string.status_busy)
                        }
                        AnchorStatus.offline -> {
                            (fragment.binding as UserDetailBinding).firstImage.setImageResource(R.drawable.dot_gray)
                            (fragment.binding as UserDetailBinding).ageText.setText(R.string.status_offline)
                        }
                        else -> {
                        }
                    }
                    // A true pk shows the shimmer and starts its animation; false only hides it.
                    val pk = (result[0] as AnchorItem).pk
                    (fragment.binding as UserDetailBinding).thirdShimmer.setVisibility(if (pk) View.VISIBLE else View.GONE)
                    if (pk) {
                        (fragment.binding as UserDetailBinding).thirdShimmer.startShimmerAnimation()
                    }
                }
            }
        }
    }

    /**
     * Kind 13 sends the clicked emoji through the view's listener when one is set; every other
     * kind treats the item as a SKU to buy from the live fragment.
     */
    override fun onItemClick(item: Any) {
        when (kind) {
            13 -> {
                val emoji = item as MaterialItem
                val view = target as EmojisView
                if (EmojisView.getSendMessageListener(view) != null) {
                    EmojisView.getSendMessageListener(view).sendItem(emoji)
                }
            }
            else -> {
                val sku = item as SkuItem
                val fragment = target as LiveVideoFragment
                // Returns before the toast, so a dead activity gets no feedback and no purchase.
                if (!LiveRoomUtils.isActivityAlive(fragment.activity)) {
                    return
                }
                Toast.makeText(fragment.activity, sku.title, 0).show()
                DismissListenerManager.getInstance().setCountDownType(258)
                // Allows at most one purchase start per second, while the toast still shows on
                // every click. Example: last accepted at 10,000 ms, click at 10,400 gives 400 <
                // 1000 and is skipped; click at 11,000 gives 1000, starts the purchase and moves
                // the stamp to 11,000.
                if (Math.abs(System.currentTimeMillis() - fragment.lastTimestamp) >= 1000) {
                    fragment.lastTimestamp = System.currentTimeMillis()
                    sku.setPlacement(PlacementType.SUBSCRIBE)
                    val session = fragment.callSession
                    // With no call session the stamp is still updated but nothing is bought.
                    session?.startPurchase(sku)
                }
            }
        }
    }

    /**
     * Kind 14 refreshes an AnchorListFragment; any other kind treats the target as
     * AnchorListFragment2.
     */
    override fun onRefresh() {
        when (kind) {
            14 -> {
                val local: AnchorListFragment = target as AnchorListFragment
                // Offline shows status 0 and keeps the current paging state.
                if (!AppUtils.isNetworkAvailable(MiApp.instance)) {
                    local.showStatus(0)
                    return
                }
                // Clearing the key and index makes requestAnchors(true) start again from the first
                // page.
                local.pageKey = null
                local.nextPageIndex = 0
                local.requestAnchors(true)
                return
            }
        }
        val localApp: AnchorListFragment2 = target as AnchorListFragment2
        // Reset happens before the network check, so even an offline refresh discards the old
        // paging key and pending requests.
        localApp.lastKey = -1
        localApp.requests.clear()
        if (AppUtils.isNetworkAvailable(MiApp.instance)) {
            // lastKey is read after the reset, so the request always starts at -1, asking for 20
            // followed anchors under the new job id.
            val jobId = localApp.newRequest()
            val mid = localApp.lastKey
            val cached = AnchorFetchCallback(localApp, 1)
            localApp.addApiCallback(cached)
            ApiHelper.requestFollowAnchorJids(jobId, mid, 20, cached as ApiCallback<AnchorListInfo>)
            return
        }
        localApp.showLoadStatus(0)
    }
}

/** Names the cases use for members declared under other names. */
private val FragmentHolder.fragment get() = target
/**
 * Accept converts this message into chat content.
 */
private val MessageEvent.payload get() = message
/**
 * The read-marking check in accept tests the event's thread through this name.
 */
private val MessageEvent.messageId get() = thread
