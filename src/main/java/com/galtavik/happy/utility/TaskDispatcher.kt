/*
 * Routes callbacks from several UI, player and network interfaces through one class whose
 * behaviour is set by the kind it is built with and the target object it holds. accept and
 * onRefresh switch on kind, while the other callbacks ignore kind and cast target straight to the
 * one type they need. The track-naming methods getTrackName, buildLanguageString, buildRoleString
 * and joinNonEmpty all read strings from target, so they need the Resources constructor. target
 * must hold the type a callback expects before that callback runs, or its cast fails. The
 * companion keeps one lazily built shared instance.
 */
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

import androidx.appcompat.widget.r2_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import anchor.CallRecord
import app.camera.BitmapCallback
import app.chat.model.ChatMessage
import app.common.constants.AppConstants
import app.executor.TaskRunnable
import app.gamecenter.GameCenterFragment
import app.gamecenter.GameState
import co.weldania.core.types.AnchorStatus
import co.weldania.core.types.MatchResult
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.ui.TrackNameProvider
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.galtavik.happy.MiApp
import com.galtavik.happy.model.FollowListInfo
import com.galtavik.happy.module.api.ApiCallback
import com.galtavik.happy.module.api.ApiHelper
import com.galtavik.happy.module.chat.content.MiAbsMessageFragment
import com.galtavik.happy.module.dialog.ApiResultHandler
import com.galtavik.happy.module.dialog.PrizeViewModel
import com.galtavik.happy.module.discovery.AnchorListStarFragment
import com.galtavik.happy.module.live.LiveCameraManager
import com.galtavik.happy.module.live.MaterialListHelper
import com.galtavik.happy.module.live.OnModeChangedListener
import com.galtavik.happy.module.live.fragment.CloudAnchorsDialog
import com.galtavik.happy.module.live.fragment.LiveVideoFragment
import com.galtavik.happy.module.live.fragment.VideoChatFragment
import com.galtavik.happy.module.live.present.BaseLivePresenter
import com.galtavik.happy.module.live.present.GiftListConsumer
import com.galtavik.happy.module.live.present.PrivateVideoPresent
import com.galtavik.happy.module.mine.MiFollowerActivity
import com.galtavik.happy.module.mine.MineFragment
import com.galtavik.happy.module.mine.UserDetailFragment
import com.galtavik.happy.random.MiQuickMatchFragment
import com.galtavik.happy.ui.widgets.like.LikeButton
import com.galtavik.happy.ui.widgets.like.OnLikeListener
import dg.LoadMoreListener
import events.RefreshEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.File
import java.util.Locale

/**
 * Each implemented interface uses target as a different type, so one instance can serve only the
 * callbacks that match what its target holds.
 */
class TaskDispatcher : OnLikeListener,
    TrackNameProvider,
    Consumer<Any?>,
    OnModeChangedListener,
    BitmapCallback,
    SwipeRefreshLayout.OnRefreshListener,
    LoadMoreListener {

    // Selects which behaviour the callbacks of this instance perform.
    @JvmField
    val kind: Int

    // Object the callbacks operate on.
    @JvmField
    var target: Any? = null

    /**
     * target stays null here, so any callback that casts target to a non-null type fails until
     * target is assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * General form, where the caller pairs a kind with a target of the type that kind's branch
     * casts to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Gives the Resources-backed instance that getTrackName and its helpers read ExoPlayer UI
     * strings from.
     */
    constructor(resources: Resources) {
        kind = 7
        target = resources
    }

    /**
     * Gives the Activity-backed instance that c and startActivityForResult cast target back from.
     */
    constructor(activity: Activity) {
        kind = 6
        target = activity
    }

    private fun noOp() {}

    private fun ignoreError(error: Throwable) {}

    private fun ignoreDisposable(disposable: Disposable) {}

    /**
     * Liking and unliking both call the same onFollowClick, so the like button's state does not
     * choose the action here.
     */
    override fun onLiked(button: LikeButton) {
        val fragment = target as UserDetailFragment
        fragment.onFollowClick()
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // Kinds 9, 10, 13, 14, 16, 17 and 23 have their own branches, and every other kind falls
        // through to the MineFragment refresh.
        when (kind) {
            9 -> {
                val list = value as MutableList<Any?>
                val fragment = target as MiAbsMessageFragment<*>
                // The page is applied only while the host activity is alive; otherwise it is
                // dropped and the loading flag is left as it was.
                if (fragment.activity != null && !fragment.activity!!.isDestroyed && !fragment.activity!!.isFinishing) {
                    fragment.scrollListener!!.loading = false
                    // A page of 30 or more means more may follow: 30 gives false, 29 gives true.
                    // The size is read before pendingItem is appended, so that item never counts.
                    fragment.scrollListener!!.noMore = list.size < 30
                    fragment.videoChatRequested = false
                    // The pending item is appended after the fetched page, so it always ends up
                    // last.
                    val pendingItem = fragment.pendingItem
                    if (pendingItem != null) {
                        list.add(pendingItem)
                    }
                    val adapter = fragment.adapter
                    // Time dividers are built over the whole list, pending item included, before
                    // anything reaches the adapter.
                    val items = MiAbsMessageFragment.insertTimeDividers(fragment, list as List<ChatMessage>)
                    // Each page replaces the adapter contents rather than adding to them, and the
                    // view then scrolls to the last position.
                    adapter.items.clear()
                    adapter.items.addAll(items)
                    adapter.notifyDataSetChanged()
                    fragment.chatRecycleView!!.scrollToPosition(fragment.adapter.getLastPosition())
                }
            }

            10 -> {
                val error = value as Throwable
                val dialog = target as PrizeViewModel
                // A null value tells observers of drawPrize that the request failed.
                dialog.drawPrize.setValue(null)
                error.printStackTrace()
            }

            13 -> {
                // The throwable is only cast and never logged; a value of any other type fails the
                // cast.
                value as Throwable
                val members = ArrayList<Any?>()
                // On error the gift list is replaced with an empty one, not left stale.
                MaterialListHelper.notifyResult(target as GiftListConsumer, members)
            }

            14 -> {
                val room = value as CallRecord?
                val fragment = target as CloudAnchorsDialog
                // TextUtils.equals compares the token fields, and it treats two null tokens as
                // equal, so a record with a null token replaces the first item with a null token.
                if (room != null) {
                    val items = fragment.listAdapter.items
                    if (!items.isEmpty()) {
                        for (index in 0 until items.size) {
                            // Only the first item with the same jid is replaced and redrawn. A null
                            // record, or one with no match, leaves the list unchanged.
                            if (TextUtils.equals((items[index] as CallRecord).token, room.token)) {
                                items[index] = room
                                fragment.listAdapter.notifyItemChanged(index)
                                // Returning ends accept as soon as one item is replaced, so any
                                // later items with the same token stay stale.
                                return
                            }
                        }
                    }
                }
            }

            16 -> {
                val statusInfo = value as AnchorStatus?
                val fragment = target as VideoChatFragment
                // A null status is stored as it is and clears any earlier one.
                fragment.anchorStatus = statusInfo
            }

            17 -> {
                val list = value as List<Any?>?
                if (list != null && list.size > 0) {
                    val presenter = target as BaseLivePresenter
                    presenter.beautyList.clear()
                    presenter.beautyList.addAll(list)
                    presenter.restoreBeautyFilter()
                }
            }

            // Kind 23 goes through onNext, which ignores kind and always posts to the quick-match
            // fragment.
            23 -> onNext(value)

            else -> {
                // The value is only cast, so this branch also runs for kind 0 and any unlisted
                // kind.
                value as RefreshEvent?
                val fragment = target as MineFragment
                fragment.loadData()
            }
        }
    }

    /**
     * Returns the activity held by an instance built with the Activity constructor; any other
     * target fails the cast.
     */
    fun c(): Activity {
        return target as Activity
    }

    override fun onModeChanged(state: Int, hidden: Boolean, pending: Boolean) {
        val binding = (target as LiveVideoFragment).binding
        val evaluator: ArgbEvaluator = ViewAnimations.argbEvaluator
        // When hidden, the top bar fades out. When neither hidden nor pending, it fades in. When
        // only pending, top bar and guide are left as they are.
        if (hidden) {
            ViewAnimations.createFadeAnimator(binding.llTop, 0.0f).start()
            val label: TextView? = ViewAnimations.getGiftGuideView(binding, false)
            ViewAnimations.animateViewsSlide(false, binding.llRoot, label)
        } else if (!pending) {
            ViewAnimations.createFadeAnimator(binding.llTop, 1.0f).start()
            val label: TextView? = ViewAnimations.getGiftGuideView(binding, true)
            ViewAnimations.animateViewsSlide(true, binding.llRoot, label)
        }
        // Panels take true when hidden or pending. For example, hidden false and pending true
        // leaves the top bar alone but still passes true here.
        ViewAnimations.animatePanels(binding, hidden || pending)
        // Only hidden drives the float toggle, so pending has no effect on it.
        ViewAnimations.toggleFloat(binding, hidden)
    }

    /**
     * A false result does nothing, and no purchase is requested.
     */
    fun onResult(success: Boolean) {
        if (success) {
            val presenter = target as PrivateVideoPresent
            presenter.requestVideoPurchase()
        }
    }

    /**
     * Passes false to loadData for each load-more event.
     */
    override fun onLoadMore() {
        val fragment = target as AnchorListStarFragment
        fragment.loadData(false)
    }

    override fun onBitmapCaptured(bitmap: Bitmap) {
        // The cast only checks the target type; the manager itself is not used.
        target as LiveCameraManager
        // The frame is kept as the blurred background the match screen shows next time.
        com.bumptech.glide.g.m(Observable.fromCallable {
            // The parent folder is created first so the save does not hit a missing directory; the
            // mkdirs result is ignored.
            File(AppConstants.CONVERSATION_CACHE_PATH).parentFile?.mkdirs()
            BitmapUtils.saveBitmap(AppConstants.CONVERSATION_CACHE_PATH, bitmap, Bitmap.CompressFormat.JPEG)
        })
    }

    fun onBitmapFailed() {
    }

    override fun onUnliked(button: LikeButton) {
        val fragment = target as UserDetailFragment
        fragment.onFollowClick()
    }

    /**
     * Builds the audio or text label in this order: language display name joined with roles, then
     * the format label, then an empty string.
     */
    fun buildLanguageString(format: Format): String {
        val language = format.language
        val empty = TextUtils.isEmpty(language)
        val fallback = ""
        // "und" is the undetermined language code, so it gets no name. forLanguageTag needs API
        // 21, and older devices fall back to the Locale constructor.
        val languageLabel = if (!empty && "und" != language) {
            (if (Util.SDK_INT >= 21) Locale.forLanguageTag(language) else Locale(language))
                .displayName
        } else ""
        var trackName = joinNonEmpty(languageLabel, buildRoleString(format))
        if (TextUtils.isEmpty(trackName)) {
            val label = format.label
            trackName = if (!TextUtils.isEmpty(label)) label!! else fallback
        }
        return trackName
    }

    /**
     * Tests roleFlags bits 2, 4 and 8, then 0x440, where either 0x40 or 0x400 adds the captions
     * label. For example, 0x0A yields the alternate and commentary labels joined by exo_item_list.
     */
    fun buildRoleString(format: Format): String {
        val alternate = format.roleFlags and 2
        val resources = target as Resources
        var roleLabel: String = if (alternate != 0) {
            resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_role_alternate)
        } else {
            ""
        }
        val roleFlags = format.roleFlags
        if ((roleFlags and 4) != 0) {
            roleLabel = joinNonEmpty(
                roleLabel,
                resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_role_supplementary)
            )
        }
        if ((roleFlags and 8) != 0) {
            roleLabel = joinNonEmpty(
                roleLabel,
                resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_role_commentary)
            )
        }
        return if ((roleFlags and 0x440) != 0) {
            joinNonEmpty(
                roleLabel,
                resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_role_closed_captions)
            )
        } else roleLabel
    }

    override fun getTrackName(format: Format): String {
        // A result of -1 means the MIME type gave no track type, so the type is inferred from the
        // other fields below.
        var trackType = MimeTypes.getTrackType(format.sampleMimeType)
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        // Inference order is video codec, then audio codec, then dimensions, then channel count or
        // sample rate. For example, null codecs with width 1280 give type 2.
        if (trackType == -1) {
            val codecs = format.codecs
            if (MimeTypes.getVideoMediaMimeType(codecs) == null) {
                if (MimeTypes.getAudioMediaMimeType(codecs) == null) {
                    if (width != -1 || height != -1) {
                        trackType = 2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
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
        val bitrate = format.bitrate
        val trackName: String
        // The bitrate is shown in megabits, so 2500000 is formatted as 2.5; width and height
        // appear only when both are known.
        if (trackType == 2) {
            trackName = joinNonEmpty(
                buildRoleString(format),
                if (width != -1 && height != -1) resources.getString(
                    com.google.android.exoplayer2.ui.R.string.exo_track_resolution,
                    width,
                    height
                ) else "",
                if (bitrate != -1)
                    resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_bitrate, bitrate / 1000000f)
                else ""
            )
        } else if (trackType == 1) {
            trackName = joinNonEmpty(
                buildLanguageString(format),
                if (channelCount != -1 && channelCount >= 1) {
                    when (channelCount) {
                        1 -> resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_mono)
                        2 -> resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_stereo)
                        // Counts 6 and 7 both map to 5.1, while counts such as 3, 4 or 5 take the
                        // generic surround label.
                        6, 7 -> resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_surround_5_point_1)
                        8 -> resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_surround_7_point_1)
                        else -> resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_surround)
                    }
                } else "",
                if (bitrate != -1)
                    resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_bitrate, bitrate / 1000000f)
                else ""
            )
        } else {
            // Any other track type, such as text, is labelled only by language, roles or label.
            trackName = buildLanguageString(format)
        }
        // An empty name becomes the exo_track_unknown string, so the result is never empty.
        return if (trackName.length == 0) {
            resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_unknown)
        } else trackName
    }

    fun onNext(data: Any?) {
        // The when has only an else branch, so every kind posts a TaskRunnable with 19 to the
        // fragment's handler, and the match result is handled later, not during this call.
        when (kind) {
            else -> {
                val update = data as MatchResult?
                val matchFragment = target as MiQuickMatchFragment
                matchFragment.handler.post(TaskRunnable(this, update, 19, false))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRefresh() {
        when (kind) {
            19 -> {
                val activity = target as MiFollowerActivity
                // The cursor is reset and then read back, so a refresh always asks for the page at
                // cursor -1 with 20 items.
                activity.lastCursor = -1
                val scope = activity.bindUntilDestroy()
                val page = activity.lastCursor
                val callback = ApiResultHandler(activity, 1)
                // The callback is registered with the activity before the request is made.
                activity.registerCallback(callback)
                ApiHelper.requestFollowerList(scope, page, 20, callback as ApiCallback<FollowListInfo>)
            }

            else -> {
                val fragment = target as GameCenterFragment
                // Every kind other than 19 reaches this branch and expects a GameCenterFragment
                // target.
                val scope = fragment.getApiRequest()
                val callback = ApiResultHandler(fragment, 4)
                fragment.registerCallback(callback)
                ApiHelper.requestGameLobbyInfo(scope, callback as ApiCallback<GameState>)
            }
        }
    }

    /**
     * Skips empty items, takes the first non-empty one as it is, and merges each later one through
     * exo_item_list. For example, ("", "English", "Stereo") gives "English" and then the formatted
     * pair, so Resources is read only once two items are non-empty.
     */
    fun joinNonEmpty(vararg items: String): String {
        var trackName = ""
        for (item in items) {
            if (item.length > 0) {
                trackName =
                    if (TextUtils.isEmpty(trackName)) item else (target as Resources).getString(
                        com.google.android.exoplayer2.ui.R.string.exo_item_list,
                        trackName,
                        item
                    )
            }
        }
        return trackName
    }

    fun startActivityForResult(intent: Intent, i: Int) {
        (target as Activity).startActivityForResult(intent, i)
    }

    companion object {
        @JvmField
        var instance: TaskDispatcher? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): TaskDispatcher {
            // The instance is built once with kind 0, and later calls return that same object.
            if (instance == null) {
                val task = TaskDispatcher(0)
                // Integer division runs first. For example, memoryClass 256 gives 32 × 1048576 =
                // 33554432 bytes, and memoryClass 7 gives 0.
                val cacheSize =
                    (MiApp.instance.getSystemService("activity") as ActivityManager).memoryClass / 8 * 1048576
                // The shared instance's target is an r2_2 built from that size and 1, not a
                // Resources or Activity.
                task.target = r2_2(cacheSize, 1)
                instance = task
            }
            return instance!!
        }
    }

}
