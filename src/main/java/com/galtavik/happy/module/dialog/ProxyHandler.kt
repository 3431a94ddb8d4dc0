package com.galtavik.happy.module.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.support.rastermill.FrameSequence
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import app.chat.util.ChatHelper
import bindings.DialogBlockBinding
import bindings.ListFragmentBinding
import callbacks.KindCallback
import collections.ClassListMap
import config.GifOptions
import config.LoginConfig
import credentialerrors.CredentialException
import credentials.CredentialCallback
import credentials.CredentialResponse
import credentials.CustomCredential
import crashlyticscore.CommonUtils
import crashlyticscore.CrashlyticsController
import crashlyticscore.CrashlyticsCore
import crashlyticssettings.AppSettings
import emojimetadata.MetadataTable
import emojiwidget.EmojiEditableFactory
import emojiwidget.EmojiTextWatcher
import engine.SourceGenerator
import errors.ErrorUtils
import events.FilterEvent
import gif.GifFile
import googleid.GoogleIdTokenCredential
import keys.MultiClassKey
import model.LoadData
import offline.FilterableManifest
import paintcompat.PaintCompat
import paintcompat.PaintCompatApi23
import pairs.ValuePair
import paylist.PayListItem
import paylist.PayListPresenter
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import reactive.SingleOnSubscribe
import reactiveandroid.AndroidSchedulers
import reactivecompletable.CompletableOnErrorComplete
import reactivedisposables.Disposable
import reactiveexceptions.CompositeException
import reactivefunctions.Consumer
import reactivefunctions.Predicate
import reactivehelpers.DisposableHelper
import reactiveobservable.CreateEmitter
import reactiveschedulers.Schedulers
import reactivesingle.SingleCreateEmitter
import reactivesingle.SingleParentObserver
import recycle.LinkedEntry
import recycle.Poolable
import results.ResultNotifier
import storage.FileStore
import tasks.TaskRunnable
import upstream.DataSourceStream
import upstream.LoadableParser
import wrappers.FragmentWrapper
import account.AccountManager

import com.facebook.login.LoginClient
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.topu.livechat.R
import com.galtavik.happy.MiApp
import com.galtavik.happy.module.api.protocol.nano.VCProto
import com.galtavik.happy.module.chat.content.ContentErrorCallback
import com.galtavik.happy.module.home.NewHomeActivity
import com.galtavik.happy.module.live.ReportInfo
import com.galtavik.happy.module.live.ReportUploadCallback
import com.galtavik.happy.module.login.MiLoginActivity
import com.galtavik.happy.module.notify.SpanFactory
import com.galtavik.happy.random.RandomCallback
import com.galtavik.happy.utility.ActivityStartDelegate
import com.galtavik.happy.utility.BitmapUtils
import com.galtavik.happy.utility.Tuple
import com.galtavik.happy.utility.UIHelper

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.AbstractCollection
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * One class plays many roles, chosen by kind in each constructor. Each method casts target and
 * payload to what its role expects, so calling a method under another kind throws
 * ClassCastException.
 */
class ProxyHandler : com.facebook.login.p0_2,
    ObservableOnSubscribe, RandomCallback, Consumer, SingleOnSubscribe, LoadableParser,
    CompletableObserver, CredentialCallback, SuccessContinuation<Any?, Void?>, SingleObserver,
    com.bumptech.glide.load.data.d_2 {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    @JvmField
    var payload: Any? = null

    /**
     * Only kind is set. The flag distinguishes the overload and is not stored. Callers fill target
     * and payload themselves, as getInstance does.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    constructor(payload: Any?, target: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    constructor(list: List<*>?, list1: List<*>?) {
        this.kind = 7
        this.target = list as AbstractCollection<*>?
        this.payload = list1 as AbstractCollection<*>?
    }

    /**
     * Kind 5 prepares the map that getUnmodifiableMap copies. Kind 28 sets up a head entry with a
     * null key plus the key-to-entry map used by obtain, put2, evictLast and toString. Every other
     * kind gets the reference and class map that put uses.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> target = HashMap<Any?, Any?>()
            28 -> {
                target = LinkedEntry(null)
                payload = HashMap<Any?, Any?>()
            }
            else -> {
                target = AtomicReference<Any?>()
                payload = ClassListMap()
            }
        }
    }

    // Detects the development platform from the bundled resources
    constructor(holder: Tuple) {
        this.kind = 19
        // A non-zero identifier means the string resource exists, and its value is kept as
        // payload.
        val resourceId = CommonUtils.getResourcesIdentifier(
            holder.second as Context, "com.google.firebase.crashlytics.unity_version", "string"
        )
        val context = holder.second as Context
        if (resourceId != 0) {
            this.target = "Unity"
            this.payload = context.resources.getString(resourceId)
            Log.isLoggable("FirebaseCrashlytics", 2)
        } else {
            var isFlutter = false
            if (context.assets != null) {
                try {
                    // The stream is closed right away because only whether the asset opens
                    // matters. An IOException means it is absent, leaving both fields null.
                    val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    isFlutter = true
                } catch (e2: IOException) {
                }
            }
            if (isFlutter) {
                this.target = "Flutter"
                this.payload = null
                Log.isLoggable("FirebaseCrashlytics", 2)
            } else {
                this.target = null
                this.payload = null
            }
        }
    }

    constructor(
        metadata: com.google.firebase.messaging.q_2?,
        spanFactory: SpanFactory?,
        glyphChecker: androidx.emoji2.text.d_2?
    ) {
        this.kind = 3
        this.target = metadata
        this.payload = glyphChecker
    }

    constructor(core: CrashlyticsCore?, executor: ExecutorService?, name: String?) {
        this.kind = 23
        this.payload = core
        this.target = executor
    }

    /**
     * Registers the watcher and installs a process-wide editable factory. The factory is created
     * once under double-checked locking. A failed class lookup is swallowed and the factory is
     * still installed.
     */
    constructor(editText: EditText) {
        this.kind = 1
        this.target = editText
        val watcher = EmojiTextWatcher(editText)
        this.payload = watcher
        editText.addTextChangedListener(watcher)
        if (EmojiEditableFactory.instance == null) {
            val lock = EmojiEditableFactory.lock
            synchronized(lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // Loading with initialize set to false finds the class without running its
                        // static initializers.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (e1: Throwable) {
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    /**
     * The activity is captured at construction, and c() returns this value even if the wrapper
     * later changes.
     */
    constructor(wrapper: FragmentWrapper) {
        this.kind = 8
        this.target = wrapper
        this.payload = wrapper.activity
    }

    fun addItem(callback: DialogCallback?) {
        (this.target as ArrayList<DialogCallback?>).add(callback)
    }

    fun removeItem(callback: DialogCallback?) {
        (this.target as ArrayList<DialogCallback?>).remove(callback)
    }

    override fun accept(obj: Any?) {
        when (this.kind) {
            12 -> {
                val path = obj as String
                val callback = KindCallback(29)
                val copied = FileStore.copy(path, this.target as String, callback)
                ResultNotifier.notifyResult(copied)
            }

            else -> {
                // Replaces the row at index and refreshes only that row. An out-of-range index, or
                // a missing recycler view, leaves the list untouched.
                val index = obj as Int
                val fragment = (this.payload as PayListPresenter).fragment
                val binding = fragment.binding
                if ((binding as ListFragmentBinding).recyclerView != null) {
                    val items = binding.recyclerView.adapter.items as MutableList<Any?>
                    val intValue: Int = index
                    val item = this.target as PayListItem
                    if (intValue >= 0 && index < items.size) {
                        items[index] = item
                        (fragment.binding as ListFragmentBinding).recyclerView.notifyPosition(index)
                    } else {
                        item.key
                    }
                }
            }
        }
    }

    /**
     * Reports failure only if this request is still the generator's current attempt (identity
     * compare). Callbacks from earlier attempts are ignored.
     */
    override fun b(exception: Exception) {
        val generator = this.payload as SourceGenerator
        val request = this.target as LoadData
        val toTry = generator.loadToTry
        if (toTry != null && toTry === request) {
            val fetcher = request.fetcher
            generator.callback.onDataFetcherFailed(generator.originalKey, exception, fetcher, fetcher.c())
        }
    }

    override fun c(): Activity? {
        return this.payload as Activity?
    }

    override fun e(result: Any?) {
        val generator = this.payload as SourceGenerator
        val request = this.target as LoadData
        val toTry = generator.loadToTry
        if (toTry != null && toTry === request) {
            val strategy = generator.helper.diskCacheStrategy
            // A non-null result is cached first when the disk strategy allows it, and the load
            // reschedules to write it. A null or non-cacheable result is handed straight to the
            // callback.
            if (result != null && strategy.isDataCacheable(request.fetcher.c())) {
                generator.dataToCache = result
                generator.callback.reschedule()
            } else {
                val fetcher = request.fetcher
                generator.callback.onDataFetcherReady(
                    request.sourceKey, result, fetcher, fetcher.c(), generator.originalKey
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(model: Uri, stream: DataSourceStream): Any {
        val manifest = (this.target as LoadableParser).parse(model, stream) as FilterableManifest
        val streamKeys = this.payload as List<*>
        // An empty key list returns the full manifest; otherwise a copy filtered to those keys is
        // returned.
        return if (!streamKeys.isEmpty()) manifest.copy(streamKeys) as FilterableManifest else manifest
    }

    fun notifyFilter(filter: FilterEvent) {
        synchronized(filter) {
        }
        // A null handler drops the event.
        val handler = this.target as Handler?
        handler?.post(TaskRunnable(this, filter, 0))
    }

    /**
     * Disposes the countdown before dismissing, then clears payload so the next block builds a
     * fresh dialog. Does nothing when no dialog exists.
     */
    fun dismissDialog() {
        val blockDialog = payload as BlockDialog?
        if (blockDialog != null) {
            val disposable = blockDialog.countdownDisposable
            if (disposable != null && !disposable.isDisposed) {
                blockDialog.countdownDisposable.dispose()
            }
            val dialog = blockDialog.dialog
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
            payload = null
        }
    }

    /**
     * Moves the key's group to the position right after the head, marking it most recently used,
     * and pops that group's newest value. The group stays linked even when it is empty. When the
     * key already has an entry, the passed key is offered back because the map keeps the stored
     * one.
     */
    fun obtain(key: Poolable): Any? {
        val map = payload as HashMap<Any?, Any?>
        var entry = map[key] as LinkedEntry?

        if (entry == null) {
            entry = LinkedEntry(key)
            map[key] = entry
        } else {
            key.offer()
        }

        // Move the entry to the head of the list
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev

        entry.prev = this.target as LinkedEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry

        val values = entry.values
        var size = values?.size ?: 0
        var result: Any? = null
        // Values come off the end, so each group is last-in first-out. After put2(k, a) and
        // put2(k, b), obtain(k) returns b.
        if (size > 0) {
            size--
            result = (entry.values as ArrayList<Any?>).removeAt(size)
        }

        return result
    }

    /**
     * The snapshot is taken once, on the first call. Later changes to the target map are not
     * reflected. Synchronization keeps concurrent first calls from building two snapshots.
     */
    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> {
        if (payload as Map<*, *>? == null) {
            payload = Collections.unmodifiableMap(HashMap<Any?, Any?>(this.target as HashMap<Any?, Any?>))
        }
        return payload as Map<*, *>
    }

    /**
     * The answer is cached in rasterizer.c: 0 means not yet checked, 1 means absent and 2 means
     * present. Only the first call for a rasterizer measures anything.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, rasterizer: androidx.emoji2.text.o_2): Boolean {
        val z1 = true
        if (rasterizer.c == 0) {
            val glyphChecker = payload as androidx.emoji2.text.d_2
            val metadata: MetadataTable = rasterizer.c()
            val offset = metadata.offset(8)
            val sdkAdded: Short = if (offset != 0) (metadata.buffer as ByteBuffer).getShort(offset + metadata.position) else 0
            val sdk = Build.VERSION.SDK_INT
            val result: Boolean
            // From API 23 the text is always measured. Below that, a code whose stored short
            // (field at metadata offset 8, read as 0 when the field is absent) is above the
            // running SDK is reported absent without measuring.
            if (sdk >= 23 || sdkAdded <= sdk) {
                // This builder is per-thread and reused across calls, so it must be cleared before
                // the characters from start up to end are copied in.
                val builders = androidx.emoji2.text.d_2.b as ThreadLocal<StringBuilder?>
                if (builders.get() == null) {
                    builders.set(StringBuilder())
                }
                val builder = builders.get()!!
                builder.setLength(0)
                var index = start
                while (index < end) {
                    builder.append(sequence[index])
                    index++
                }
                val paint: Paint = glyphChecker.a
                val text = builder.toString()
                PaintCompat.rectPairs
                if (Build.VERSION.SDK_INT >= 23) {
                    result = PaintCompatApi23.hasGlyph(paint, text)
                } else {
                    val length = text.length
                    // A single whitespace character counts as present without measuring, because
                    // it legitimately renders with no visible ink.
                    if (length != 1 || !Character.isWhitespace(text[0])) {
                        val missingWidth = paint.measureText("\udb3f\udffd")
                        val mWidth = paint.measureText("m")
                        val width = paint.measureText(text)
                        var sum = 0.0f
                        result = run check@{
                            if (width == 0.0f) {
                                return@check false
                            }
                            // A sequence wider than two glyphs or not narrower than its parts is not one glyph
                            if (text.codePointCount(0, text.length) > 1) {
                                if (width > mWidth * 2.0f) {
                                    return@check false
                                }
                                var i5 = 0
                                while (i5 < length) {
                                    val next = Character.charCount(text.codePointAt(i5)) + i5
                                    sum += paint.measureText(text, i5, next)
                                    i5 = next
                                }
                                // A combined sequence renders narrower than its code points
                                // measured one by one. For example, parts of 12 and 12 (sum 24)
                                // with a combined width of 14 pass, but a combined width of 24
                                // fails.
                                if (width >= sum) {
                                    return@check false
                                }
                            }
                            // Equal width to the reference string may be coincidence, so the
                            // bounds of both are compared. Different bounds mean the text drew
                            // something else. The rect pair is per-thread and emptied before
                            // reuse.
                            if (width == missingWidth) {
                                val rectPairs = PaintCompat.rectPairs as ThreadLocal<ValuePair?>
                                var pair = rectPairs.get()
                                if (pair == null) {
                                    pair = ValuePair(Rect(), Rect())
                                    rectPairs.set(pair)
                                } else {
                                    (pair.first as Rect).setEmpty()
                                    (pair.second as Rect).setEmpty()
                                }
                                val missingBounds = pair.first as Rect
                                paint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds)
                                val textBounds = pair.second
                                paint.getTextBounds(text, 0, length, textBounds as Rect)
                                !missingBounds.equals(textBounds)
                            } else {
                                true
                            }
                        }
                    } else {
                        result = true
                    }
                }
            } else {
                result = false
            }
            rasterizer.c = if (result) 2 else 1
        }
        return if (rasterizer.c != 2) false else z1
    }

    /**
     * Locks the class map itself, and the key combines all three classes.
     */
    fun put(modelClass: Class<*>?, resourceClass: Class<*>?, transcodeClass: Class<*>?, resourceClasses: List<*>?) {
        synchronized(payload as ClassListMap) {
            (payload as ClassListMap).put(MultiClassKey(modelClass, resourceClass, transcodeClass), resourceClasses)
        }
    }

    companion object {
        @JvmField
        var instance: ProxyHandler? = null

        /**
         * Lazy singleton with double-checked locking. Its target is the callback list that addItem
         * and removeItem change.
         */
        @JvmStatic
        fun getInstance(): ProxyHandler {
            if (instance == null) {
                synchronized(ProxyHandler::class.java) {
                    if (instance == null) {
                        val handler = ProxyHandler(0, false)
                        handler.target = ArrayList<DialogCallback?>()
                        instance = handler
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun deleteEmojiSpan(editable: Editable, keyEvent: KeyEvent, z: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            val spans = editable.getSpans(
                selectionStart,
                selectionEnd,
                androidx.emoji2.text.v_2::class.java
            )
            if (spans == null || spans.isEmpty()) {
                return false
            }
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                if ((z && spanStart == selectionStart) ||
                    (!z && spanEnd == selectionStart) ||
                    (selectionStart > spanStart && selectionStart < spanEnd)
                ) {
                    // The whole span is deleted so the emoji goes as one unit. Only the first
                    // matching span is removed, and true tells the caller the key was handled.
                    editable.delete(spanStart, spanEnd)
                    return true
                }
            }
            return false
        }
    }

    /**
     * Walks from the tail, the least recently used end, toward the head and returns a value from
     * the first non-empty group. Empty groups met on the way are unlinked, removed from the map
     * and have their key offered back. Returns null once only the head remains.
     */
    fun evictLast(): Any? {
        val head = this.target as LinkedEntry
        var last = head.prev

        while (true) {
            val stop = last == head
            if (stop) {
                return null
            }

            val values = last.values
            var size = values?.size ?: 0
            var result: Any? = null
            if (size > 0) {
                size--
                result = (last.values as ArrayList<Any?>).removeAt(size)
            }

            if (result != null) {
                return result
            }

            // Unlink the empty entry and drop its key
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev

            val map = this.payload as HashMap<Any?, Any?>
            val key = last.key
            map.remove(key)
            key.offer()

            // Unlinking leaves last.prev unchanged, so the walk continues from the removed entry's
            // old neighbour.
            last = last.prev
        }
    }

    /**
     * A new group is linked just before the head, at the least recently used end, until obtain
     * moves it. Values are appended in call order.
     */
    fun put2(key: Poolable, value: Any?) {
        val map = this.payload as HashMap<Any?, Any?>
        var entry = map[key] as LinkedEntry?
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            val head = this.target as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            map[key] = entry
        } else {
            key.offer()
        }

        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        (entry.values as ArrayList<Any?>).add(value)
    }

    override fun onComplete() {
        (target as CompletableObserver).onComplete()
    }

    /**
     * For kind 18, the predicate decides whether the error becomes a completion. If the predicate
     * itself throws, fatal errors are rethrown and the rest are combined with the original error
     * in a CompositeException.
     */
    override fun onError(exception: Throwable) {
        when (this.kind) {
            18 -> {
                val downstream = target as CompletableObserver
                val test = try {
                    ((this.payload as CompletableOnErrorComplete).predicate as Predicate).test(exception)
                } catch (e2: Throwable) {
                    ErrorUtils.throwIfFatal(e2)
                    downstream.onError(CompositeException(exception, e2))
                    return
                }
                if (test) downstream.onComplete() else downstream.onError(exception)
            }

            else -> (this.payload as SingleObserver).onError(exception)
        }
    }

    override fun onSubscribe(disposable: Disposable) {
        when (this.kind) {
            18 -> (this.target as CompletableObserver).onSubscribe(disposable)
            else -> DisposableHelper.setOnce(this.target as SingleParentObserver, disposable)
        }
    }

    override fun onSuccess(t: Any?) {
        (this.payload as SingleObserver).onSuccess(t)
    }

    /**
     * arg1 is always 1. send throws RemoteException when the receiving side is gone.
     */
    @Throws(RemoteException::class)
    fun sendRequest(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.data = bundle
        message.replyTo = replyTo
        (this.target as Messenger).send(message)
    }

    /**
     * The support fragment is preferred. If neither fragment is present, nothing is started.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val wrapper = this.target as FragmentWrapper
        val supportFragment = wrapper.supportFragment
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode)
        } else {
            val nativeFragment = wrapper.nativeFragment
            nativeFragment?.startActivityForResult(intent, requestCode)
        }
    }

    // Emits the file only when it decodes to an animation with at least one frame
    override fun subscribe(emitter: SingleEmitter) {
        val holder = this.target as Tuple
        val file = holder.second as File
        val exists = file.exists()
        var isValid = false
        if (exists && file.isFile) {
            var sequence: FrameSequence? = null
            var stream: FileInputStream? = null
            try {
                // Open or decode failures leave the stream or sequence null instead of throwing,
                // so any unreadable file ends as an IllegalArgumentException error.
                stream = FileInputStream(file)
            } catch (e1: Exception) {
            }
            try {
                sequence = FrameSequence.decodeStream(stream)
            } catch (e1: Exception) {
            }
            if (sequence != null) {
                var frameCount = 0
                try {
                    frameCount = sequence.frameCount
                } catch (e1: Throwable) {
                }
                if (frameCount > 0) {
                    isValid = true
                }
            }
            // The stream is closed whether or not decoding succeeded.
            if (stream != null) {
                try {
                    stream.close()
                } catch (e1: IOException) {
                }
            }
        }
        if (isValid) {
            val gifFile = GifFile(holder.second as File, this.payload as GifOptions)
            (emitter as SingleCreateEmitter).onSuccess(gifFile)
        } else {
            val e1 = IllegalArgumentException()
            (emitter as SingleCreateEmitter).onError(e1)
        }
    }

    /**
     * The dialog is built once and cached in payload, then re-shown on later calls while the
     * account stays blocked. It is dismissed once the account is no longer blocked.
     */
    fun showBlockDialog(activity: NewHomeActivity) {
        if (AccountManager.isBlocked()) {
            if (payload as BlockDialog? == null) {
                val blockDialog = BlockDialog()
                blockDialog.activity = activity
                val dialog = AlertDialog.Builder(activity).create()
                blockDialog.dialog = dialog
                val inflater = LayoutInflater.from(activity)
                var info: VCProto.BlockInfo? = null
                val binding = DataBindingUtil.inflate<DialogBlockBinding>(inflater, R.layout.dialog_block, null, false)
                blockDialog.binding = binding
                binding.primaryButton.setOnClickListener(PrimaryClickListener())
                val secondaryListener = SecondaryClickListener()
                binding.secondaryButton.setOnClickListener(secondaryListener)
                val response = AccountManager.getInstance().getMainInfo()
                if (response != null) {
                    info = response.blockInfo
                }
                if (info != null) {
                    binding.titleText.text = info.title
                    binding.contentText.text = info.content
                    val countDown = info.countDown
                    val response1 = AccountManager.getInstance().getMainInfo()
                    // Seconds left until the block ends, measured against the server time
                    val remaining = (if (response1 == null) 0L else response1.serverTime) / 1000L + countDown -
                            Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000L
                    // A negative remaining time skips the timer and is shown at once.
                    if (remaining >= 0L) {
                        val timer = Observable.timer(remaining, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.background)
                            .observeOn(AndroidSchedulers.mainThread())
                        val observer = BlockCountdownObserver(blockDialog, remaining)
                        timer.subscribe(observer)
                        // The observer is kept so that dismissDialog can stop the countdown.
                        blockDialog.countdownDisposable = observer
                    } else {
                        blockDialog.showRemaining(remaining)
                    }
                }
                dialog.setView(binding.d)
                payload = blockDialog
            }
            val current = payload as BlockDialog
            val shownDialog: Dialog? = current.dialog
            if (shownDialog != null) {
                // The dialog is made non-cancelable so only its buttons close it. Exceptions from
                // show() are swallowed.
                try {
                    shownDialog.setCancelable(false)
                    shownDialog.show()
                    current.onShow()
                } catch (e1: Exception) {
                }
            }
        } else {
            dismissDialog()
        }
    }

    fun loginWithFacebook() {
        val loginManager = com.facebook.login.e0_2.i.a()
        val loginActivity = this.payload as MiLoginActivity
        // The configuration is built with a null permission collection.
        val configuration = LoginConfig(null as Collection<*>?)
        Log.w(
            com.facebook.login.e0_2.k,
            "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult()."
        )
        val request: LoginClient.Request = loginManager.a(configuration)
        loginManager.g(ActivityStartDelegate(loginActivity), request)
    }

    fun onLoginFailure(error: Any?) {
        val exception = error as CredentialException?
        val cancellationSignal = this.target as CancellationSignal
        val handler = this.payload as com.google.firebase.messaging.q_2
        // The result is ignored unless this signal is still the handler's pending one and is not
        // cancelled. Clearing handler.e means only the first callback per request is acted on.
        if (handler.e as CancellationSignal? === cancellationSignal && !cancellationSignal.isCanceled) {
            handler.e = null
            exception!!.message
            val message1 = exception.message
            (handler.d as MiLoginActivity).onLoginFailed(message1)
        }
    }

    fun onLoginResult(result: Any?) {
        val response = result as CredentialResponse
        val cancellationSignal = this.target as CancellationSignal
        val handler = this.payload as com.google.firebase.messaging.q_2
        if (handler.e as CancellationSignal? === cancellationSignal && !cancellationSignal.isCanceled) {
            handler.e = null
            val credential = response.credential
            // A Google ID token is used directly, and a custom credential carrying that type is
            // converted first. A failed conversion, or any other type, is reported as a login
            // failure.
            if (credential is GoogleIdTokenCredential) {
                handler.y(credential)
            } else {
                val isCustom = credential is CustomCredential
                val loginActivity = handler.d as MiLoginActivity
                val type = credential.a as String?
                if (isCustom && "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" == type) {
                    try {
                        handler.y(GoogleIdTokenCredential.createFrom(credential.b as Bundle))
                    } catch (e: Exception) {
                        loginActivity.onLoginFailed(e.message)
                    }
                } else {
                    loginActivity.onLoginFailed(type)
                }
            }
        }
    }

    override fun then(settings: Any?): Task<Void?> {
        val task: Task<Void?>
        // Null settings resolve immediately without sending. Otherwise the task completes only
        // when both submitting and sending finish.
        if (settings as AppSettings? == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null as Throwable?)
            task = Tasks.forResult(null as Void?)
        } else {
            val controller = (this.payload as CrashlyticsCore).controller
            task = Tasks.whenAll(
                CrashlyticsController.submitAllReports(controller),
                controller.reportingCoordinator.sendReports(this.target as ExecutorService, null)
            )
        }
        return task
    }

    override fun toString(): String {
        when (this.kind) {
            28 -> {
                // Output lists groups from head to tail, most to least recent, for example
                // "GroupedLinkedMap( {k1:2}, {k2:0} )". The trailing ", " is trimmed.
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = this.target as LinkedEntry
                var current = head.next
                var hadItems = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hadItems = true
                }
                if (hadItems) {
                    builder.delete(builder.length - 2, builder.length)
                }
                return builder.append(" )").toString()
            }

            else -> return super.toString()
        }
    }

    // Saves the frame as a report snapshot and uploads it unless it is fully transparent
    override fun subscribe(emitter: ObservableEmitter) {
        Thread.currentThread().name
        val bitmap = this.target as Bitmap
        if (UIHelper.isBitmapTransparent(bitmap)) {
            return
        }
        // Each snapshot gets a millisecond-stamped .webp name inside the reportMonitor file-stream
        // directory.
        val path = MiApp.instance.getFileStreamPath("reportMonitor").path + File.separator +
                System.currentTimeMillis() + ".webp"
        val file = File(path)
        try {
            val info = this.payload as ReportInfo
            BitmapUtils.saveBitmap(path, bitmap, info.type, info.name as String)
            com.bumptech.glide.g.j(
                ChatHelper.getService().uploadFile2(file, null, null),
                ReportUploadCallback(this, file, 0),
                ContentErrorCallback(2)
            )
        } catch (e1: Exception) {
            // Save or upload-setup errors are only printed, and the stream still completes.
            e1.printStackTrace()
        }
        (emitter as CreateEmitter).onComplete()
    }
}
