/*
 * Bundles several helpers in one class. A type code picks what the RxJava callbacks and the
 * mapping function do, the date formatters build labelled timestamps, and the companion functions
 * pass recharge results through a local broadcast. A result travels as a Bundle wrapped under
 * "extra_bundle" in an intent whose action is the same string that registerRechargeReceiver
 * filters on. isRechargeSuccess reads it back by checking "extra_result" for "success". A receiver
 * only gets results sent after it registers, so register before any send and unregister when done.
 * onPayMessageReceived turns an incoming pay message into such a broadcast, two account refreshes
 * and an analytics event.
 */
package com.galtavik.happy.module.billing.util

import android.app.Fragment
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Color
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils


import com.galtavik.happy.MiApp
import com.galtavik.happy.module.billing.model.PaymentInfo
import com.galtavik.happy.module.camera.CameraHelper
import com.galtavik.happy.module.live.MaterialListHelper
import com.galtavik.happy.utility.AppUtils
import com.galtavik.happy.utility.CallbackDispatcher
import com.galtavik.happy.utility.DateLabelFormatter
import com.galtavik.happy.utility.DateTimeUtils
import com.galtavik.happy.utility.customtab.CustomTabCallback
import app.account2.SessionManager
import app.analytics.EventTracker
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import anchor.CallRecord
import app.gift.PayInfoMessage
import app.chat.model.ChatMessage
import app.chat.util.ChatHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.CompletableObserver
import io.reactivex.Observer
import co.weldania.core.types.AnchorStatus

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The type value is fixed for the instance and picks the branch in accept, onError and the
 * one-argument apply. The shared instance from getInstance uses 0, so it takes each default
 * branch.
 */
class BillingHelper(@JvmField val type: Int) : Consumer<Any>, CustomTabCallback, Function<Any, Any>,
    Observer<Any>, CompletableObserver, DateLabelFormatter, BiFunction<Any, Any, Any> {

    private fun noOp() {
    }

    private fun noOpAction() {
    }

    private fun ignoreError(throwable: Throwable) {
    }

    private fun ignoreSubscription(disposable: Disposable) {
    }

    private fun ignoreDisposable(disposable: Disposable) {
    }

    override fun accept(o: Any) {
        when (type) {
            2 -> {
            }
            else -> {
            }
        }
    }

    /**
     * Equality goes through equals on o1, and the Boolean result is boxed as Any.
     */
    override fun apply(o: Any, o1: Any): Any {
        return o1 == o
    }

    /**
     * Yesterday and today results are the shared label, a space and a 24-hour time such as
     * "14:05". Older and future dates get the full "MM/dd/yyyy HH:mm" form. Each call builds a new
     * SimpleDateFormat in the default locale and time zone, so no formatter state is shared
     * between calls.
     */
    override fun formatYesterday(j: Long): String {
        return DateTimeUtils.yesterdayLabel + " " + SimpleDateFormat("HH:mm").format(Date(j))
    }

    override fun formatOlder(j: Long): String {
        return SimpleDateFormat("MM/dd/yyyy HH:mm").format(Date(j))
    }

    /**
     * Only 7 maps to 6, and every other input, 6 included, gives 3.
     */
    fun resolveMode(value: Int): Int {
        return if (value == 7) 6 else 3
    }

    override fun formatFuture(j: Long): String {
        return SimpleDateFormat("MM/dd/yyyy HH:mm").format(Date(j))
    }

    override fun formatToday(j: Long): String {
        return DateTimeUtils.todayLabel + " " + SimpleDateFormat("HH:mm").format(Date(j))
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, str: String): Array<Signature>? {
        return packageManager.getPackageInfo(str, 64).signatures
    }

    override fun onComplete() {
    }

    /**
     * Only type 24 prints the stack trace, and every other type drops the error without a trace.
     */
    override fun onError(th: Throwable) {
        when (type) {
            24 -> th.printStackTrace()
            else -> {
            }
        }
    }

    override fun onNext(o: Any) {
    }

    override fun onSubscribe(b: Disposable) {
    }

    fun setUserVisibleHint(fragment: Fragment, z: Boolean) {
        fragment.setUserVisibleHint(z)
    }

    /**
     * Type 18 ignores o and returns the emoji categories. Type 19 expects a Bitmap and returns a
     * colour Int, and type 20 expects a CallRecord. Any other type ignores o and returns
     * CameraHelper.create(). An input of the wrong class throws ClassCastException.
     */
    override fun apply(o: Any): Any {
        return when (type) {
            18 -> MaterialListHelper.loadEmojiCategories()
            19 -> {
                val bitmap = o as Bitmap
                var color = 0
                try {
                    // Scaling to a 24dp square first keeps the pixel loop to a small fixed count
                    // whatever the source size. Filtering blends neighbouring pixels, so the
                    // average reflects the whole image.
                    val scaled = Bitmap.createScaledBitmap(
                        bitmap,
                        AppUtils.dpToPx(MiApp.instance, 24),
                        AppUtils.dpToPx(MiApp.instance, 24),
                        true
                    )
                    // The sums are Long so they cannot overflow, and each channel is averaged on
                    // its own: two pixels with red 200 and 100 give red 150.
                    var redSum = 0L
                    var count = 0L
                    var greenSum = 0L
                    var blueSum = 0L
                    for (y in 0 until scaled.height) {
                        for (x in 0 until scaled.width) {
                            val pixel = scaled.getPixel(x, y)
                            count += 1L
                            redSum += Color.red(pixel).toLong()
                            greenSum += Color.green(pixel).toLong()
                            blueSum += Color.blue(pixel).toLong()
                        }
                    }
                    // Average colour of the scaled bitmap at alpha 51
                    color = Color.argb(51, (redSum / count).toInt(), (greenSum / count).toInt(), (blueSum / count).toInt())
                } catch (e: Exception) {
                    // Any failure leaves color at 0, a fully transparent black, instead of failing
                    // the stream.
                    e.printStackTrace()
                }
                color
            }
            20 -> {
                val record = o as CallRecord
                // The new record keeps the token, sets the status to idle and attaches the user
                // that the core service looks up from the token.
                CallRecord(AnchorStatus.idle, ChatHelper.getCoreService().loadUserFromJid(record.token), record.token)
            }
            else -> CameraHelper.create()
        }
    }

    companion object {

        @Volatile
        @JvmField
        var instance: BillingHelper? = null

        @JvmStatic
        fun getInstance2(): BillingHelper = getInstance()

        @JvmStatic
        fun rechargeResult(bundle: Bundle) = sendRechargeResult(bundle)

        @JvmStatic
        fun registerPurchaseReceiver(receiver: BroadcastReceiver) = registerRechargeReceiver(receiver)

        @JvmStatic
        fun unregisterPurchaseReceiver(receiver: BroadcastReceiver?) = unregisterRechargeReceiver(receiver)

        @JvmStatic
        fun getInstance(): BillingHelper {
            // Double-checked locking: once the instance exists, the unlocked test skips the lock.
            // The second test inside the lock stops two threads that both saw null from each
            // creating an instance.
            if (instance == null) {
                synchronized(BillingHelper::class.java) {
                    if (instance == null) {
                        instance = BillingHelper(0)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun onPayMessageReceived(baseMessage: ChatMessage) {
            // The cast throws ClassCastException for any other message type.
            val message = baseMessage as PayInfoMessage
            // An empty or null pay type returns before any broadcast, refresh or event.
            if (TextUtils.isEmpty(message.payType)) {
                return
            }
            // Only this pay type, compared case-insensitively, broadcasts a success result. The
            // "origin" value lets receivers tell that it came from a pushed message.
            if ("Fortumo".equals(message.payType, ignoreCase = true)) {
                val gPayResultBundle = Bundle()
                gPayResultBundle.putString("extra_result", "success")
                gPayResultBundle.putString("extra_msg", "success")
                gPayResultBundle.putString("origin", "receive_pay_message")
                getInstance()
                sendRechargeResult(gPayResultBundle)
            }
            // Both refreshes run for every non-empty pay type, not only the one that broadcasts.
            SessionManager.getInstance().fetchUserAccount(null)
            SessionManager.getInstance().fetchMainInfo(null)
            val payInfo = PaymentInfo(message.payInfoJson)
            val params = com.google.protobuf.a_2.r("pay_type", message.payType, "pay_info", message.payInfoJson)
            params.put("fortumo_product_id", payInfo.sku)
            params.put("payment_code", payInfo.payment_code)
            params.put("service_id", payInfo.service_id)
            params.put("user_id", payInfo.user_id)
            params.put("billing_type", payInfo.billing_type)
            params.put("price", payInfo.price)
            // A failure while reading or storing the coin count drops only that key, and the event
            // is still sent with the other fields.
            try {
                params.put("coins", payInfo.gems)
            } catch (e: Exception) {
            }

            params.put("country", payInfo.country)
            params.put("operator", payInfo.operator)
            params.put("msg_id", payInfo.message_id)
            EventTracker.sendEvent("event_report_receive_pay_confirm_message", params)
        }

        @JvmStatic
        fun isRechargeSuccess(intent: Intent): Boolean {
            val bundle: BaseBundle? = intent.getBundleExtra("extra_bundle")
            // A missing bundle, or any result other than exactly "success", counts as failure.
            return bundle != null && TextUtils.equals(bundle.getString("extra_result"), "success")
        }

        @JvmStatic
        fun registerRechargeReceiver(bloc: BroadcastReceiver) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.topu.livechat.action_gpay_recharge_result")
            val localBroadcastManager = LocalBroadcastManager.getInstance(MiApp.instance)
            localBroadcastManager.registerReceiver(bloc, intentFilter)
        }

        @JvmStatic
        fun sendRechargeResult(bundle: Bundle) {
            val intent = Intent("com.topu.livechat.action_gpay_recharge_result")
            intent.putExtra("extra_bundle", bundle)
            val localBroadcastManager = LocalBroadcastManager.getInstance(MiApp.instance)
            localBroadcastManager.sendBroadcast(intent)
        }

        @JvmStatic
        fun unregisterRechargeReceiver(bloc: BroadcastReceiver?) {
            // A null receiver is a no-op, so callers can pass a field that was never set.
            if (bloc == null) {
                return
            }
            // Errors while unregistering are printed and swallowed so that teardown continues.
            try {
                val localBroadcastManager = LocalBroadcastManager.getInstance(MiApp.instance)
                localBroadcastManager.unregisterReceiver(bloc)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
