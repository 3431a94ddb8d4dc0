/*
 * Routes one View.OnClickListener to one of many unrelated UI actions: the kind given at
 * construction selects a branch in onClick, and that branch casts target to the type it expects
 * and acts on it. The branches dismiss dialogs, finish activities, start payments through a
 * selected channel or UPI app, rate-limit a prime purchase, and launch another app with migration
 * data read from the clipboard. Several branches send an analytics event through EventTracker
 * before or after acting, usually built from base params plus the screen's extras bundle. The
 * handler keeps no state of its own; any throttling lives on the target.
 */
package app.click

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.analytics.EventTracker
import app.billing.purchase.BrowserPaymentHandler
import app.billing.purchase.IntentPayChannel
import app.billing.purchase.PaymentChannelHandler
import app.callbacks.EmbeddedWebPage
import app.callbacks.ResultPageLifecycle
import android.content.DialogInterface
import app.prefs.ConfigPreferences
import com.topu.livechat.R
import com.galtavik.happy.module.billing.ui.intent.BaseInvokeFragment
import com.galtavik.happy.module.billing.ui.intent.CheckoutFragment
import com.galtavik.happy.module.billing.ui.intent.IntentPaymentActivity
import com.galtavik.happy.module.billing.ui.intent.UpiPayFragment
import com.galtavik.happy.module.billing.ui.webview.WebPaymentActivity
import com.galtavik.happy.module.live.LiveRoomUtils
import com.galtavik.happy.module.live.MiVideoPhotoActivity
import com.galtavik.happy.module.mine.prime.PrimeActivity
import com.galtavik.happy.module.upgrade.MiMigrateDialogActivity
import com.galtavik.happy.ui.widgets.CountDownView
import com.galtavik.happy.ui.widgets.StarDialogFragment
import com.galtavik.happy.utility.UIHelper

/**
 * Click listener that performs one of several actions on [target], selected by [kind].
 */
class ClickHandler(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Every branch casts target without a check, so a kind paired with a target of another type,
     * or with a null target, throws at the cast instead of doing nothing.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dialog = this.target as CreateOrderFailedDialog
                // The dialog is dismissed first, with state loss allowed so this also works after
                // the host has saved its state, and then the same clicked view goes to the
                // dialog's own listener; with no listener, the click only dismisses.
                dialog.dismissAllowingStateLoss()

                val listener: View.OnClickListener? = dialog.listener
                if (listener != null) {
                    listener.onClick(v)
                    return
                }
            }
            1 -> {
                val fragment: androidx.fragment.app.Fragment = this.target as androidx.fragment.app.Fragment
                // The host activity is finished only when UIHelper reports it valid; otherwise the
                // click does nothing.
                if (UIHelper.isValidActivity(fragment.activity)) {
                    fragment.activity!!.finish()
                    return
                }
            }
            // Kinds 2 to 7 are Facebook's and ExoPlayer's own button handlers (FacebookButtonBase,
            // the StyledPlayerControlView track/settings/overflow buttons), which nothing here
            // builds: ClickHandler.internals.txt.
            8 -> {
                (this.target as BaseInvokeFragment).dismiss()
                return
            }
            9 -> {
                val activity = this.target as IntentPaymentActivity
                // Both buttons read activity.extras afresh each time, and every analytics event is
                // skipped when extras is null while the dialog or finish still happens.
                var bundle: Bundle?
                when (v.id) {
                    R.id.tv_completed -> {
                        bundle = activity.extras
                        if (bundle != null) {
                            val retval = EventTracker.createBaseParams()
                            retval.putAll(EventTracker.createBundleParams(bundle))
                            EventTracker.sendEvent("event_payment_complete_click", retval)
                        }
                        bundle = activity.extras
                        val pendingTimeout = activity.pendingTimeout
                        val newInstance = ChatEntryController()
                        // The success dialog gets a copy of the extras plus the activity's
                        // pendingTimeout under the key pendingTimeOut; with null extras it gets
                        // only that int, and the polling-dialog event is sent after show is
                        // called.
                        val arguments = Bundle()
                        if (bundle != null) {
                            arguments.putAll(bundle)
                        }
                        arguments.putInt("pendingTimeOut", pendingTimeout)
                        newInstance.arguments = arguments
                        newInstance.show(activity.supportFragmentManager, "PaymentSuccess")
                        bundle = activity.extras
                        if (bundle != null) {
                            val retval = EventTracker.createBaseParams()
                            retval.putAll(EventTracker.createBundleParams(bundle))
                            EventTracker.sendEvent("event_payment_polling_dialog_show", retval)
                            return
                        }
                        return
                    }
                    R.id.tv_incomplete -> {
                        bundle = activity.extras
                        if (bundle != null) {
                            val retval = EventTracker.createBaseParams()
                            retval.putAll(EventTracker.createBundleParams(bundle))
                            EventTracker.sendEvent("event_payment_incomplete_click", retval)
                        }
                        activity.finish()
                    }
                    else -> return
                }
            }
            10 -> {
                val checkoutFragment = this.target as CheckoutFragment
                // A live activity, a selected item and a SKU are all required; if any is missing,
                // if the options list is null or empty, or if no option matches the selected id,
                // the click does nothing.
                if (UIHelper.isValidActivity(checkoutFragment.activity) &&
                    checkoutFragment.selectedItem != null &&
                    checkoutFragment.skuItem != null) {
                    val paymentOptions = checkoutFragment.paymentOptions as ArrayList<PaymentChannelHandler>?
                    if (paymentOptions != null && !paymentOptions.isEmpty()) {
                        // The selected item identifies its payment channel by the channel's hash code
                        val payment = paymentOptions
                            .firstOrNull { it.hashCode() == checkoutFragment.selectedItem.itemId }

                        if (payment != null) {
                            val productId = checkoutFragment.skuItem.productId
                            val retval = EventTracker.createBaseParams()
                            retval.putAll(EventTracker.createBundleParams(payment.extras))
                            retval.put("sku", productId)
                            EventTracker.sendEvent("event_payment_start_method_click", retval)

                            // The fragment manager is assigned before startPayment so the channel
                            // already holds the checkout fragment's child manager when payment
                            // begins.
                            payment.fragmentManager = checkoutFragment.childFragmentManager
                            payment.startPayment(checkoutFragment.getActivity(), checkoutFragment.skuItem, androidx.mediarouter.media.p0_2(checkoutFragment, 16))
                            return
                        }
                        return
                    }
                    return
                }
            }
            11 -> {
                val upiPayFragment = this.target as UpiPayFragment
                if (LiveRoomUtils.isActivityAlive(upiPayFragment.getActivity())) {
                    val packageName = upiPayFragment.selectedApp.label
                    // Bundle's copy constructor lets package_name be added without changing the
                    // order manager's own extras; the selected app's label is what is passed on as
                    // the package name.
                    val bundle = Bundle(upiPayFragment.orderManager.extras)
                    bundle.putString("package_name", packageName)
                    val productId = upiPayFragment.skuItem.productId
                    val persent = EventTracker.createBaseParams()
                    persent.putAll(EventTracker.createBundleParams(bundle))
                    persent.put("sku", productId)
                    EventTracker.sendEvent("event_payment_choose_app_click", persent)
                    val orderManager = upiPayFragment.orderManager
                    // Browser handlers also receive the order response, intent channels do not,
                    // and any other manager type only gets the analytics event.
                    if (orderManager is BrowserPaymentHandler) {
                        orderManager.openBrowserPayment(packageName, upiPayFragment.skuItem, upiPayFragment.orderResponse, false)
                    } else if (orderManager is IntentPayChannel) {
                        orderManager.launchIntentPayment(packageName, upiPayFragment.skuItem, false)
                    }
                }
                return
            }
            12 -> {
                // The close event is sent before the dialog is dismissed.
                EventTracker.trackSimpleEvent("event_chatroom_reminder_paid_close_click")
                (this.target as AlertDialog).dismiss()

            }
            13 -> {
                (this.target as MiVideoPhotoActivity).finish()
            }
            14 -> {
                val activity = this.target as PrimeActivity
                // Ignore clicks within one second of the previous one
                if (Math.abs(System.currentTimeMillis() - activity.lastTime) >= 1000L) {
                    // lastTime is updated before the presenter check, so even a click with no
                    // presenter starts a new window: with lastTime 5000, a click at 5600 is
                    // ignored (600 < 1000) and one at 6200 is accepted; Math.abs keeps the same
                    // gap rule when lastTime lies ahead of the clock.
                    activity.lastTime = System.currentTimeMillis()
                    com.google.protobuf.a_2.s("source", activity.source, "event_become_prime_click")
                    val primePresenter = activity.billingPresenter
                    // With a null presenter the click ends after the analytics call and starts no
                    // purchase.
                    if (primePresenter != null) {
                        primePresenter.startPurchase(activity.pendingSku)
                    }
                }
            }
            15 -> {
                CountDownView.a(this.target as CountDownView, v)
                return
            }
            16 -> {
                val dialog = this.target as StarDialogFragment
                // The flag is written before dismiss, and dismiss errors are swallowed, so
                // star_dialog_show is stored even if the dialog cannot be dismissed.
                ConfigPreferences.getInstance().putBooleanValue("star_dialog_show", true)
                try {
                    dialog.dismiss()
                } catch (ignored: Exception) {
                }
                return
            }
            // cancel is used rather than dismiss, so the dialog's cancel listener runs as well.
            17 -> {
                (this.target as DialogInterface).cancel()
            }
            18 -> {
                (this.target as WebPaymentActivity).showCancelDialog()
                return
            }
            // Kind 19 is the Facebook login button's own click, which nothing here builds.
            20 -> {
                val dialogActivity = this.target as MiMigrateDialogActivity
                EventTracker.trackSimpleEvent("event_upgrade_force_dialog_remove_click")
                try {
                    val launchIntent: Intent?
                    if (TextUtils.isEmpty(dialogActivity.scheme)) {
                        launchIntent = dialogActivity.packageManager.getLaunchIntentForPackage(dialogActivity.pkgName)
                    } else {
                        launchIntent = Intent.parseUri(dialogActivity.scheme,  0)
                    }
                    val manager = dialogActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clipboard carries the migration data as Base64
                    var rtn: String? = null
                    // rtn stays null when the clipboard has no primary clip, its first item has no
                    // text, or the text is not valid Base64; in each case the extra is still
                    // added, with a null value.
                    if (manager.hasPrimaryClip()) {
                        val str = manager.getPrimaryClip()!!.getItemAt(0).text?.toString()
                        try {
                            val bytes = Base64.decode(str!!.toByteArray(charset("UTF-8")), Base64.DEFAULT)
                            rtn = String(bytes)
                        } catch (ignored: Exception) {
                        }
                    }
                    // Any failure in this block, such as a malformed scheme or no launch intent
                    // for the package, reaches the outer catch and returns without starting
                    // anything.
                    launchIntent!!.putExtra("migrateJson", rtn)
                    // The intent is started only when some activity resolves it, so an uninstalled
                    // target is skipped silently.
                    if (launchIntent.resolveActivity(dialogActivity.packageManager) != null) {
                        dialogActivity.startActivity(launchIntent)
                    }
                    return
                } catch (ignored: java.lang.Exception) {
                    return
                }

            }
            // Kind 21 releases an EmbeddedWebPage; every kind not listed above, including negative
            // ones and those above 21, falls to the last branch and releases a
            // ResultPageLifecycle.
            21 -> {
                (this.target as EmbeddedWebPage).release()
                return
            }
            else -> {
                (this.target as ResultPageLifecycle).release()
                return
            }

        }
    }
}
