/*
 * Bundles many unrelated callbacks into one class. Each instance implements several listener
 * interfaces, and its kind field picks which behaviour a call runs. The target field holds the
 * object that behaviour acts on and is cast to the type that behaviour expects. The companion's
 * singleton uses target as a cache directory instead: writeCacheBytes, openCacheStream and
 * readCacheBytes store and load byte arrays in files named by the MD5 hex of a key. If kind and
 * target type do not match, the call fails with a ClassCastException.
 */
package com.galtavik.happy.utility

import app.zalrarix.ActionDispatcher
import app.zalrarix.ZalraRixFragment
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import events.ChatEvent
import events.ChatEventType
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import co.weldania.core.dao.User
import co.weldania.core.types.AnchorVideoInfo
import com.facebook.FacebookSdk
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galtavik.happy.MiApp
import com.galtavik.happy.model.UserProfile
import com.galtavik.happy.module.api.ApiHelper
import com.galtavik.happy.module.api.ApiProvider
import com.galtavik.happy.module.api.ApiCallback
import com.galtavik.happy.module.api.protocol.nano.VCProto
import com.galtavik.happy.model.FollowListInfo
import com.galtavik.happy.module.api.RequestParams
import com.galtavik.happy.module.chat.content.ErrorLogConsumer
import com.galtavik.happy.module.dialog.ApiResultHandler
import com.galtavik.happy.utility.ThrowableForwarder as DialogRequestHelper
import com.galtavik.happy.module.discovery.AnchorListStarFragment
import com.galtavik.happy.module.home.NewHomeActivity
import com.galtavik.happy.module.live.MaterialListHelper
import com.galtavik.happy.module.live.OnModeChangedListener
import com.galtavik.happy.module.live.fragment.AnchorInfoConsumer
import com.galtavik.happy.module.live.fragment.CallFragment
import com.galtavik.happy.module.live.fragment.CloudAnchorsDialog
import com.galtavik.happy.module.live.fragment.LiveVideoFragment
import com.galtavik.happy.module.live.fragment.VipChatCallback
import com.galtavik.happy.module.live.present.GiftListConsumer
import com.galtavik.happy.module.live.present.PrivateVideoPresent
import com.galtavik.happy.module.live.view.AbsWidgetView
import com.galtavik.happy.module.messages.videohistory.VideoHistoryFragment
import com.galtavik.happy.module.mine.MiFollowingActivity
import com.galtavik.happy.module.mine.MiTopFansActivity
import com.galtavik.happy.module.mine.TopFansCallback
import com.galtavik.happy.module.mine.UserDetailAnchorFragment
import com.galtavik.happy.module.mine.VideoItemClickListener
import com.galtavik.happy.module.rank.RankRichFragment
import com.galtavik.happy.ui.widgets.ItemClickListener
import app.common.constants.AppConstants
import app.common.constants.PermissionConstants
import app.databinding.StickerWidgetBinding
import app.databinding.UserDetailBinding
import app.rtc.ResultCallback
import app.analytics.EventTracker
import util.ConstraintUtil
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Only accept and onRefresh switch on kind, and toString checks only kind 8. The other overrides
 * ignore kind and act on target directly, so target must suit whichever interface method the
 * holder calls.
 */
class CallbackDispatcher : Consumer<Any?>,
    Predicate<Any?>,
    ActivityResultCallback<ActivityResult>,
    MenuBuilder.Callback,
    SwipeRefreshLayout.OnRefreshListener,
    ItemClickListener,
    ResultCallback,
    Action,
    OnModeChangedListener {

    // Selects which of the callback behaviours this instance performs.
    @JvmField
    val kind: Int

    /**
     * Each behaviour casts this inside its method, so its runtime type must fit both the kind and
     * the interface method used. It stays null until a constructor or caller sets it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, and flag is unused. getInstance uses this constructor with kind 0 and
     * then sets target to a directory.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fills target without help from the caller. Kind 9 gets the Facebook SDK's named
     * SharedPreferences in mode 0 (Context.MODE_PRIVATE). Every other kind gets an empty
     * thread-safe list.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                val sharedPreferences = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                target = sharedPreferences
            }

            else -> target = CopyOnWriteArrayList<Any?>()
        }
    }

    /**
     * Routes a result by kind, and each branch casts result to the type that kind expects. Kinds
     * not listed, including 0, fall to the else branch, which treats result as a video list for a
     * UserDetailAnchorFragment.
     */
    override fun accept(result: Any?) {
        when (kind) {
            1 -> {
                val t = result as Throwable
                t.localizedMessage
                EventTracker.trackMessageRewardCoinsResult(
                    0, false, t.message,
                    (target as ZalraRixFragment).targetJid
                )
            }

            // A call's stats report (CacheEntry kind 21) goes on to the logger's consumer.
            15 -> (target as Consumer<Any?>).accept(result)

            // The list is cast unchecked before it goes to MaterialListHelper with the gift
            // consumer, so its element type is not verified here.
            16 -> {
                val resultList = result as List<Nothing>
                MaterialListHelper.notifyResult(
                    target as GiftListConsumer,
                    resultList
                )
            }

            // The throwable is not inspected, and the VIP chat callback always receives 0.
            17 -> {
                val t = result as Throwable
                (target as VipChatCallback).onResult(0)
            }

            // The helper's callback receives null before the trace is printed, so it sees a null
            // result rather than the exception.
            12 -> {
                val e = result as Throwable
                (target as DialogRequestHelper).callback.onResult(null)
                e.printStackTrace()
            }

            // Only entries whose c equals the presenter's current c copy their b across and call
            // showVideo. A null or empty list changes nothing, and several matching entries call
            // showVideo once each.
            22 -> {
                val anchorVideoInfos: List<AnchorVideoInfo>? =
                    result as List<AnchorVideoInfo>?
                if (anchorVideoInfos != null && anchorVideoInfos.size > 0) for (av in anchorVideoInfos) {
                    val present = target as PrivateVideoPresent
                    if (TextUtils.equals(
                            av.c,
                            present.anchorVideoInfo.c
                        )
                    ) {
                        present.anchorVideoInfo.b = av.b
                        present.showVideo()
                    }
                }
            }

            // The user field is set before updateProfileUi runs, because the converted profile is
            // read from that field.
            20 -> {
                val t = result as User
                (target as CallFragment).apply {
                    user = t
                    updateProfileUi(UserProfile.convert(user))
                }
            }

            // On failure this only stops refreshing, and the throwable is dropped.
            23 -> {
                val t = result as Throwable
                (target as VideoHistoryFragment).stopRefreshing()
            }

            else -> {
                // The video view is shown only for a non-empty list: 3 items gives VISIBLE and 0
                // gives GONE. The stored list and a click listener wrapping this dispatcher are
                // then attached.
                val resultList = result as List<Nothing>
                (target as UserDetailAnchorFragment).apply {
                    videos = resultList
                    (binding as UserDetailBinding).videoView.visibility =
                        if (resultList.size > 0) View.VISIBLE else View.GONE
                    (binding as UserDetailBinding).videoView.setData(videos)
                    (binding as UserDetailBinding).videoView.setOnItemClickListener(
                        VideoItemClickListener(this@CallbackDispatcher)
                    )
                }
            }
        }
    }

    /**
     * Reads the whole cached file for name into memory. Returns null if the file is missing or
     * reading fails. The stream is closed in every case. Needs target to be a File directory, as
     * the singleton sets it.
     */
    fun readCacheBytes(name: String): ByteArray? {
        var inputStream: InputStream? = null
        return try {
            inputStream = openCacheStream(name)
            // available() only sizes the first buffer. The loop below reads until -1 whatever it
            // returns.
            val bytes = ByteArrayOutputStream(inputStream!!.available())
            val buffer = ByteArray(1024 * 4)
            var length: Int
            // Copies in 4096-byte chunks and writes only the count each read filled, so a short
            // last read of 100 bytes adds just 100.
            while (inputStream.read(buffer).also { length = it } != -1) {
                bytes.write(buffer, 0, length)
            }
            bytes.toByteArray()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            // closeQuietly accepts null, which covers the case where opening the stream threw.
            closeQuietly(inputStream)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Play Billing's own ProxyBillingActivityV2 result callback: nothing registers it, so it
        // does nothing.
    }

    /**
     * The animation depends on anim only; mode and back are not used. With anim false, the root
     * and guide view slide back, the sticker, tip and preview views return to offset 0, and top
     * and tip fade to fully opaque. With anim true, those three views shift up and the top fades
     * out.
     */
    override fun onModeChanged(mode: Int, anim: Boolean, back: Boolean) {
        val binding = (target as LiveVideoFragment).binding
        val evaluator = ViewAnimations.argbEvaluator
        if (!anim) {
            ViewAnimations.animateViewsSlide(true, binding.llRoot, ViewAnimations.getGiftGuideView(binding, true))
            ViewAnimations.translateViews(
                0,
                binding.flSticker, binding.tvTip, binding.flPreview
            )
            ViewAnimations.createFadeAnimator(binding.llTop, 1f).start()
            ViewAnimations.createFadeAnimator(binding.tvTip, 1f).start()
        } else {
            val viewHeight = (binding.stickerView.binding as StickerWidgetBinding).stickerContainer.height
            val stictView: AbsWidgetView<*, *> = binding.stickerView
            // A height of 0 means the sticker container has not been laid out yet, so the shift
            // goes to a pre-draw listener instead of translating by 0.
            if (viewHeight == 0) {
                (stictView.binding as StickerWidgetBinding).stickerContainer.viewTreeObserver.addOnPreDrawListener(
                    com.google.android.material.floatingactionbutton.c_2(
                        binding, 1
                    )
                )
            } else {
                val flStickerGuideView = ViewAnimations.getGiftGuideView(binding, false)
                ViewAnimations.animateViewsSlide(false, binding.llRoot, flStickerGuideView)
                // The offset is the negative container height: a 300-pixel container moves the
                // three views to -300, up by its full height.
                ViewAnimations.translateViews(
                    -(stictView.binding as StickerWidgetBinding).stickerContainer.height,
                    binding.flSticker,
                    binding.tvTip,
                    binding.flPreview
                )
                ViewAnimations.createFadeAnimator(binding.llTop, 0f).start()
            }
        }
        // Runs in every branch, including the deferred one.
        ViewAnimations.toggleFloat(binding, anim)
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // BottomNavigationView's own menu callback (its private item-selected listener): the
        // Material view handles its menu itself, so this selects nothing.
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}

    /**
     * Writes data to target/md5Hex(name) and replaces any existing file there. Hashing turns any
     * key into a fixed 32-character name. Null data throws a NullPointerException, which is not
     * caught. IO errors are printed, not thrown.
     */
    fun writeCacheBytes(name: String, data: ByteArray?) {
        val f = File(target as File, md5Hex(name))
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(f)
            out.write(data!!)
            out.flush()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            closeQuietly(out)
        }
    }

    /**
     * Uses the same path rule as writeCacheBytes, so a key written there is found here. Throws
     * FileNotFoundException if the file is absent, which readCacheBytes turns into null.
     */
    fun openCacheStream(name: String): FileInputStream {
        val f = File(target as File, md5Hex(name))
        return FileInputStream(f)
    }

    override fun onFailure(e: Exception) {
    }

    /**
     * Ignores data. Every click asks the activity for location permissions, with request code 0,
     * but only when ConstraintUtil reports they are not held.
     */
    override fun onItemClick(data: Any?) {
        val permission = PermissionConstants.locationPermissions
        val s: NewHomeActivity = target as NewHomeActivity
        if (!ConstraintUtil.hasPermissions(s, *permission)) {
            ConstraintUtil.requestPermissions(
                s, null,
                0, *permission
            )
        }
    }

    /**
     * Reloads from the start, with the steps chosen by kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onRefresh() {
        if (kind == 13) {
            val f: AnchorListStarFragment = target as AnchorListStarFragment
            // When offline, shows load status 0 and does not load. When online, clears pageKey and
            // the page index so loadData(true) begins at the first page.
            if (!AppUtils.isNetworkAvailable(MiApp.instance)) {
                f.showLoadStatus(0)
            } else {
                f.pageKey = null
                f.nextPageIndex = 0
                f.loadData(true)
            }
        } else if (kind == 24) {
            val activity = target as MiFollowingActivity
            // The cursor is reset to -1 before it is read, so the request starts from the
            // beginning with a page size of 20. The handler is registered on the activity before
            // the request is sent.
            activity.lastCursor = -1
            val lifecycle = activity.bindUntilDestroy()
            val cursor = activity.lastCursor
            val callback = ApiResultHandler(activity, 2)
            activity.registerCallback(callback)
            ApiHelper.requestFollowingList(
                lifecycle,
                cursor,
                20,
                callback as ApiCallback<FollowListInfo>
            )
        } else if (kind == 25) {
            val activity = target as MiTopFansActivity
            // Top fans start from cursor 0, while the following list starts from -1.
            activity.lastCursor = 0
            val lifecycle = activity.bindUntilDestroy()
            val cursor = activity.lastCursor
            val callback = TopFansCallback(activity)
            activity.registerCallback(callback)
            ApiProvider.requestTopFans(
                lifecycle, cursor, callback as ApiCallback<VCProto.RankResponse>
            )
        } else {
            (target as RankRichFragment).onRefresh()
        }
    }

    /**
     * The result must be a String, or the cast throws before the ActionDispatcher is reached.
     */
    override fun onSuccess(data: Any?) {
        val s: String = data as String
        (target as ActionDispatcher).onSuccess(s)
    }

    /**
     * Loads the anchors listed in the dialog's arguments. Missing arguments dismiss the dialog and
     * skip the request. A missing or empty extra_cloud_anchors list skips the request without
     * dismissing.
     */
    override fun run() {
        val s: CloudAnchorsDialog = target as CloudAnchorsDialog
        val arguments = s.arguments
        var anchorIds: List<String>? = null
        if (arguments == null) {
            s.dismissAllowingStateLoss()
        } else {
            val stringArrayList = arguments.getStringArrayList("extra_cloud_anchors")
            if (stringArrayList != null && !stringArrayList.isEmpty()) {
                anchorIds = stringArrayList
            }
        }
        if (anchorIds != null && !anchorIds.isEmpty()) {
            val params = RequestParams()
            // All ids go into one request as an array under targetJid, together with the retry
            // action.
            params.put("targetJid", anchorIds.toTypedArray())
            params.put("action", AppConstants.RESULT_RETRY)
            com.bumptech.glide.g.j(
                ApiProvider.requestAccountService(
                    params
                ),
                AnchorInfoConsumer(s),
                ErrorLogConsumer(5)
            )
        }
    }

    /**
     * Returns true when the event's type is the same object (===) as any entry in the target
     * array. An empty array matches nothing.
     */
    override fun test(event: Any): Boolean {
        val e: ChatEvent = event as ChatEvent
        val expectedTypes: Array<ChatEventType> = target as Array<ChatEventType>
        var match = false
        for (expectedChatEventType in expectedTypes) {
            if (e.type === expectedChatEventType) {
                match = true
                break
            }
        }
        return match
    }

    override fun toString(): String {
        // Only kind 8 appends its target, giving text such as the default string followed by
        // {fragment=...}.
        if (kind == 8) {
            return super.toString() + "{fragment=" + target + "}"
        }
        return super.toString()
    }

    companion object {
        @JvmField
        @Volatile
        var instance: CallbackDispatcher? = null

        /**
         * Double-checked lazy singleton: the volatile field and the class lock ensure concurrent
         * first calls create one dispatcher. It uses kind 0 and targets the response subdirectory
         * of the app cache, which is created if absent. The field is assigned only after target is
         * set and mkdirs has run.
         */
        @JvmStatic
        fun getInstance(): CallbackDispatcher {
            if (instance == null) {
                synchronized(CallbackDispatcher::class.java) {
                    if (instance == null) {
                        val dispatcher = CallbackDispatcher(0, false)
                        val directory = File(
                            MiApp.instance.cacheDir, "response"
                        )
                        dispatcher.target = directory
                        directory.mkdirs()
                        instance = dispatcher
                    }
                }
            }
            return instance!!
        }

        /**
         * Produces the MD5 of the key's bytes in the platform default charset as two lowercase hex
         * digits per byte, 32 characters in all. Falls back to the decimal String hashCode if MD5
         * is unavailable.
         */
        @JvmStatic
        fun md5Hex(key: String): String {
            return try {
                val md5 = MessageDigest.getInstance("MD5")
                md5.update(key.toByteArray())
                val bytes = md5.digest()
                val builder = StringBuilder()
                for (b in bytes) {
                    // Masking with 0xFF makes the byte unsigned: -1 becomes ff and 10 becomes a,
                    // which the next step pads to 0a.
                    val hex = Integer.toHexString(b.toInt() and 0xFF)
                    if (hex.length == 1) {
                        builder.append('0')
                    }
                    builder.append(hex)
                }
                builder.toString()
            } catch (e: NoSuchAlgorithmException) {
                key.hashCode().toString()
            }
        }

        /**
         * Closes a possibly null stream and prints any IOException instead of throwing it, so it
         * can run in a finally block without replacing an earlier exception.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
