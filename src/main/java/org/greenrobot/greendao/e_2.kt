package org.greenrobot.greendao

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.x_2
import app.audio.PlaybackItem
import app.auth.LoginCredentials
import app.auth.LoginType
import app.barcode.BarcodeFormat
import app.barcode.BarcodeWriter
import app.barcode.common.BitMatrix
import app.barcode.writer.Ean13Writer
import app.billing.purchase.CacheUpdater
import app.cache.TimeWindow
import app.callbacks.Functions
import app.chat.ChatSdk
import app.chat.ConsumerResponseListener
import app.chat.util.ChatHelper
import app.chatui.ChatPresenter
import app.chatui.UploadView
import app.common.DataResult
import app.databinding.PhotoItemBinding
import app.disposable.Disposable
import app.emitter.EventEmitter
import app.errors.Failures
import app.functions.Consumer
import app.inject.ValueProvider
import app.media.PlaybackCallback
import app.media.UploadRequest
import app.net.Call
import app.events.Callback
import app.net.Invocation
import app.net.Response
import app.net.ResponseFuture
import app.net.SubscriptionLoader
import app.pool.Packet
import app.account2.UnitPriceCache
import app.progress.UploadListener
import app.reactive.CompletableObserver
import app.reactive.ObservableEmitter
import app.reactive.ObservableOnSubscribe
import app.reactive.SingleEmitter
import app.reactive.SingleOnSubscribe
import app.result.ResultListener
import app.single.ValueEmitter
import app.subtitle.Subtitle
import app.sync.SyncManager
import app.task.TaskHolder
import app.upload.UploadConsumer
import app.util.BillingHelper
import com.android.billingclient.api.h_2
import com.android.billingclient.api.n_2
import com.android.billingclient.api.o_2
import com.google.android.gms.measurement.internal.a_2
import com.galtavik.happy.module.dialog.ProxyHandler
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Field
import java.net.HttpURLConnection
import java.net.URLConnection
import java.util.AbstractCollection
import java.util.ArrayDeque
import java.util.EnumMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The class fills many callback roles. Where a method serves more than one, `type` picks the
 * branch, and `value` must hold the object that branch casts to, or it throws ClassCastException.
 */
class e_2(value: Any?, val type: Int) : Consumer, ValueProvider, Callback, o_2, ResultListener,
    BarcodeWriter, UploadListener, Subtitle, PlaybackCallback, SingleOnSubscribe, CompletableObserver,
    ObservableOnSubscribe {

  var value: Any? = value

  /**
   * Type 14; access checks are turned off so the field can be read or written whatever its
   * modifier.
   */
  constructor(field: Field) : this(field, 14) {
    field.setAccessible(true)
  }

  constructor(type: Int) : this(initialValue(type), type)

  /**
   * Type 23; "rw" creates the file if it is absent, and close() releases it.
   */
  @Throws(FileNotFoundException::class)
  constructor(file: File) : this(RandomAccessFile(file, "rw"), 23)

  private fun handleSubscription(d: Disposable) {}

  private fun handleUploadSubscription(d: Disposable) {}

  /**
   * Only a successful result goes on to query "subs" purchases; any failure notifies the loader
   * with null.
   */
  override fun onResult(result: DataResult) {
    val loader = value as SubscriptionLoader
    if (result.isSuccessful()) {
      (loader.client as BillingHelper).queryPurchases("subs", ConsumerResponseListener(loader, 21))
    } else {
      SubscriptionLoader.notifyResult(loader, null)
    }
  }

  override fun accept(item: Any?) {
    when (type) {
      3 -> {
        val cache = value as UnitPriceCache
        // The fetching flag is cleared first; any element left in pending then throws.
        cache.fetching.set(false)
        val iterator = cache.pending.iterator()
        if (iterator.hasNext()) {
          throw Failures.unexpectedElement(iterator)
        }
      }
      5 -> {
        SyncManager.onThreadUpdated(value as SyncManager)
      }
      else -> {
        val presenter = value as ChatPresenter
        presenter.hideProgress()
        presenter.showRetry()
      }
    }
  }

  override fun onRepeat() {}

  /**
   * Subtitle with one event at time 0: no next event, and cues() returns the whole list for every
   * time.
   */
  override fun nextEventIndex(timeUs: Long): Int {
    return -1
  }

  @Throws(IOException::class)
  fun close() {
    (value as RandomAccessFile).close()
  }

  override fun onResponse(call: Call, response: Response) {
    when (type) {
      9 -> {
        val successful = response.raw.isSuccessful()
        val future = value as ResponseFuture
        if (successful) {
          a_2.y(future, response.body)
        } else {
          a_2.x(future, x_2(response))
        }
      }

      else -> {
        val successful = response.raw.isSuccessful()
        val continuation = value as Continuation<Any?>
        if (successful) {
          val body = response.body
          // A success with no body resumes with KotlinNullPointerException naming the declared
          // method, read from the request's Invocation tag; the `!!` throws if that tag is
          // missing.
          if (body == null) {
            val invocation =
                Invocation::class.java.cast(call.request().tags[Invocation::class.java])!!
            val method = invocation.method
            val declaringClass = method.declaringClass
            val message =
                "Response from " +
                    declaringClass.name +
                    "." +
                    method.name +
                    " was null but response body type was declared as non-null"
            continuation.resumeWithException(KotlinNullPointerException(message))
          } else {
            continuation.resume(body)
          }
        } else {
          // Non-success responses resume the continuation with an exception instead of a value.
          continuation.resumeWithException(x_2(response))
        }
      }
    }
  }

  override fun f(billingResult: h_2, details: ProxyHandler) {
    val updater = (value as BillingHelper).callback as CacheUpdater?
    if (updater != null) {
      // A null or empty payload yields an empty map; a non-null payload must also be a List.
      // Products with the same key keep the last one.
      val products = details.payload as AbstractCollection<*>?
      val map = HashMap<Any?, Any?>()
      if (products != null && !(products as List<*>).isEmpty()) {
        for (item in products) {
          val product = item as n_2
          map[product.c] = product
        }
      }
      val responseCode = billingResult.a
      updater.update(DataResult(map, responseCode, 17))
    }
  }

  override fun eventTime(index: Int): Long {
    return 0L
  }

  override fun get(): Any? {
    return value
  }

  /**
   * Returns 0 for connections that are not HTTP.
   */
  fun getResponseCode2(): Int {
    val connection = value as URLConnection
    if (connection is HttpURLConnection) {
      return connection.responseCode
    }
    return 0
  }

  fun obtain(): Packet {
    // Locks the deque itself, the same lock recycle() takes; an empty pool yields a new Packet.
    val packet = synchronized(value as ArrayDeque<Any?>) {
      (value as ArrayDeque<Any?>).poll() as Packet?
    }
    return packet ?: Packet()
  }

  override fun onFinished() {
    val item = value as PlaybackItem
    val message = item.message
    if (message != null) {
      message.isPlaying = false
    }
    item.adapter.resetIcon((item.holder.binding as PhotoItemBinding).mPhotoIV)
  }

  override fun onFailure(call: Call, t: Throwable) {
    when (type) {
      9 -> a_2.z(value as ResponseFuture, t)
      else -> {
        (value as Continuation<Any?>).resumeWithException(t)
      }
    }
  }

  override fun onPause() {
    val item = value as PlaybackItem
    val message = item.message
    if (message != null) {
      message.isPlaying = false
    }
    item.adapter.resetIcon((item.holder.binding as PhotoItemBinding).mPhotoIV)
  }

  override fun onStart() {
    val item = value as PlaybackItem
    val holder = item.holder
    val context = holder.itemView.context
    val adapter = item.adapter
    // Only starts the drawable when it is not already running, so repeated onStart calls do not
    // restart it.
    if (!adapter.playingDrawable(context).isRunning) {
      adapter.playingDrawable(holder.itemView.context).start()
      (holder.binding as PhotoItemBinding).mPhotoIV.setImageDrawable(
          adapter.playingDrawable(holder.itemView.context)
      )
    }
  }

  override fun cues(timeUs: Long): List<*> {
    return value as List<*>
  }

  override fun eventCount(): Int {
    return 1
  }

  override fun onComplete() {
    when (type) {
      // Type 20 reaches its emitter through the task's upload request.
      20 -> (((value as TaskHolder).request as UploadRequest).emitter as EventEmitter).onComplete()
      else -> (value as EventEmitter).onComplete()
    }
  }

  override fun onError(e: Throwable) {
    when (type) {
      20 -> (((value as TaskHolder).request as UploadRequest).emitter as EventEmitter).onError(e)
      else -> (value as EventEmitter).onError(e)
    }
  }

  override fun onSubscribe(d: Disposable) {}

  override fun onUploadProgress(uploaded: Long, total: Long) {
    // A total of zero or less is skipped, avoiding division by zero. The result is scaled to 0..99
    // while uploaded ≤ total; e.g. 512 of 1024 gives 49.
    if (total > 0L) {
      val percent = (uploaded * 99L / total).toInt()
      (value as UploadView).setProgress(percent)
    }
  }

  override fun encode(contents: String?, format: BarcodeFormat, hints: EnumMap<*, *>?): BitMatrix {
    // UPC-A is EAN-13 with a leading 0, so "12345678901" is encoded as "012345678901".
    if (format != BarcodeFormat.UPC_A) {
      throw IllegalArgumentException("Can only encode UPC-A, but got " + format)
    }
    val ean13Contents = "0" + contents
    val ean13Format = BarcodeFormat.EAN_13
    return (value as Ean13Writer).encode(ean13Contents, ean13Format, hints)
  }

  fun recycle(packet: Packet) {
    synchronized(value as ArrayDeque<Any?>) {
      // The pool keeps at most 10 packets; extra ones are dropped.
      if ((value as ArrayDeque<Any?>).size < 10) {
        (value as ArrayDeque<Any?>).offer(packet)
      }
    }
  }

  override fun subscribe(emitter: ObservableEmitter) {
    val bitmap = value as Bitmap?
    if (bitmap == null) {
      val throwable = Throwable("The image and thumbnail can't be null")
      (emitter as EventEmitter).onError(throwable)
    } else {
      val helper: ChatHelper = ChatSdk.api()
      val stream = ByteArrayOutputStream()
      bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
      helper.uploadFile(stream.toByteArray(), "image.jpg", "image/jpeg").subscribe(
          UploadConsumer(emitter as EventEmitter),
          Functions.ERROR_CONSUMER,
          Functions.EMPTY_ACTION
      )
    }
  }

  override fun subscribe(emitter: SingleEmitter) {
    var loginCredentials = LoginCredentials()
    val params = value as Map<*, *>
    // A missing auth-type makes this cast throw. Code 99 registers with email as username, 1 logs
    // in with email and password, 2–6 set only the type, and any other code delivers default
    // credentials.
    val authType = params["auth-type"] as Int
    val password = params["auth-password"] as String?
    val email = params["auth-email"] as String?
    val token = params["auth-token"] as String?
    if (authType != 99) {
      when (authType) {
        1 -> {
          loginCredentials = LoginCredentials()
          loginCredentials.type = LoginType.Username
          loginCredentials.username = email
          loginCredentials.password = password
        }
        2 -> {
          loginCredentials = LoginCredentials()
          loginCredentials.type = LoginType.Facebook
        }
        3 -> {
          loginCredentials = LoginCredentials()
          loginCredentials.type = LoginType.Twitter
        }
        4 -> {
          loginCredentials = LoginCredentials()
          loginCredentials.type = LoginType.Anonymous
        }
        5 -> {
          loginCredentials = LoginCredentials()
          loginCredentials.type = LoginType.Google
        }
        6 -> {
          loginCredentials = LoginCredentials()
          loginCredentials.type = LoginType.Custom
        }
        else -> {}
      }
    } else {
      loginCredentials = LoginCredentials()
      loginCredentials.type = LoginType.Register
      loginCredentials.username = email
      loginCredentials.password = password
    }

    (emitter as ValueEmitter).deliver(loginCredentials)
  }

  companion object {
    private fun initialValue(type: Int): Any? {
      // Types not listed get an empty ArrayDeque, the store obtain() and recycle() use; type 8
      // starts null.
      return when (type) {
        4 -> Bundle()
        6 -> TimeWindow(500L)
        8 -> null
        13 -> Ean13Writer(0)
        else -> ArrayDeque<Any?>()
      }
    }
  }
}
