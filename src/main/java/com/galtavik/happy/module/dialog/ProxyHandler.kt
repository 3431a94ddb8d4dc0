/*
 * Bundles several unrelated callbacks behind one class, with the `kind` field and the untyped
 * `target` and `payload` fields deciding what each call does. The shared instance from
 * `getInstance` keeps a list of `DialogCallback`s in `target` and the current `BlockDialog` in
 * `payload`. `showBlockDialog` builds and shows that dialog, and `dismissDialog` tears it down.
 * Other instances act as an Rx consumer that copies a file or replaces a list item, as Credential
 * Manager callbacks for Google sign-in, as a Facebook login starter, and as an observable source
 * that saves and uploads a bitmap. Each role needs its constructor to have stored the matching
 * object types.
 */
package com.galtavik.happy.module.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse as CredentialResponse
import androidx.credentials.exceptions.GetCredentialException as CredentialException
import androidx.databinding.DataBindingUtil

import app.chat.util.ChatHelper
import app.account2.SessionManager
import app.databinding.CouponItemBinding
import app.databinding.EmptyListBinding2
import typeface.TypefaceLoader
import app.jaltevia.AnchorApiCallback
import app.jaltevia.JalteViaItem
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import app.popupmenu.MessageAction
import app.files.FileUtils

import com.topu.livechat.R
import com.galtavik.happy.MiApp
import com.galtavik.happy.module.api.protocol.nano.VCProto
import com.galtavik.happy.module.chat.content.ErrorLogConsumer
import com.galtavik.happy.module.home.NewHomeActivity
import com.galtavik.happy.module.live.ReportInfo
import com.galtavik.happy.module.live.ReportUploadCallback
import com.galtavik.happy.module.login.MiLoginActivity
import com.facebook.login.LoginClient
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import android.util.Log
import com.galtavik.happy.random.TransitionListener
import com.galtavik.happy.utility.TaskDispatcher
import com.galtavik.happy.utility.BitmapUtils
import com.galtavik.happy.utility.UIHelper

import java.io.File
import java.util.AbstractCollection
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Every cast here depends on what the creating code put in `target` and `payload`, so a mismatched
 * object fails with ClassCastException at the call, not at construction.
 */
class ProxyHandler : ObservableOnSubscribe<Any?>, TransitionListener, Consumer<Any?>,
    CredentialManagerCallback<CredentialResponse, CredentialException> {

    /**
     * Chooses the branch in `accept`: 12 copies a file, and any other value updates a list item.
     * The two-list constructor fixes it at 7.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the `DialogCallback` list for the shared instance; for other roles it holds a
     * destination path, a `JalteViaItem`, a `CancellationSignal` or a `Bitmap`.
     */
    @JvmField
    var target: Any? = null

    /**
     * For the shared instance this is the built `BlockDialog`, or null when none exists. Other
     * roles keep an `AnchorApiCallback`, a login activity, the `q_2` handler or a `ReportInfo`
     * here.
     */
    @JvmField
    var payload: Any? = null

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

    /**
     * Both lists must be `AbstractCollection` subclasses such as `ArrayList` or the casts throw;
     * null passes through because the casts are nullable.
     */
    constructor(list: List<*>?, list1: List<*>?) {
        this.kind = 7
        this.target = list as AbstractCollection<*>?
        this.payload = list1 as AbstractCollection<*>?
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Works only where `target` is an `ArrayList`, as on the shared instance. Duplicates are kept,
     * and `removeItem` drops just the first equal entry.
     */
    fun addItem(callback: DialogCallback?) {
        (this.target as ArrayList<DialogCallback?>).add(callback)
    }

    fun removeItem(callback: DialogCallback?) {
        (this.target as ArrayList<DialogCallback?>).remove(callback)
    }

    override fun accept(obj: Any?) {
        when (this.kind) {
            12 -> {
                // `obj` is the source path and `target` the destination; the copy result decides
                // which toast is shown.
                val path = obj as String
                val callback = TypefaceLoader(29)
                val copied = FileUtils.copyFile(path, this.target as String, callback)
                MessageAction.showDownloadToast(copied)
            }

            else -> {
                // `obj` is an adapter position, and the `JalteViaItem` in `target` replaces the
                // item there.
                val index = obj as Int
                val fragment = (this.payload as AnchorApiCallback).fragment
                val binding = fragment.binding
                if ((binding as EmptyListBinding2).list != null) {
                    val items = binding.list.adapter.items as MutableList<Any?>
                    val intValue: Int = index
                    val item = this.target as JalteViaItem
                    // Positions outside 0..size-1 are ignored. With 5 items, index 5 changes
                    // nothing and no row is refreshed.
                    if (intValue >= 0 && index < items.size) {
                        items[index] = item
                        (fragment.binding as EmptyListBinding2).list.notifyPosition(index)
                    } else {
                        item.jid
                    }
                }
            }
        }
    }

    /**
     * Disposes the countdown before hiding the dialog, then clears `payload` so the next
     * `showBlockDialog` builds a new dialog. Does nothing if no dialog exists.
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

    companion object {
        @JvmField
        @Volatile
        var instance: ProxyHandler? = null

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
    }

    /**
     * While the session is blocked, builds the dialog once and reuses it on later calls until
     * `dismissDialog` clears `payload`. When not blocked, it dismisses it.
     */
    fun showBlockDialog(activity: NewHomeActivity) {
        if (SessionManager.isBlocked()) {
            if (payload as BlockDialog? == null) {
                val blockDialog = BlockDialog()
                blockDialog.activity = activity
                val dialog = AlertDialog.Builder(activity).create()
                blockDialog.dialog = dialog
                val inflater = LayoutInflater.from(activity)
                var info: VCProto.BlockInfo? = null
                val binding = DataBindingUtil.inflate<CouponItemBinding>(inflater, R.layout.dialog_block, null, false)
                blockDialog.binding = binding
                binding.container.setOnClickListener(PrimaryClickListener())
                val secondaryListener = SecondaryClickListener()
                binding.title.setOnClickListener(secondaryListener)
                val response = SessionManager.getInstance().getMainInfo()
                if (response != null) {
                    info = response.blockInfo
                }
                // Without block info the dialog still shows, with the layout's own texts and no
                // countdown.
                if (info != null) {
                    binding.count.text = info.title
                    binding.subtitle.text = info.content
                    val countDown = info.countDown
                    val response1 = SessionManager.getInstance().getMainInfo()
                    // Seconds left until the block ends, measured against the server time
                    val remaining = (if (response1 == null) 0L else response1.serverTime) / 1000L + countDown -
                            Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000L
                    // Example: a server time of 1,000,000 ms gives 1000 s; plus a countDown of 600
                    // and minus a current time of 1300 s leaves 300, so the timer fires after 300
                    // s. A negative value goes straight to `showRemaining` without a timer.
                    if (remaining >= 0L) {
                        val timer = Observable.timer(remaining, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        val observer = BlockCountdownObserver(blockDialog, remaining)
                        timer.subscribe(observer)
                        // The observer is itself the disposable, and keeping it here lets
                        // `dismissDialog` stop the countdown.
                        blockDialog.countdownDisposable = observer
                    } else {
                        blockDialog.showRemaining(remaining)
                    }
                }
                dialog.setView(binding.root)
                // Stored only once the view is set, so the null check above skips the build on
                // later calls.
                payload = blockDialog
            }
            val current = payload as BlockDialog
            val shownDialog: Dialog? = current.dialog
            if (shownDialog != null) {
                // `setCancelable(false)` keeps back presses and outside taps from closing it. Any
                // exception from `show` or `onShow` is swallowed.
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

    /**
     * Reads the login activity from `payload`, builds a request from a null collection and hands
     * it to the login manager along with a `TaskDispatcher` wrapping that activity.
     */
    fun loginWithFacebook() {
        val loginManager = com.facebook.login.e0_2.i.a()
        val loginActivity = this.payload as MiLoginActivity
        val configuration: Collection<*>? = null
        Log.w(
            com.facebook.login.e0_2.k,
            "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult()."
        )
        val request: LoginClient.Request = loginManager.a(configuration)
        loginManager.g(TaskDispatcher(loginActivity), request)
    }

    // Credential Manager's answer to the Google sign-in request of q_2.D()
    override fun onResult(result: CredentialResponse) = onLoginResult(result)

    /**
     * Credential errors take the same path as results and end in `onLoginFailure`.
     */
    override fun onError(e: CredentialException) = onLoginFailure(e)

    fun onLoginFailure(error: Any?) {
        val exception = error as CredentialException?
        val cancellationSignal = this.target as CancellationSignal
        val handler = this.payload as com.google.firebase.messaging.q_2
        // Acts only if the handler's `e` is this very signal and it is not canceled, so stale or
        // canceled requests are ignored. Clearing `e` first also ignores any later answer for the
        // same signal.
        if (handler.e as CancellationSignal? === cancellationSignal && !cancellationSignal.isCanceled) {
            handler.e = null
            exception!!.message
            val message1 = exception.message
            (handler.d as MiLoginActivity).onLoginFailed(message1)
        }
    }

    /**
     * Uses a `GoogleIdTokenCredential` directly or rebuilds one from a `CustomCredential` of the
     * Google ID token type. Any other credential reports its type string as the failure message.
     */
    fun onLoginResult(result: Any?) {
        val response = result as CredentialResponse
        val cancellationSignal = this.target as CancellationSignal
        val handler = this.payload as com.google.firebase.messaging.q_2
        if (handler.e as CancellationSignal? === cancellationSignal && !cancellationSignal.isCanceled) {
            handler.e = null
            val credential = response.credential
            if (credential is GoogleIdTokenCredential) {
                handler.y(credential)
            } else {
                val isCustom = credential is CustomCredential
                val loginActivity = handler.d as MiLoginActivity
                val type = credential.type
                if (isCustom && "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" == type) {
                    try {
                        // `createFrom` throws on malformed data, and its message goes to the login
                        // activity.
                        handler.y(GoogleIdTokenCredential.createFrom(credential.data))
                    } catch (e: Exception) {
                        loginActivity.onLoginFailed(e.message)
                    }
                } else {
                    loginActivity.onLoginFailed(type)
                }
            }
        }
    }

    // Saves the frame as a report snapshot and uploads it unless it is fully transparent
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        Thread.currentThread().name
        // `target` must hold the frame and `payload` a `ReportInfo`.
        val bitmap = this.target as Bitmap
        if (UIHelper.isBitmapTransparent(bitmap)) {
            emitter.onComplete()
            return
        }
        // The file name is the current time in milliseconds plus `.webp`, under the app's
        // reportMonitor file-stream path.
        val path = MiApp.instance.getFileStreamPath("reportMonitor").path + File.separator +
                System.currentTimeMillis() + ".webp"
        val file = File(path)
        try {
            // A wrong `payload` type or a failed save lands in the catch before any upload starts.
            val info = this.payload as ReportInfo
            BitmapUtils.saveBitmap(path, bitmap, Bitmap.CompressFormat.WEBP)
            // The upload call is passed on together with a `ReportUploadCallback` that receives
            // this handler and the saved file, and an `ErrorLogConsumer`.
            com.bumptech.glide.g.j(
                ChatHelper.getUploadService().uploadFile2(file, null, null),
                ReportUploadCallback(this, file, 0),
                ErrorLogConsumer(2)
            )
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        // Completes even when saving failed, so subscribers never receive `onError` from this
        // source.
        emitter.onComplete()
    }
}
