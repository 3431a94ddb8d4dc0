package app.chat.util

import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.audio.ThreadSettings
import app.billing.BillingManager
import app.chat.core.ChatListHolder
import app.chat.core.MessageConverter
import app.chat.core.TranslateCallback
import app.chat.core.TranslateSettings
import app.chat.thread.ThreadItem
import app.config.AppConfig
import app.conversation.MessageListFragment
import app.conversation.RewardSmsFragment
import app.databinding.AbstractWebPageBinding
import app.databinding.ChatHeaderWebBinding
import app.databinding.MessagesPagerBinding
import app.gamecenter.ProgressListener
import app.helpers.DownloadHost
import app.profile.edit.UserProfileEditFragment
import app.rtc.ResultCallback
import app.sync.SyncManager
import app.ui.helpers.AnchorMessageTask
import b7.d0_2
import b7.g0_2
import b7.i0_2
import b7.j0_2
import b7.m0_2
import app.gift.BaseMessage
import app.gift.PayInfoMessage
import app.gift.TranslateState
import chat.model.MessageType
import com.google.android.exoplayer2.util.a0_2
import com.google.android.exoplayer2.v0_2
import com.topu.livechat.R
import com.galtavik.happy.module.activities.pages.ActivityPageActivity
import com.galtavik.happy.module.api.ApiProvider
import com.galtavik.happy.module.api.RequestParams
import com.galtavik.happy.module.billing.util.BillingHelper
import com.galtavik.happy.module.messages.MessagesFragment
import com.galtavik.happy.module.mine.ObjectDispatcher
import com.galtavik.happy.ui.widgets.BottomOptionsDialog
import com.galtavik.happy.ui.widgets.ListDataCallback
import app.config.u1
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.UUID
import rtc.CallState
import rtc.RtcClient
import tk.n0_2
import vi.h0
import vi.y0_2

/**
 * Each callback casts target to the type it expects, which depends on the constructor and on type.
 * A callback that does not match the constructed target throws ClassCastException.
 */
class DispatchHolder(var target: Any?, val type: Int) :
    ch.f_2,
    ResultCallback,
    b7.e0_2,
    k6.i_2,
    SwipeRefreshLayout.OnRefreshListener,
    p2.c_2,
    ProgressListener,
    ch.h_2,
    n0.d_2,
    tk.f_2,
    l2.j_2,
    com.android.billingclient.api.q_2,
    ListDataCallback,
    yg.e_2 {

    constructor(type: Int, z: Boolean) : this(null, type)

    constructor(context: Context) : this(
        i3.k_2(context, null),
        0
    )

    constructor(context: Context, s: String?) : this(
        i3.k_2(context, s),
        0
    )

    /**
     * Picks the backing target by type: 12 Bundle, 18 ByteBuffer, 22 x7.z_2, 24 ArrayDeque, and
     * anything else SparseArray.
     */
    constructor(type: Int) : this(
        when (type) {
            12 -> Bundle()
            // Four bytes hold exactly one Int for f().
            18 -> ByteBuffer.allocate(4)
            22 -> x7.z_2.a()
            24 -> ArrayDeque<Any>(0)
            else -> SparseArray<Any>()
        },
        type
    )

    /**
     * API 25 (N_MR1) and above uses o0.e_2; older releases use ThreadSettings.
     */
    constructor(uri: Uri, clipDescription: ClipDescription, uri2: Uri) : this(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
            o0.e_2(uri, clipDescription, uri2)
        else
            ThreadSettings(uri, clipDescription, uri2, 1),
        7
    )

    /**
     * Only uuid is kept; i and bArr are ignored.
     */
    constructor(uuid: UUID, i: Int, bArr: ByteArray) : this(uuid, 14)

    companion object {
        @Throws(ej.a_2::class)
        @JvmStatic
        fun prepareOutputFile(input: gj.c_2?, outbase: String?) {
            if (!v3.i_2.r(outbase)) {
                throw ej.a_2("Cannot check output directory structure...one of the parameters was null")
            }

            // This runs outside the try, so a null input throws NullPointerException rather than
            // ej.a_2.
            val immul = input!!.k
            if (!v3.i_2.r(immul)) {
                return
            }

            // For example, "/data/out/" and "a/b.txt" give "/data/out/a/b.txt", and "/data/out/a"
            // is created.
            val f = StringBuffer(outbase).append(immul).toString()

            try {
                val output = File(f)
                // Canonical paths resolve "../" segments, so a k that leaves the base is rejected
                // before any directory is made.
                if (!isInsideBase(outbase!!, output)) {
                    throw ej.a_2("Output path is outside of the output directory")
                }
                val outdir = output.parent

                val tgt = File(outdir)
                if (!tgt.exists()) tgt.mkdirs()
            } catch (e: ej.a_2) {
                throw e
            } catch (e: Exception) {
                throw ej.a_2(e)
            }
        }

        private fun isInsideBase(base: String, output: File): Boolean {
            // A base ending in a separator is the boundary itself. Otherwise base is a file-name
            // prefix, and its parent is the boundary; "/data/out/img_" is bounded by "/data/out".
            val baseDir = if (base.endsWith(File.separator) || base.endsWith("/")) {
                File(base)
            } else {
                File(base).absoluteFile.parentFile ?: File(base)
            }
            val basePath = baseDir.canonicalPath
            val outPath = output.canonicalPath
            // The trailing separator keeps "/data/outx" from passing as inside "/data/out".
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            return outPath == basePath || outPath.startsWith(prefix)
        }
    }

    private fun releaseSubscription(disposable: ah.b_2?) {

    }

    private fun cancelSubscription(disposable: ah.b_2?) {

    }

    /**
     * Requires the x7.z_2 target from type 22. Each value goes through x7.v_2.b before it is
     * added. Empty values with no existing list create no entry.
     */
    fun addValues(cate: String, vararg value: Any?) {
        val valueList = value.asList()
        val map = target as x7.z_2

        val oldList = map[cate]

        if (oldList != null) {
            @Suppress("UNCHECKED_CAST")
            val list = oldList as MutableCollection<Any?>

            valueList.forEach {
                x7.v_2.b(cate, it)
                list.add(it)
            }
        } else {
            val size = valueList.size
            if (size > 0) {
                val newList = ArrayList<Any?>()
                valueList.forEach {
                    x7.v_2.b(cate, it)
                    newList.add(it)
                }
                map.put(cate, newList)
            }
        }
    }

    @Synchronized
    fun recycle(instance: k2.c_2) {
        // Cleared before pooling, so a pooled instance holds no references. The pool is the
        // ArrayDeque from type 24, which grows from size 0 as needed.
        instance.b = null
        instance.c = null
        @Suppress("UNCHECKED_CAST")
        (target as ArrayDeque<k2.c_2>).offer(instance)
    }

    override fun a(mediaTimeUs: Long): Long = 0L

    /**
     * Type 2 handles an incoming message pair. Every other type reports a thread load error.
     */
    override fun accept(it: Any?) {
        when (type) {
            2 -> {
                val msg = it as b2.c_2?
                if (msg?.c != null && msg.b != null) {
                    val overhungFields = MessageConverter.isOutgoing(msg.b)
                    val iAm = msg.b.sender.isMe
                    val me = target as ChatListHolder

                    // When only one of the two flags is set, only message types 10 to 12 go on
                    if ((iAm || overhungFields) && (!msg.b.sender.isMe || !overhungFields)) {
                        val current = msg.b
                        if (current.type.toInt() != 10 && current.type.toInt() != 11
                            && current.type.toInt() != 12
                        ) {
                            return
                        }
                    }

                    val chatMessage = MessageConverter.toChatMessage(msg.b)
                    val thread = msg.c
                    // For anchor senders, AnchorMessageTask starts with DEFAULT start, so the LAZY
                    // branch is not taken here.
                    if (chatMessage.getMessage() != null && chatMessage.getMessage().sender.isAnchor) {
                        val entityID = chatMessage.getMessage().sender.entityID
                        val message = chatMessage.getMessage()
                        val dispatcher = vi.z_2.b
                        val block = AnchorMessageTask(entityID, message, null)
                        val scope = h0.a
                        val start = vi.s_2.DEFAULT
                        val context = vi.t_2.g(scope, dispatcher)
                        val coroutine = if (start == vi.s_2.LAZY) {
                            y0_2(context, block)
                        } else {
                            vi.w_2(context, true, 1)
                        }
                        coroutine.G(start, coroutine, block)
                    }
                    // Listeners see the message before translation or payment handling starts.
                    for (listener in me.items) {
                        listener.onThreadMessage(thread, chatMessage)
                    }

                    if (chatMessage is BaseMessage
                        && chatMessage.messageType == MessageType.ReceivedText
                    ) {
                        val settings = TranslateSettings.getInstance()
                        val m = chatMessage
                        if (!TextUtils.isEmpty(m.content) && settings.translateEnabled) {
                            var neetToTransalte = true
                            val language = settings.language
                            if (m.getMessage() != null && m.getMessage().sender != null) {
                                if (TextUtils.equals(language, m.getMessage().sender.entityID)
                                    || TextUtils.equals(
                                        language,
                                        m.getMessage().sender.entityID
                                    )
                                ) {
                                    neetToTransalte = false
                                }
                            }
                            if (neetToTransalte) {
                                // The message is marked Translating before the request is sent.
                                // When an attachment has a result, that result is used as the
                                // source text instead of content.
                                TranslateSettings.setTranslateStatus(m, TranslateState.Translating)
                                var content = m.content
                                val att = m.attachment
                                if (att != null && att.hasResult()) {
                                    content = m.attachment.result
                                }
                                com.bumptech.glide.g.j(
                                    ApiProvider.requestTranslate(
                                        RequestParams.create().put(
                                            "sourceText",
                                            content
                                        )
                                    ),
                                    TranslateCallback(settings, m),
                                    ObjectDispatcher(settings, m)
                                )
                            }
                        }
                    }

                    if (chatMessage is PayInfoMessage) {
                        BillingHelper.getInstance()
                        BillingHelper.onPayMessageReceived(chatMessage)
                    }
                }
            }
            else -> {
                (target as MessageListFragment).onLoadThreadsError()
            }
        }
    }

    /**
     * Removes items whose profile jId starts with "user", unless this app runs as an anchor. It
     * then sums count over the rest and empties the caller's list. For example, counts 2 and 3
     * kept and 4 hidden give 5. A null item throws at item!!.
     */
    override fun apply(t: Any): Any {
        var total = 0
        @Suppress("UNCHECKED_CAST")
        val items = t as MutableList<ThreadItem?>
        val iter = items.iterator()
        val manager = target as SyncManager
        while (iter.hasNext()) {
            val item = iter.next()
            val jid = item!!.userProfile.jId
            val hide = !AppConfig.isAnchor() && !TextUtils.isEmpty(jid) && jid!!.startsWith("user")
            if (hide) {
                iter.remove()
            }
        }
        try {
            for (item in items) {
                total += item?.count ?: 0
            }
        } catch (ignored: Exception) {
        }
        items.clear()
        return total
    }

    override fun onDismiss() {
        val fragment = target as UserProfileEditFragment
        fragment.editType = 9
        val data = fragment.resources.getStringArray(R.array.photo_selections).asList()
        val y = BottomOptionsDialog(
            fragment.activity,
            data,
            DownloadHost(this, data, 10, false)
        )
        y.binding.titleView.visibility = View.VISIBLE
        y.show()
    }

    override fun c(mediaTimeUs: Long, lastForwardingMediaTimeUs: Long): Long {
        return lastForwardingMediaTimeUs
    }

    override fun onDataLoaded(result: List<Any>) {
        val frag = target as UserProfileEditFragment
        frag.editType = 9
        UserProfileEditFragment.updateAlbums(frag, result)
    }

    override fun e(call: tk.c_2, response: n0_2?) {
        (target as vi.d_2).d(response)
    }

    /**
     * Writes object2 and then the Int as 4 big-endian bytes; 1 becomes 00 00 00 01. A null Int
     * leaves the digest untouched, object2 included.
     */
    override fun f(object2: ByteArray?, object1: Any?, messageDigest: MessageDigest?) {
        val data = object1 as Int?
        if (data != null) {
            messageDigest!!.update(object2)
            // The 4-byte buffer is shared, so it is locked and rewound to 0 before putInt fills
            // it.
            synchronized(target as ByteBuffer) {
                (target as ByteBuffer).position(0)
                messageDigest.update((target as ByteBuffer).putInt(data).array())
            }
        }
    }

    override fun g(playbackPositionUs: Long, lastForwardingMediaTimeUs: Long): Long = 0L

    /**
     * Prefers the internal cache subfolder. If that does not exist, a writable external cache is
     * used. Otherwise the internal path is returned even if missing, or null when there is no
     * cache dir.
     */
    override fun getCacheDirectory(): File? {
        val context = target as Context
        val cp = context.cacheDir
        var cd = if (cp == null) null else File(cp, "image_manager_disk_cache")
        if (cd == null || !cd.exists()) {
            val cpe = context.externalCacheDir
            if (cpe != null && cpe.canWrite()) {
                cd = File(cpe, "image_manager_disk_cache")
            }
        }
        return cd
    }

    /**
     * This is Long.MIN_VALUE + 1. It is the same value this file uses as its "unset" sentinel.
     */
    override fun h(playbackPositionUs: Long, lastForwardingMediaTimeUs: Long): Long =
        -9223372036854775807L

    override fun i(l: Long): l6.j_2 {
        return target as l6.j_2
    }

    override fun onDataChanged(result: List<Any>) {
        val frag = target as UserProfileEditFragment
        frag.editType = 9
        UserProfileEditFragment.updateAlbums(frag, result)
    }

    override fun k(call: tk.c_2, throwable: Throwable) {
        val failure = ti.e_2.b(throwable)
        (target as vi.d_2).d(failure)
    }

    override fun l(playbackPositionUs: Long, lastForwardingMediaTimeUs: Long): Long = 0L

    override fun setProgress(progress: Int) {
        when (type) {
            11 -> (target as AbstractWebPageBinding).progressBar.setProgress(progress)
            else -> {
                val pageBinding = (target as ActivityPageActivity).binding
                if (pageBinding != null) {
                    (pageBinding as ChatHeaderWebBinding).progressBar.setProgress(progress)
                }
            }
        }
    }

    override fun setProgressVisibility(visibility: Int) {
        when (type) {
            11 -> (target as AbstractWebPageBinding).progressBar.setVisibility(visibility)
            else -> {
                val pageBinding = (target as ActivityPageActivity).binding
                if (pageBinding != null) {
                    (pageBinding as ChatHeaderWebBinding).progressBar.setVisibility(visibility)
                }
            }
        }
    }

    /**
     * The retry delay is (errorCount-1)*1000 ms, capped at 5000. For example, errorCount 1 gives
     * 0, 3 gives 2000 and 7 gives 5000.
     */
    override fun o(
        dLoadable: g0_2,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        exception: IOException?,
        errorCount: Int
    ): d0_2 {
        val loadable = dLoadable as m0_2

        val handler = target as k6.h_2

        val loadEventInfo = h6.l_2(loadable.b, loadDurationMs, loadable.d.b)

        // Parse errors, missing files and loader failures are not retried
        val retryDelayMs: Long =
            if (exception !is v0_2 && exception !is FileNotFoundException
                && exception !is b7.y_2 && exception !is i0_2
            ) {
                Math.min((errorCount - 1) * 1000, 5000).toLong()
            } else {
                -9223372036854775807L
            }
        // The sentinel selects j0_2.f. Any other value becomes an action carrying the computed
        // delay.
        val action = if (retryDelayMs == -9223372036854775807L) {
            j0_2.f
        } else {
            d0_2(0, retryDelayMs, false)
        }
        // The flag reported with the error is always the inverse of action.a().
        val wasCanceled = !action.a()
        handler.u.j(loadEventInfo, loadable.c, exception, wasCanceled)
        return action
    }

    /**
     * Type 26 reaches its emitter through ThreadSettings; other types use target directly.
     */
    override fun onComplete() {
        when (type) {
            26 -> {
                ((target as ThreadSettings).emitter as lh.j_2).a()
            }
            else -> {
                (target as lh.j_2).a()
            }
        }
    }

    override fun onError(e: Throwable) {
        when (type) {
            26 -> {
                ((target as ThreadSettings).emitter as lh.j_2).c(e)
            }
            else -> {
                (target as lh.j_2).c(e)
            }
        }
    }

    override fun onFailure(e: Exception) {
        var listener = (target as RtcClient).listener
        if (listener != null) {
            listener.onPublishResult(false, e.toString())
        }
        e.printStackTrace()
    }

    override fun onRefresh() {
        val visitorsFragment = target as RewardSmsFragment
        visitorsFragment.parentFragment?.let {
            var messageList = if (it is MessagesFragment) {
                val parentBinding = it.binding as MessagesPagerBinding
                val parentFragment = parentBinding.pager.conversationsFragment
                if (parentFragment is MessageListFragment) {
                    parentFragment
                } else {
                    null
                }
            } else {
                null
            }
            if (messageList != null) {
                messageList?.requestAccountInfo(messageList.adapter.data)
            }
        }
    }

    override fun onSubscribe(disposable: ah.b_2) {
        // nothing to keep
    }

    /**
     * retries is incremented under the lock. When it reaches 2 it is incremented again to 3, so
     * the state change and onCallEstablished run exactly once. Later calls only count past 3.
     */
    override fun onSuccess(unused: Void?) {
        Log.w("lbe-call", "publish chating flag = ${(target as RtcClient).retries}")
        var listener = (target as RtcClient).listener
        if (listener != null) {
            listener.onPublishResult(true, "")
        }
        SystemClock.elapsedRealtime()
        synchronized((target as RtcClient).lock) {
            ++(target as RtcClient).retries
            if ((target as RtcClient).retries == 2) {
                (target as RtcClient).retries = ++(target as RtcClient).retries
                (target as RtcClient).state = CallState.CHATING
                val listener = (target as RtcClient).listener
                if (listener != null) {
                    listener.onCallEstablished()
                }
            }
        }
    }

    override fun q(dLoadable: g0_2, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        val loadable = dLoadable as m0_2
        val handler = target as k6.h_2
        handler.x(loadable, loadDurationMs)
    }

    override fun r(result: List<Any>) {
        tk.k_2.p(target as tk.k_2, result)
    }

    /**
     * Handles a finished manifest load. For example, if the old manifest has periods starting at
     * 0, 10 and 20 and the new one starts at 10, index becomes 1: one period dropped off the
     * front.
     */
    override fun s(dLoadable: g0_2, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val loadable = dLoadable as m0_2
        val handler = target as k6.h_2

        handler.u.f(
            h6.l_2(loadable.b, loadDurationMs, loadable.d.b),
            loadable.c
        )

        val utcTiming = loadable.f as l6.c_2

        // A null L counts as the first load.
        val baseLength = if (handler.L == null) 0 else handler.L!!.m.size

        val updateStart = utcTiming.b(0).b

        var index = 0
        while (index < baseLength && handler.L!!.b(index).b < updateStart) {
            index += 1
        }

        var isStaleRefresh = false
        when {
            !utcTiming.d -> {
                // not dynamic: taken as it is
            }
            // The load is out of sync when more old periods remain past index than the new
            // manifest holds. With 3 old periods and index 1, the new manifest needs at least 2.
            baseLength - index > utcTiming.m.size -> {
                android.util.Log.w("DashMediaSource", "Loaded out of sync manifest")
                isStaleRefresh = true
            }
            handler.R != -9223372036854775807L -> {
                val publishTimeMs = utcTiming.h
                // publishTimeMs is in milliseconds and handler.R is compared in microseconds, so
                // the value is multiplied by 1000 first. A publish time not later than R counts as
                // stale.
                if (publishTimeMs * 1000 <= handler.R) {
                    android.util.Log.w(
                        "DashMediaSource",
                        "Loaded stale dynamic manifest: $publishTimeMs, ${handler.R}"
                    )
                    isStaleRefresh = true
                } else {
                    handler.Q = 0
                }
            }
            else -> {
                handler.Q = 0
            }
        }

        if (isStaleRefresh) {
            // Q is compared before it is incremented. The delay for attempt Q is (Q-1)*1000 ms,
            // capped at 5000. Once the limit from handler.r is reached, G is set and no further
            // refresh is posted.
            if (handler.Q++ < handler.r.f(loadable.c)) {
                val retryDelayMs = Math.min((handler.Q - 1) * 1000, 5000).toLong()
                handler.H.postDelayed(handler.z, retryDelayMs)
            } else {
                handler.G = k6.a_2()
            }
            return
        }

        handler.L = utcTiming
        // M stays true only while every manifest loaded so far is dynamic.
        handler.M = handler.M and utcTiming.d
        // N is the time the load started: its end time minus its duration.
        handler.N = elapsedRealtimeMs - loadDurationMs
        handler.O = elapsedRealtimeMs
        synchronized(handler.x) {
            // This is a reference comparison, so J is replaced only when this load was made for
            // the current J. The manifest's location is used when present, otherwise loadable.d.c.
            if ((loadable.b.f as Uri) === handler.J) {
                val locationUri = handler.L!!.k
                handler.J = locationUri ?: loadable.d.c
            }
        }
        // On the first manifest, a dynamic stream must resolve a time offset before y(true) runs.
        // On later manifests, S advances by the number of periods dropped.
        if (baseLength == 0) {
            if (handler.L!!.d) {
                val utcTimingElement = handler.L!!.i
                if (utcTimingElement != null) {
                    // Resolve the time offset according to the UTC timing scheme
                    val scheme = utcTimingElement.b
                    // Direct schemes carry the time in the element itself, so P is that time minus
                    // O. If parsing fails, loading still continues through y(true).
                    if (a0_2.a(scheme, "urn:mpeg:dash:utc:direct:2014")
                        || a0_2.a(scheme, "urn:mpeg:dash:utc:direct:2012")
                    ) {
                        try {
                            handler.P = a0_2.E(utcTimingElement.c) - handler.O
                            handler.y(true)
                        } catch (e: v0_2) {
                            com.google.android.exoplayer2.util.a_2.c("Failed to resolve time offset.", e)
                            handler.y(true)
                        }
                    } else if (a0_2.a(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                        || a0_2.a(scheme, "urn:mpeg:dash:utc:http-iso:2012")
                    ) {
                        // HTTP schemes fetch the time from the element's URI with a separate
                        // loadable. The iso and xsdate branches differ only in the parser passed.
                        val timingLoadable = m0_2(handler.D, Uri.parse(utcTimingElement.c), 5, k6.f_2())
                        handler.E.f(timingLoadable, k6.g(handler, 0), 1)
                        handler.u.l(
                            h6.l_2(timingLoadable.b), timingLoadable.c, -1, null, 0, null,
                            -9223372036854775807L, -9223372036854775807L
                        )
                    } else if (a0_2.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                        || a0_2.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")
                    ) {
                        val timingLoadable = m0_2(handler.D, Uri.parse(utcTimingElement.c), 5, u1(16))
                        handler.E.f(timingLoadable, k6.g(handler, 0), 1)
                        handler.u.l(
                            h6.l_2(timingLoadable.b), timingLoadable.c, -1, null, 0, null,
                            -9223372036854775807L, -9223372036854775807L
                        )
                    } else if (a0_2.a(scheme, "urn:mpeg:dash:utc:ntp:2014")
                        || a0_2.a(scheme, "urn:mpeg:dash:utc:ntp:2012")
                    ) {
                        handler.w()
                    } else {
                        com.google.android.exoplayer2.util.a_2.c(
                            "Failed to resolve time offset.",
                            IOException("Unsupported UTC timing scheme")
                        )
                        handler.y(true)
                    }
                } else {
                    // A dynamic manifest without a UTCTiming element also goes through
                    // handler.w().
                    handler.w()
                }
            } else {
                handler.y(true)
            }
        } else {
            handler.S += index
            handler.y(true)
        }
    }

    override fun t(): Boolean = true

    override fun toString(): String {
        return when (type) {
            25 -> "component: database[null], maxNetworkCount[null], outputStream[null], connection[null], connectionCountAdapter[null]"
            else -> super.toString()
        }
    }

    /**
     * A null result throws at result!!, but only when a listener is set.
     */
    override fun u(result: com.android.billingclient.api.h_2?, list: List<Any?>?) {
        val manager = target as BillingManager
        val listener = manager.listener as u2.e0_2?
        if (listener != null) {
            listener.b(aa.d_2(manager.convertPurchases(list), result!!.a, 17))
        }
    }

    override fun v(): Long = 0L

    override fun w(mediaTimeUs: Long): Long = 1L

    override fun x(mediaTimeUs: Long, numMediaTimeUs: Long): Long = 1L
}
