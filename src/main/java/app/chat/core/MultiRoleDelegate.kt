package app.chat.core

import account.dialog.ActionCallback
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import androidx.appcompat.widget.m4_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import billing.PurchaseCallback
import billing2.BillingManager
import bitmap.EndOfStreamException
import bitmap.ResourceWrapper
import bitmap.StreamReader
import app.rtc.ResultCallback
import chatroom.ChatRoomPresenter
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.Thread as ChatThread
import collections.ListUtils
import com.android.billingclient.api.p_2
import com.android.billingclient.api.q_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.v0_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.galtavik.happy.base.MiVideoChatActivity
import com.galtavik.happy.module.live.LiveAction
import com.galtavik.happy.module.login.MiLoginActivity
import com.galtavik.happy.utility.FileCache
import com.galtavik.happy.utility.IntentWrapper
import completion.CallbackFactory
import completion.CallbackScope
import completion.CompletionHandle
import config.ConfigRequest
import app.conversation.ConversationListFragment
import app.conversation.MessageListFragment
import credentials.CredentialProvider
import app.databinding.AvatarItemBinding
import diagnostics.DiagnosticsCallback
import disposables.ResultStatusHolder
import app.task.OnEventListener
import extractor.DefaultExtractorInput
import functions.Consumer
import functions.Function
import id3.Id3Parser
import ioutils.Streams
import app.codec.JsonCodec
import keys.KeyRange
import app.zalrarix.IncludedLayouts
import lists.ListSubscriber
import manifest.ManifestXmlParser
import manifest.StreamManifest
import media.PlaybackSession
import messaging.MessageSender
import observers.BaseObserver
import operators.BasicEmitter
import operators.ImageLoadJob
import options.TranscodeOptions
import app.config.ActionDispatcher
import app.config.AsyncFunctionZ
import app.billing.purchase.GooglePayChannel
import app.audio.PlaybackListener
import app.audio.ThreadSettings
import app.prefs.ConfigPreferences
import app.profile.edit.UserEditFragment
import app.profile.edit.UserProfileEditFragment
import reactive.CompletionObserver
import reactive.FileUriUtils
import reactive.SourceEmitter
import reactive.SubscribeAction
import receivers.ResultReceiver
import refs.ResourceReference
import resources.ResourceBundleHolder
import resources.ResourceDescriptor
import resources.ResourceHolder
import rtc.CallState
import rtc.RtcClient
import app.download.SettingsCache
import status.ResourceResult
import status.ResultStatus
import store.BillingClient
import subtitles.CueTimeline
import app.analytics.EventTracker
import transcode.DrawableTranscoder
import upstream.LoadableInputStream
import upstream.ManifestParser
import voice.ViewHolderBinding
import java.io.EOFException
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Shared implementation of many callback interfaces; [role] selects the behaviour
 * and [thisObj] holds the object the callbacks act on.
 */
class MultiRoleDelegate(
    @JvmField var thisObj: Any?,
    @JvmField val role: Int
) :
    SubscribeAction, ResultCallback, ActionCallback, OnEventListener, SwipeRefreshLayout.OnRefreshListener,
    Consumer, ManifestParser, DiagnosticsCallback, ListSubscriber, SuccessContinuation<Void, Any>,
    CallbackFactory, StreamReader, PurchaseCallback, q_2, CueTimeline, PlaybackListener, Function,
    CompletionObserver, DrawableTranscoder {

    /**
     * Role 9 leaves thisObj null, role 11 needs the factory that parse uses, and role 16 gets a
     * SparseArray. Any other role gets a fresh s_2(10).
     */
    constructor(role: Int) : this(null, role) {
        when (role) {
            9 -> {}
            11 -> try {
                thisObj = XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                // A factory that can't be created fails construction, not the first parse.
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }
            16 -> thisObj = SparseArray<Any?>()
            else -> thisObj = com.google.android.exoplayer2.util.s_2(10)
        }
    }

    /**
     * Roles 8 and 13 ignore the value they receive. Any other role wraps it as a SUCCESS result
     * with no message.
     */
    override fun accept(obj: Any?) {
        when (this.role) {
            8 -> {
                val thread = obj as ChatThread?
                (this.thisObj as ConversationListFragment).reloadConversations()
            }
            13 -> {
                val error = obj as Throwable?
                ChatRoomPresenter.handleError(this.thisObj as ChatRoomPresenter?)
            }
            else -> {
                val carrier = ResourceResult(
                    ResultStatus.SUCCESS,
                    obj as Map<*, *>?,
                    null
                )
                (this.thisObj as ResultReceiver).deliver(carrier)
            }
        }
    }

    override fun onResult(billingResult: BillingResult) {
        val successful = billingResult.isSuccessful()
        val source = this.thisObj as GooglePayChannel

        // Only a successful result clears pending purchases. Every entry whose b() equals the
        // returned id is removed through the iterator, so the map is not modified behind the loop.
        if (successful) {
            val pid = billingResult.data as String?
            val it = source.pendingPurchases.entries.iterator()
            while (it.hasNext()) {
                val purchase = it.next().value as p_2
                if (TextUtils.equals(purchase.b(), pid)) {
                    it.remove()
                }
            }
        }
        // Tracking runs for failed results too.
        EventTracker.trackPurchase(
            billingResult,
            source.orderSource(),
            source.arguments.getString("targetJid"),
            source.channelName()
        )
    }

    override fun apply(obj: Any?): Any? {
        val message = obj as Message?
        return (this.thisObj as MessageSender).sendMessage(message)
    }

    override fun onConfirm() {
        val callback = this.thisObj as ActionCallback
        callback.onConfirm()
        // The flag is cleared only after callback.onConfirm returns. If that throws, the flag
        // stays set.
        ConfigPreferences.getInstance().putBoolean("apply_delete_account", false)
    }

    /**
     * Together with eventTime and eventCount this is a one-event timeline at time 0. Negative
     * times give index 0, and any other time gives -1.
     */
    override fun nextEventIndex(j2: Long): Int {
        return if (j2 < 0) 0 else -1
    }

    override fun onResultReceived(resultCode: Int, extras: Serializable?) {
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            val cause = extras as Throwable?
        }

        (this.thisObj as ProfileInstallReceiver).setResultCode(resultCode)
    }

    @Throws(IOException::class)
    override fun readUInt16(): Int {
        // Big-endian: the first byte read is the high one, because Kotlin evaluates the left
        // operand first. Bytes 0x12 then 0x34 give 0x1234 = 4660.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    override fun parse(dataSpec: Uri, streamElementsReader: LoadableInputStream?): Any? {
        try {
            val xpp = (this.thisObj as XmlPullParserFactory).newPullParser()
            // A null encoding leaves the parser to detect the encoding from the stream.
            xpp.setInput(streamElementsReader, null as String?)
            val newFeedUri = ManifestXmlParser(dataSpec.toString())
            val e = newFeedUri.parse(xpp) as StreamManifest?
            return e
        } catch (e2: XmlPullParserException) {
            // XML errors leave as the result of v0_2.c, not as XmlPullParserException.
            throw v0_2.c(null, e2)
        }
    }

    /**
     * Only index 0 exists, and that condition is passed to a_2.g.
     */
    override fun eventTime(i2: Int): Long {
        com.google.android.exoplayer2.util.a_2.g(i2 == 0)
        return 0L
    }

    override fun provide(): Any {
        val typeResolver = this.thisObj as m4_2
        val first = typeResolver.a as ResourceReference?
        val primaryHolder = typeResolver.e as ResourceHolder?
        val secondaryHolder = typeResolver.f as ResourceHolder?
        val second = typeResolver.b as ResourceReference?
        val third = typeResolver.c as ResourceReference?
        val fourth = typeResolver.d as ResourceReference?
        val layouts = typeResolver.g as IncludedLayouts?
        return ResourceBundleHolder(
            first,
            second,
            third,
            fourth,
            primaryHolder,
            secondaryHolder,
            layouts
        )
    }

    override fun getType(): Type? {
        return this.thisObj as Type?
    }

    override fun onStopped() {
        val viewHolder = this.thisObj as ViewHolderBinding
        val decoder = viewHolder.message
        if (decoder != null) {
            decoder.isPlaying = false
        }
        viewHolder.loader.stopAnimation((viewHolder.holder.binding as AvatarItemBinding).imageView)
    }

    /**
     * The handle exists before the cancel hook is registered, so the hook can wrap it.
     */
    override fun create(c: CallbackScope): Any {
        val h = CompletionHandle(c)
        c.setOnCancel(IntentWrapper(h, 28))
        return h
    }

    override fun onFailed() {
        val viewHolder = this.thisObj as ViewHolderBinding
        val decoder = viewHolder.message
        if (decoder != null) {
            decoder.isPlaying = false
        }
        viewHolder.loader.stopAnimation((viewHolder.holder.binding as AvatarItemBinding).imageView)
    }

    override fun onStarted() {
        val viewHolder = this.thisObj as ViewHolderBinding
        val decoder = viewHolder.message
        // Unlike onStopped and onFailed, this requires viewHolder.message to be non-null.
        decoder.isPlaying = true
        val h = viewHolder.holder
        val context = h.itemView.context
        val glideRequests = viewHolder.loader

        // A running animation is left alone, and in that case the first-playback report is not
        // sent either.
        if (!glideRequests.getAnimation(context).isRunning) {
            glideRequests.getAnimation(h.itemView.context).start()
            (h.binding as AvatarItemBinding).imageView.setImageDrawable(
                glideRequests.getAnimation(
                    h.itemView.context
                )
            )
            // Only the first playback of a message is reported.
            if (!decoder.listened) {
                // The flag is set before the load starts, so a later onStarted won't send it
                // again.
                decoder.listened = true
                val requestManager = (h.itemView.context as MiVideoChatActivity).requestManager()
                val callback = LiveAction(glideRequests, h, 1)
                val errorObserver = BaseObserver(3)
                val source = FileUriUtils.fromMessage(decoder)
                val target = MessageTransform()
                com.bumptech.glide.g.l(
                    ImageLoadJob(source, target, 1),
                    requestManager,
                    callback,
                    errorObserver
                )
            }
        }
    }

    /**
     * Negative times give an empty list. Any other time returns the whole held list, which may be
     * null.
     */
    override fun cuesAt(j2: Long): List<*>? {
        val songs = if (j2 < 0) {
            Collections.emptyList<Any?>()
        } else {
            this.thisObj as List<*>?
        }

        return songs
    }

    override fun eventCount(): Int = 1

    override fun onComplete() {
        (this.thisObj as BasicEmitter).complete()
    }

    override fun onError(e: Throwable?) {
        (this.thisObj as BasicEmitter).fail(e)
    }

    override fun onFailure(exception: Exception?) {
        // The listener is read before cleanup and notified before cleanup runs.
        val client = this.thisObj as RtcClient
        val listener = client.listener
        listener?.onServerDisconnected("connect failed")
        client.cleanup()
    }

    override fun onRefresh() {
        val fragment = this.thisObj as MessageListFragment
        fragment.loadMessages(fragment.currentConversation().thread)
    }

    override fun onSubscribe(b: ResultStatusHolder?) {
        // do nothing
    }

    override fun onSuccess(tResult: Any?) {
        val length = tResult as String?
        val state = CallState.CONNECTED
        val client = this.thisObj as RtcClient
        Objects.toString(state)
        // State is set before notifying, so onServerConnected observes CONNECTED.
        client.state = state
        val listener = client.listener
        listener?.onServerConnected()
    }

    /**
     * Role 24 updates UserProfileEditFragment and every other role updates UserEditFragment. A
     * zero totalBytesSent sends no update, which avoids division by zero.
     */
    override fun onUploadProgress(totalBytes: Long, totalBytesSent: Long) {
        if (role == 24) {
            if (totalBytesSent > 0) {
                // The math is done in Long before narrowing. totalBytes 50 and totalBytesSent 100
                // give 49.
                val progress = (totalBytes * 99L / totalBytesSent).toInt()
                (this.thisObj as UserProfileEditFragment).updateProgress(progress)
            }
        } else {
            if (totalBytesSent > 0) {
                val progress = (totalBytes * 99L / totalBytesSent).toInt()
                (this.thisObj as UserEditFragment).updateProgress(progress)
            }
        }
    }

    @Throws(IOException::class)
    override fun readUInt8(): Short {
        val singleton = this.thisObj as InputStream
        val ch1 = singleton.read()
        // End of stream becomes an exception, so callers only ever get 0 to 255.
        if (ch1 == -1) throw EndOfStreamException()
        return ch1.toShort()
    }

    override fun onDismiss() {
        val callback: ActionCallback? = this.thisObj as ActionCallback?
        if (callback != null) {
            callback.onDismiss()
        }
    }

    override fun r(modules: List<*>?) {
        val source = this.thisObj as BillingManager
        // The processed list is dispatched under the "subs" type.
        BillingManager.dispatchResult(source, source.processor.process(modules), "subs")
    }

    override fun transcode(
        inflater: ResourceDescriptor?,
        padding: TranscodeOptions?,
    ): ResourceDescriptor? {
        // A null descriptor passes through as null.
        return if (inflater == null) null else ResourceWrapper(this.thisObj as Resources?, inflater)
    }

    @Throws(IOException::class)
    override fun skip(j2: Long): Long {
        // A negative count skips nothing.
        if (j2 < 0) {
            return 0L
        }
        var remaining = j2
        while (remaining > 0) {
            val singleton = this.thisObj as InputStream
            val skipped = singleton.skip(remaining)
            if (skipped > 0) {
                remaining -= skipped
            } else if (singleton.read() != -1) {
                remaining--
            } else {
                break
            }
        }
        // Returns the bytes actually skipped. Asking for 10 with 4 left returns 4.
        return j2 - remaining
    }

    override fun subscribe(r: SourceEmitter) {
        // The thread is marked read before the emitter completes, and r must be a BasicEmitter.
        DaoCore.markThreadAsRead(this.thisObj as ChatThread?)
        (r as BasicEmitter).complete()
    }

    @Throws(IOException::class)
    override fun readBytes(i2: Int, bArray: ByteArray): Int {
        var j = 0
        var singleton = 0
        // Reads until i2 bytes or end of stream. A short read returns its count: asking for 8 with
        // 5 left gives 5, and the next call throws. i2 = 0 returns 0.
        while (j < i2) {
            singleton = (thisObj as InputStream).read(bArray, j, i2 - j)
            if (singleton == -1) {
                break
            }
            j += singleton
        }
        // It throws only when the stream ended before any byte was read.
        if (j == 0 && singleton == -1) {
            throw EndOfStreamException()
        }
        return j
    }

    // Fetches the remote settings, caches them on disk and publishes the parsed result.
    override fun then(task: Void?): Task<Any> {
        val model = this.thisObj as SettingsCache
        val configRequest = model.request as ConfigRequest
        val dataCollectionArtifact = model.settingsCall as com.android.billingclient.api.f_2
        var o: FileWriter? = null
        var fetchedSettings: JSONObject? = null
        try {
            val requestParams = com.android.billingclient.api.f_2.c(configRequest)
            val httpRequest = ThreadSettings(dataCollectionArtifact.a, requestParams)
            val headers = httpRequest.headers as HashMap<Any?, Any?>
            headers["User-Agent"] = "Crashlytics Android SDK/18.3.6"
            headers["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "YOUR_CRASHLYTICS_DEVELOPER_TOKEN"
            com.android.billingclient.api.f_2.a(httpRequest, configRequest)
            Log.isLoggable("FirebaseCrashlytics", 3)
            requestParams.toString()
            Log.isLoggable("FirebaseCrashlytics", 2)
            // Only IOException is swallowed. It leaves fetchedSettings null, so nothing is cached
            // or published and the task still resolves.
            fetchedSettings = dataCollectionArtifact.d(httpRequest.execute())
        } catch (e: IOException) {
        }

        if (fetchedSettings != null) {
            val batch = fetchedSettings
            val parserHolder = model.parserHolder as IntentWrapper
            // Any settings_version other than 3 is parsed by ActionDispatcher.
            val configResult =
                (if (batch.getInt("settings_version") != 3) ActionDispatcher(28) else AsyncFunctionZ(28))
                    .parse(parserHolder.target as AsyncFunctionZ?, batch)
            val cacheExpirationSeconds = configResult.expiresAt
            val cacheDir = model.fileCache as FileCache
            Log.isLoggable("FirebaseCrashlytics", 2)
            try {
                // expires_at goes into the JSON before writing, so the cached copy carries it.
                // Write errors are ignored and the writer is always closed.
                batch.put("expires_at", cacheExpirationSeconds)
                o = FileWriter(cacheDir.file)
                o.write(batch.toString())
                o.flush()
            } catch (e: Exception) {
            } finally {
                Streams.closeQuietly(o)
            }
            batch.toString()
            Log.isLoggable("FirebaseCrashlytics", 3)

            val identifier = configRequest.instanceId
            val editor = (model.context as Context).getSharedPreferences("com.google.firebase.crashlytics", 0)
                .edit()
            // The instance id is stored only after settings were fetched.
            editor.putString("existing_instance_identifier", identifier)
            editor.apply()
            (model.settings as AtomicReference<Any?>).set(configResult)
            (model.settingsTask as AtomicReference<TaskCompletionSource<Any?>>).get()
                .trySetResult(configResult)
        }
        // Always resolves to null. The parsed settings reach callers only through settingsTask.
        return Tasks.forResult<Any>(null)
    }

    fun resumePosition(billingResult: com.android.billingclient.api.h_2, input: String?) {
        val listener = (this.thisObj as BillingClient).listener as PurchaseCallback?
        if (listener != null) {
            // With no listener the result is dropped.
            listener.onResult(BillingResult(input, billingResult.a, 17))
        }
    }

    fun findCredentialProvider() {
        val bindingViewHolder = this.thisObj as PlaybackSession
        // i and j are read under the same lock, so they stay consistent. When i is false the start
        // time is -9223372036854775807L, which is Long.MIN_VALUE + 1.
        val currentTimeMillis = synchronized(com.google.android.exoplayer2.util.a_2.h) {
            if (com.google.android.exoplayer2.util.a_2.i) com.google.android.exoplayer2.util.a_2.j
            else -9223372036854775807L
        }
        bindingViewHolder.startTimeMs = currentTimeMillis
        bindingViewHolder.update(true)
    }

    @Throws(IOException::class)
    fun readId3Metadata(input: DefaultExtractorInput, q: JsonCodec?): Metadata? {
        // Walks consecutive tags from peek position 0. Only the first is decoded, and later ones
        // are skipped but still counted.
        val byteBufferReader = this.thisObj as com.google.android.exoplayer2.util.s_2
        var metadata: Metadata? = null
        var totalSize = 0

        while (true) {
            try {
                input.peekFully(byteBufferReader.c, 0, 10, false)
            } catch (e: EOFException) {
                // A header that can't be fully peeked ends the walk.
                break
            }

            byteBufferReader.y(0)
            // Stop at the first block that does not start with the "ID3" tag.
            if (byteBufferReader.q() != 4801587) {
                break
            }

            byteBufferReader.z(3)
            val metadataSize = byteBufferReader.n()
            // The stored size excludes the 10-byte header. Bodies of 100 and 50 give totalSize 110
            // + 60 = 170.
            val id3Size = metadataSize + 10

            if (metadata == null) {
                val id3Data = ByteArray(id3Size)
                System.arraycopy(byteBufferReader.c, 0, id3Data, 0, 10)

                input.peekFully(id3Data, 10, metadataSize, false)
                metadata = Id3Parser(q).decode(id3Size, id3Data)
            } else {
                input.advancePeek(metadataSize, false)
            }

            totalSize += id3Size
        }

        // The peek is reset and then advanced past all tags, so the next peek starts right after
        // them.
        input.peekPosition = 0
        input.advancePeek(totalSize, false)
        return metadata
    }

    // Returns the only available credential provider, or null when none or several are available.
    fun findCredentialProviderInfo(): CredentialProvider? {
        val loginActivity = this.thisObj as MiLoginActivity

        val packageManager = loginActivity.packageManager
        val loginInfo = packageManager.getPackageInfo(
            loginActivity.packageName, PackageManager.GET_SERVICES or PackageManager.GET_META_DATA)

        val providerNames = ArrayList<String>()
        loginInfo.services?.forEach { serviceInfo ->
            serviceInfo.metaData?.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")?.let { providerName -> providerNames.add(providerName)
            }
        }

        var candidateProvider: CredentialProvider? = null

        // Duplicates are removed, so one class named by several services counts once.
        for (providerName in ListUtils.distinct(providerNames) as List<String>) {
            try {
                val provider = Class.forName(providerName)
                    .getConstructor(Context::class.java)
                    .newInstance(loginActivity) as CredentialProvider

                if (provider.isAvailableOnDevice()) {
                    if (candidateProvider != null) {
                        // A second available provider makes the result ambiguous, so the method
                        // returns null immediately.
                        return null
                    }
                    candidateProvider = provider
                }
            } catch (t: Throwable) {
            }
        }
        return candidateProvider
    }

    companion object {
        /**
         * Checks whether [originalRange] lies between the two boundaries, comparing the keys
         * at matching depths.
         */
        @JvmStatic
        fun isKeyInRange(
            originalRange: KeyRange,
            boundaryRangeStart: KeyRange,
            boundaryRangeEnd: KeyRange
        ): Boolean {
            val startInclusive: Int = boundaryRangeStart.depth()
            val endExclusive: Int = boundaryRangeEnd.depth()
            val fromLength = originalRange.depth()
            // The start bound is inclusive. A deeper key outside start's subtree whose prefix at
            // start's depth sorts before start is out.
            if (fromLength > startInclusive && !originalRange.startsWith(boundaryRangeStart)
                && originalRange.truncate(startInclusive).key.compareTo(boundaryRangeStart.key) < 0
            ) {
                return false
            }
            val key = originalRange.key
            // A key no deeper than start is compared with start cut to the key's depth. Equal
            // passes.
            if (fromLength <= startInclusive && key.compareTo(boundaryRangeStart.truncate(fromLength).key) < 0) {
                return false
            }
            // A deeper key outside end's subtree whose prefix at end's depth sorts after end is
            // out.
            if (fromLength > endExclusive && !originalRange.startsWith(boundaryRangeEnd)
                && originalRange.truncate(endExclusive).key.compareTo(boundaryRangeEnd.key) > 0
            ) {
                return false
            }
            // A key deeper than end that got here is in. Otherwise it must sort strictly below end
            // cut to its depth, so end itself is excluded.
            return fromLength > endExclusive || key.compareTo(boundaryRangeEnd.truncate(fromLength).key) < 0
        }
    }
}
