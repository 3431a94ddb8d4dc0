package com.galtavik.happy.utility

import android.animation.ArgbEvaluator
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.l2_2
import androidx.appcompat.widget.r2_2

import base.BaseLifecycleFragment
import billingquery.ProductQueryParams
import callbacks.ActionCallback
import chatsync.ThreadRequest
import com.facebook.login.p0_2
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.ui.v0_2
import com.google.android.gms.internal.play_billing.zzbt
import com.topu.livechat.R
import com.galtavik.happy.MiApp
import com.galtavik.happy.module.api.ApiHelper
import com.galtavik.happy.module.billing.ui.coin.CoinViewCallback
import com.galtavik.happy.module.chat.content.MiAbsMessageFragment
import com.galtavik.happy.module.dialog.RequestCallback
import com.galtavik.happy.module.dialog.ResultDialog
import com.galtavik.happy.module.discovery.DiscoveryFragment
import com.galtavik.happy.module.live.LiveCoverLoader
import com.galtavik.happy.module.live.LiveMemberUtils
import com.galtavik.happy.module.live.LiveTask
import com.galtavik.happy.module.live.LiveViewCallback
import com.galtavik.happy.module.live.fragment.LivePanelFragment
import com.galtavik.happy.module.live.fragment.LiveRoomListFragment
import com.galtavik.happy.module.live.fragment.LiveStatusFragment
import com.galtavik.happy.module.live.present.GameInfoPresenter
import com.galtavik.happy.module.live.present.LiveMemberPresenter
import com.galtavik.happy.module.live.present.LiveRoomPresenter
import com.galtavik.happy.module.mine.MiFollowerActivity
import com.galtavik.happy.module.mine.MineFragment
import com.galtavik.happy.module.mine.UserDetailFragment
import com.galtavik.happy.random.RandomMatchFragment
import com.galtavik.happy.ui.widgets.like.LikeButton
import events.RefreshEvent
import functions.IndexedFunction
import games.GameLobbyFragment
import handlers.EventHandler
import imageoptions.ImageOptions
import listeners.StateListener
import models.StatusInfo
import models.UserUpdate
import providers.InstanceProvider
import purchase.PurchaseStatusFragment
import rooms.RoomChatPresenter
import rooms.RoomInfo
import rxcore.StreamObserver
import rxdisposables.StreamDisposable
import rxfunctions.Mapper4
import rxfunctions.ValueConsumer
import rxfunctions.ValueMapper
import rxoperators.MappedSource
import tasks.PostedTask
import transport.EventSchemaManager

import java.util.Locale

/**
 * One object serves many callback interfaces. `kind` picks the branch in the shared methods, and
 * `target` must be of the type that branch casts it to, or a ClassCastException follows.
 */
class TaskDispatcher : l2_2,
    StreamObserver<Any?>,
    com.bumptech.glide.b_2,
    p0_2,
    v0_2,
    ValueConsumer<Any?>,
    StateListener,
    ActionCallback,
    LiveViewCallback,
    CoinViewCallback,
    androidx.swiperefreshlayout.widget.i_2,
    EventHandler,
    InstanceProvider<Any>,
    ValueMapper<Any?, Any?> {

    // Selects which behaviour the callbacks of this instance perform.
    @JvmField
    val kind: Int

    // Object the callbacks operate on.
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 7 with Resources as target is what the track-name helpers need, since they cast target
     * to Resources.
     */
    constructor(resources: Resources) {
        kind = 7
        target = resources
    }

    constructor(activity: Activity) {
        kind = 6
        target = activity
    }

    private fun noOp() {}

    private fun ignoreError(error: Throwable) {}

    private fun ignoreDisposable(disposable: StreamDisposable) {}

    override fun onLiked(button: LikeButton) {
        val fragment = target as UserDetailFragment
        fragment.onFollowClick()
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // Any kind not listed here falls through to the else branch, which casts target to
        // MineFragment.
        when (kind) {
            9 -> {
                val list = value as MutableList<Any?>
                val fragment = target as MiAbsMessageFragment
                // Views are touched only while the host activity is alive. Otherwise the page is
                // dropped and the loading flags stay set.
                if (fragment.activity != null && !fragment.activity!!.isDestroyed && !fragment.activity!!.isFinishing) {
                    fragment.isLoading = false
                    // A page of 30 or more means more may follow: 30 gives true, 29 gives false.
                    // The size is read before pendingItem is appended, so that item never counts.
                    fragment.loadMoreState.hasMore = list.size >= 30
                    fragment.isLoadingHistory = false
                    val pendingItem = fragment.pendingItem
                    if (pendingItem != null) {
                        list.add(pendingItem)
                    }
                    val adapter = fragment.adapter
                    val items = MiAbsMessageFragment.buildItems(fragment, list)
                    adapter.items.clear()
                    adapter.items.addAll(items)
                    adapter.notifyDataSetChanged()
                    fragment.recyclerView.scrollToPosition(fragment.adapter.getLastPosition())
                }
            }

            10 -> {
                val error = value as Throwable
                val dialog = target as ResultDialog
                // A null value tells observers of resultData that the request failed.
                dialog.resultData.setValue(null)
                error.printStackTrace()
            }

            13 -> {
                value as Throwable
                val members = ArrayList<Any?>()
                // On error the member list is replaced with an empty one, not left stale.
                LiveMemberUtils.updateMembers(target as LiveMemberPresenter, members)
            }

            14 -> {
                val room = value as RoomInfo?
                val fragment = target as LiveRoomListFragment
                if (room != null) {
                    val items = fragment.adapter.items
                    if (!items.isEmpty()) {
                        for (index in 0 until items.size) {
                            // Only the first item with the same id is replaced and redrawn. A null
                            // room, or one with no match, leaves the list unchanged.
                            if (TextUtils.equals((items[index] as RoomInfo).id, room.id)) {
                                items[index] = room
                                fragment.adapter.notifyItemChanged(index)
                                return
                            }
                        }
                    }
                }
            }

            16 -> {
                val statusInfo = value as StatusInfo?
                val fragment = target as LiveStatusFragment
                fragment.statusInfo = statusInfo
            }

            17 -> {
                val list = value as List<Any?>?
                if (list != null && list.size > 0) {
                    val presenter = target as GameInfoPresenter
                    presenter.gameInfos.clear()
                    presenter.gameInfos.addAll(list)
                    presenter.refreshView()
                }
            }

            else -> {
                value as RefreshEvent?
                val fragment = target as MineFragment
                fragment.reload()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        return when (kind) {
            26 -> {
                val thread = value as co.weldania.core.dao.Thread
                val userId = (target as RoomChatPresenter).userId
                val request = ThreadRequest(thread, userId)
                val task = LiveTask(request, 3)
                val function = IndexedFunction(2)
                MappedSource(task, function, 1)
            }

            else -> {
                val arr = value as Array<*>
                // The array must hold exactly four elements, one per argument of the Mapper4 held
                // in target.
                if (arr.size != 4) {
                    throw IllegalArgumentException("Array of size 4 expected but got " + arr.size)
                }
                val arg0 = arr[0]
                val arg1 = arr[1]
                val arg2 = arr[2]
                val arg3 = arr[3]
                (target as Mapper4<Any?, Any?, Any?, Any?, Any?>).apply(arg0, arg1, arg2, arg3)
            }
        }
    }

    override fun b(menu: androidx.appcompat.view.menu.o_2, item: androidx.appcompat.view.menu.q_2) {
        val popup = target as androidx.appcompat.view.menu.i_2
        val handler: Handler = popup.f_3
        // Every pending message on the handler is cancelled first, so only one delayed step is
        // ever queued.
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.m
        val size = showingMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showingMenus[index] as androidx.appcompat.view.menu.h_2).b) {
                break
            }
            index++
        }
        // A menu that is not among the showing ones gets nothing posted.
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < showingMenus.size) showingMenus[index] as androidx.appcompat.view.menu.h_2 else null
        val runnable = androidx.appcompat.view.menu.g(this, nextInfo, item, menu, 0)
        val uptime = SystemClock.uptimeMillis() + 200L
        // The menu is the message token, so f() can cancel this post by menu. It runs 200 ms later
        // in uptime, so time spent in deep sleep does not count.
        popup.f_3.postAtTime(runnable, menu, uptime)
    }

    override fun build(): ImageOptions {
        val options = target as ImageOptions?
        return options ?: ImageOptions()
    }

    override fun c(): Activity {
        return target as Activity
    }

    override fun onStateChanged(state: Int, hidden: Boolean, pending: Boolean) {
        val binding = (target as LivePanelFragment).mViewDataBinding
        val evaluator: ArgbEvaluator = ViewAnimations.argbEvaluator
        // When hidden, the mask fades out. When neither hidden nor pending, it fades in. When only
        // pending, mask and label are left as they are.
        if (hidden) {
            ViewAnimations.fadeTo(binding.maskView, 0.0f).start()
            val label: TextView = ViewAnimations.switchLabel(binding, false)
            ViewAnimations.moveLabel(false, binding.titleLayout, label)
        } else if (!pending) {
            ViewAnimations.fadeTo(binding.maskView, 1.0f).start()
            val label: TextView = ViewAnimations.switchLabel(binding, true)
            ViewAnimations.moveLabel(true, binding.titleLayout, label)
        }
        ViewAnimations.setPanelShown(binding, hidden || pending)
        ViewAnimations.setInputHidden(binding, hidden)
    }

    override fun onResult(success: Boolean) {
        if (success) {
            val presenter = target as LiveRoomPresenter
            presenter.handlePauseEvent()
        }
    }

    override fun f(menu: androidx.appcompat.view.menu.o_2, item: MenuItem) {
        val popup = target as androidx.appcompat.view.menu.i_2
        popup.f_3.removeCallbacksAndMessages(menu)
    }

    override fun onRequestData() {
        val fragment = target as DiscoveryFragment
        fragment.loadData(false)
    }

    override fun get(): Any {
        val context = (target as org.greenrobot.greendao.e_2).b as Context
        return EventSchemaManager(context, "com.google.android.datatransport.events", EventSchemaManager.SCHEMA_VERSION)
    }

    fun buildProductQuery(): ProductQueryParams {
        if (target == null) {
            // setProductList must run first, because it is what fills target.
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        return ProductQueryParams(this)
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        target as LiveCoverLoader
        com.bumptech.glide.g.m(LiveTask(bitmap, 0))
    }

    override fun onBitmapFailed() {
    }

    override fun onUnliked(button: LikeButton) {
        val fragment = target as UserDetailFragment
        fragment.onFollowClick()
    }

    fun buildLanguageString(format: Format): String {
        val language = format.c
        val empty = TextUtils.isEmpty(language)
        val fallback = ""
        // "und" and empty tags count as no language. Below level 21 the Locale constructor stands
        // in for forLanguageTag.
        val languageLabel = if (!empty && "und" != language) {
            (if (com.google.android.exoplayer2.util.a0_2.a >= 21) Locale.forLanguageTag(language) else Locale(language))
                .displayName
        } else ""
        var trackName = joinNonEmpty(languageLabel, buildRoleString(format))
        if (TextUtils.isEmpty(trackName)) {
            val label = format.b
            // When neither language nor role yields text, the format label is used, else "".
            trackName = if (!TextUtils.isEmpty(label)) label else fallback
        }
        return trackName
    }

    fun buildRoleString(format: Format): String {
        // Each role bit adds one label. For example, flags 0x6 give the alternate and
        // supplementary labels joined. Either bit of 0x440 adds the closed-captions label once.
        val alternate = format.e and 2
        val resources = target as Resources
        var roleLabel: String = if (alternate != 0) {
            resources.getString(com.google.android.exoplayer2.ui.s_2.exo_track_role_alternate)
        } else {
            ""
        }
        val roleFlags = format.e
        if ((roleFlags and 4) != 0) {
            roleLabel = joinNonEmpty(
                roleLabel,
                resources.getString(com.google.android.exoplayer2.ui.s_2.exo_track_role_supplementary)
            )
        }
        if ((roleFlags and 8) != 0) {
            roleLabel = joinNonEmpty(
                roleLabel,
                resources.getString(com.google.android.exoplayer2.ui.s_2.exo_track_role_commentary)
            )
        }
        return if ((roleFlags and 0x440) != 0) {
            joinNonEmpty(
                roleLabel,
                resources.getString(com.google.android.exoplayer2.ui.s_2.exo_track_role_closed_captions)
            )
        } else roleLabel
    }

    fun getTrackName(format: Format): String {
        var trackType = com.google.android.exoplayer2.util.m_2.h(format.q)
        val channelCount = format.D
        val height = format.w
        val width = format.v
        // When the MIME type gives no type, codecs are checked first and then dimensions or audio
        // fields. If all are unknown, the type stays -1 and only the language is used.
        if (trackType == -1) {
            val codecs = format.n
            if (com.google.android.exoplayer2.util.m_2.i(codecs) == null) {
                if (com.google.android.exoplayer2.util.m_2.a(codecs) == null) {
                    if (width != -1 || height != -1) {
                        trackType = 2
                    } else if (channelCount == -1 && format.E == -1) {
                        trackType = -1
                    } else {
                        trackType = 1
                    }
                } else {
                    trackType = 1
                }
            } else {
                trackType = 2
            }
        }
        val resources = target as Resources
        val bitrate = format.m
        val trackName: String
        if (trackType == 2) {
            trackName = joinNonEmpty(
                buildRoleString(format),
                if (width != -1 && height != -1) resources.getString(
                    com.google.android.exoplayer2.ui.s_2.exo_track_resolution,
                    width,
                    height
                ) else "",
                if (bitrate != -1)
                    resources.getString(com.google.android.exoplayer2.ui.s_2.exo_track_bitrate, bitrate / 1000000f)
                else ""
            )
        } else if (trackType == 1) {
            trackName = joinNonEmpty(
                buildLanguageString(format),
                if (channelCount != -1 && channelCount >= 1) {
                    // Counts 6 and 7 both get the 5.1 label. Counts 3 to 5 and above 8 get the
                    // generic surround label.
                    when (channelCount) {
                        1 -> resources.getString(com.google.android.exoplayer2.ui.s_2.exo_track_mono)
                        2 -> resources.getString(com.google.android.exoplayer2.ui.s_2.exo_track_stereo)
                        6, 7 -> resources.getString(com.google.android.exoplayer2.ui.s_2.exo_track_surround_5_point_1)
                        8 -> resources.getString(com.google.android.exoplayer2.ui.s_2.exo_track_surround_7_point_1)
                        else -> resources.getString(com.google.android.exoplayer2.ui.s_2.exo_track_surround)
                    }
                } else "",
                if (bitrate != -1)
                    resources.getString(com.google.android.exoplayer2.ui.s_2.exo_track_bitrate, bitrate / 1000000f)
                else ""
            )
        } else {
            trackName = buildLanguageString(format)
        }
        // An empty name falls back to the unknown-track string, so a label is always returned.
        return if (trackName.length == 0) {
            resources.getString(com.google.android.exoplayer2.ui.s_2.exo_track_unknown)
        } else trackName
    }

    override fun onComplete() {
        when (kind) {
            3 -> {
                val fragment = target as PurchaseStatusFragment
                fragment.onRetry()
            }

            else -> {
            }
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            // For kind 3, errors are swallowed. Other kinds print the stack trace.
            3 -> {
            }

            else -> e.printStackTrace()
        }
    }

    override fun onNext(data: Any?) {
        when (kind) {
            3 -> {
                val time = data as Long
                val fragment = target as PurchaseStatusFragment
                fragment.binding.refreshStatusText.text =
                    fragment.getString(R.string.refresh_purchase_status) + " (" + (time - 1L) + "s)"
            }

            else -> {
                val update = data as UserUpdate?
                val matchFragment = target as RandomMatchFragment
                // Handling is posted to the fragment's handler instead of running on the emitting
                // thread.
                matchFragment.handler.post(PostedTask(this, update, 19, false))
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            19 -> {
                val activity = target as MiFollowerActivity
                // The page is reset before it is read, so the request always starts from -1 with
                // 20 items per page.
                activity.page = -1
                val scope = activity.bindToLifecycle()
                val page = activity.page
                val callback = RequestCallback(activity, 1)
                activity.registerCallback(callback)
                ApiHelper.requestFollowerList(scope, page, 20, callback)
            }

            else -> {
                val fragment: BaseLifecycleFragment = target as GameLobbyFragment
                val scope = fragment.bindToLifecycle()
                val callback = RequestCallback(fragment, 4)
                fragment.registerCallback(callback)
                ApiHelper.requestGameLobbyInfo(scope, callback)
            }
        }
    }

    override fun onSubscribe(d: StreamDisposable) {
        when (kind) {
            3 -> {
                val fragment = target as PurchaseStatusFragment
                // The subscription is kept so the fragment can dispose of the countdown.
                fragment.countdownSubscription = d
            }

            else -> {
            }
        }
    }

    /**
     * Empty items are skipped. The first non-empty item becomes the result, and each later one is
     * merged with it through the exo_item_list format. For example, ("", "A", "B") gives A and B
     * formatted together. All empty gives "".
     */
    fun joinNonEmpty(vararg items: String): String {
        var trackName = ""
        for (item in items) {
            if (item.length > 0) {
                trackName =
                    if (TextUtils.isEmpty(trackName)) item else (target as Resources).getString(
                        com.google.android.exoplayer2.ui.s_2.exo_item_list,
                        trackName,
                        item
                    )
            }
        }
        return trackName
    }

    fun selectRoute(
        descriptor: androidx.mediarouter.media.p_2,
        route: androidx.mediarouter.media.l_2?,
        routes: ArrayList<*>
    ) {
        val appRouter = target as androidx.mediarouter.media.x_2
        if (descriptor === appRouter.t && route != null) {
            val selectedDescriptor = appRouter.s.a
            val controlCategory = route.c()
            val providerDescriptor = appRouter.b(selectedDescriptor, controlCategory)
            val c = androidx.mediarouter.media.a0_2(selectedDescriptor, controlCategory, providerDescriptor)
            c.h(route)
            // If the new controller equals q, the method returns early and t and s stay set.
            if (appRouter.q === c) {
                return
            }
            val pendingDescriptor = appRouter.t
            val pendingDirection = appRouter.s
            val request = appRouter.y
            if (request != null) {
                // An earlier request y is only acted on when neither h nor i is set. Setting i
                // keeps the same request from being handled twice.
                if (!request.h && !request.i) {
                    request.i = true
                    val controller = request.a
                    if (controller != null) {
                        controller.h(0)
                        controller.d()
                    }
                }
                appRouter.y = null
            }
            val selectTask = androidx.mediarouter.media.y_2(appRouter, c, pendingDescriptor, 3, pendingDirection, routes)
            appRouter.y = selectTask
            selectTask.a()
            // s and t are cleared after starting, so a later call with the same descriptor no
            // longer matches t.
            appRouter.s = null
            appRouter.t = null
        } else if (descriptor === appRouter.r) {
            if (route != null) {
                appRouter.l(appRouter.q, route)
            }
            appRouter.q.l(routes)
        }
    }

    override fun startActivityForResult(intent: Intent, i: Int) {
        (target as Activity).startActivityForResult(intent, i)
    }

    @Suppress("UNCHECKED_CAST")
    fun setProductList(skuDetailsList: ArrayList<*>) {
        // An empty list is rejected before target is replaced.
        require(skuDetailsList.isNotEmpty()) { "Product list cannot be empty." }
        val productTypes: MutableSet<String?> = HashSet()
        for (skuDetails in skuDetailsList as ArrayList<com.android.billingclient.api.s_2>) {
            // "play_pass_subs" entries are left out of the type check, so they may mix with one
            // other type.
            if ("play_pass_subs" != skuDetails.b) {
                productTypes.add(skuDetails.b)
            }
        }
        // For example, types {"subs", "inapp"} fail, while {"subs"} passes.
        require(productTypes.size <= 1) { "All products should be of the same product type." }
        target = zzbt.zzj(skuDetailsList)
    }

    companion object {
        @JvmField
        var instance: TaskDispatcher? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): TaskDispatcher {
            // Creation is lazy and synchronized, so concurrent first calls build a single
            // instance.
            if (instance == null) {
                val task = TaskDispatcher(0)
                val cacheSize =
                    (MiApp.instance.getSystemService("activity") as ActivityManager).memoryClass / 8 * 1048576
                task.target = r2_2(cacheSize, 1)
                instance = task
            }
            return instance!!
        }
    }

}
