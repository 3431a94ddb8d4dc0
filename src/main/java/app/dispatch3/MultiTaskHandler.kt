/*
 * Bundles several RxJava callbacks into one class, with the constructor's kind choosing what
 * accept does. accept covers failure handling and result tracking for profile, payment-channel,
 * order-creation, log-upload and purchase flows, plus applying personal-info responses to the home
 * and mine screens. apply runs one text check for every kind, showing a dialog and returning false
 * when the text is rejected. subscribe ignores kind and downloads the file at the URL in second
 * through Glide, blocking until it finishes. Each method reads first and second as whatever types
 * its branch expects, so the arguments must match the kind.
 */
package app.dispatch3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import app.profile.ProfileResetAction

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import com.galtavik.happy.MiApp
import com.galtavik.happy.module.api.protocol.nano.VCProto
import com.galtavik.happy.module.billing.model.SkuItem
import com.galtavik.happy.module.billing.ui.intent.IntentPaymentActivity
import com.galtavik.happy.module.dialog.IllegalNameDialogFragment
import com.galtavik.happy.module.home.NewHomeActivity
import com.galtavik.happy.module.mine.edit.MiTextEditActivity
import com.galtavik.happy.module.mine.MineFragment
import com.galtavik.happy.module.profile.CompleteProfileActivity
import com.galtavik.happy.utility.AppUtils


import java.util.Objects
import java.util.concurrent.ExecutionException

import app.databinding.MineProfileBinding



import app.account2.SessionManager
import app.analytics.EventTracker
import app.billing.purchase.BrowserPaymentHandler
import app.profile.edit.TextEditSaveListener
import billing.PaymentManager
import billing.PurchaseState
import com.galtavik.happy.module.billing.repository.PaymentChannelManager
import com.galtavik.happy.module.home.HomeCallback

/**
 * Callback shared by several call sites; [kind] selects which behaviour each method runs.
 */
class MultiTaskHandler(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) :
    Consumer<Any?>, SingleOnSubscribe<Any?>, Function<Any?, Any?>
{

    /**
     * Sets kind to 23, so accept runs its else branch, which reads first as the payment handler
     * and second as the bundle; item is not stored.
     */
    constructor(activity: BrowserPaymentHandler?, item: SkuItem?, bundle: Bundle?) : this(activity, bundle, 23)

    /**
     * Each branch casts t, first and second to the types that kind expects, so a mismatch throws
     * ClassCastException instead of being skipped.
     */
    override fun accept(t: Any?) {
        when (kind) {
            3 -> {
                val throwable = t as Throwable
                val handler = first as ProfileResetAction
                val params = second as LinkedHashMap<String, String>
                handler.invoke()
                // These keys are written after handler.invoke(), so the event sent below carries
                // the failure result and the throwable's message, or an empty reason when the
                // message is null.
                params["result"] = "Failure"
                params["reason"] = throwable.message ?: ""
                val baseParams = EventTracker.createBaseParams()
                // Values from params replace any base parameters with the same keys.
                baseParams.putAll(params)
                EventTracker.sendEvent("event_improve_profile_result", baseParams)
            }
            8 -> {
                val throwable = t as Throwable
                val paymentChannelManager = first as PaymentChannelManager

                EventTracker.trackPaymentChannelsLoaded("failed", throwable.toString(), null)
                // On a load failure, listeners and the optional callback still receive whatever
                // channels the manager currently holds.
                paymentChannelManager.notifyListeners(paymentChannelManager.paymentChannels)
                val callbackSingle = second as HomeCallback?
                callbackSingle?.onResult(paymentChannelManager.paymentChannels)
                return
            }
            9 -> {
                val throwable = t as Throwable
                val activity = first as IntentPaymentActivity
                // The activity's extras are tagged with "from" = "upiPurchase" before the failure
                // is tracked and the failure view is shown.
                activity.extras.putString("from", "upiPurchase")
                EventTracker.trackCreateOrderResult("failed", "create order failed", second as Bundle?, throwable.toString())
                activity.showCreateOrderFailed()
            }
            10 -> {
                val response = t as VCProto.GetManualPersonalInfoV2Response?
                val activity = first as NewHomeActivity
                // The response is stored on the activity before tracking, so the checks below read
                // this same value.
                activity.manualPersonalInfo = response
                val params = second as HashMap<String, String>
                if (response != null) {
                    if (response.status == 1) {
                        params["result"] = "Success"
                    } else {
                        params["reason"] = response.status.toString()
                        params["result"] = "Failure"
                    }
                } else {
                    params["result"] = "Failure"
                    params["reason"] = "data is null"
                }
                EventTracker.trackImproveProfileDateResult(params)
                // The profile screen is only launched when no request or launch is already
                // pending, and personalInfoLoading is set before starting it so later responses do
                // not open it again.
                if (!activity.personalInfoRequested && !activity.personalInfoLoading) {
                    val currentInfo = activity.manualPersonalInfo
                    if (currentInfo != null && currentInfo.status == 1) {
                        val sessionManager = SessionManager.getInstance()
                        val info = activity.manualPersonalInfo
                        if (sessionManager.completeUserInfoCheck) {
                            val avatarUrlStatus = info!!.avatarUrlStatus
                            // Launches when the avatar status is neither 2 nor 3, or the nickname
                            // status is 1, or the birthday is empty; for example avatar status 2,
                            // nickname status 0 and a non-empty birthday launch nothing.
                            if (avatarUrlStatus != 2 && avatarUrlStatus != 3 || info.nickNameStatus == 1 || TextUtils.isEmpty(info.birthday)) {
                                activity.personalInfoLoading = true
                                val latestInfo = activity.manualPersonalInfo
                                val intent = Intent(activity, CompleteProfileActivity::class.java)
                                intent.putExtra("RESP_CODE", latestInfo)
                                intent.putExtra("source", "import_data")
                                activity.startActivity(intent)
                            }
                        }
                    }
                }
            }
            11 -> {
                val throwable = t as Throwable
                throwable.printStackTrace()

                val prefs = MiApp.instance.getSharedPreferences("LiveLoggerUploading", Context.MODE_PRIVATE)
                // The key removed is the string passed as second; commit writes the change
                // synchronously.
                prefs.edit().remove(second as String?).commit()
            }
            12 -> {
                val response = t as VCProto.GetManualPersonalInfoV2Response?
                val mineFragment = first as MineFragment
                mineFragment.personalInfo = response
                val params = second as HashMap<String, String>
                if (response != null) {
                    if (response.status == 1) {
                        params["result"] = "Success"
                    } else {
                        params["reason"] = response.status.toString()
                        params["result"] = "Failure"
                    }
                } else {
                    params["result"] = "Failure"
                    params["reason"] = "data is null"
                }
                EventTracker.trackImproveProfileDateResult(params)
                // A null response is tracked as a failure and then leaves the header untouched;
                // the !! reads below depend on personalInfo having just been set to this non-null
                // response.
                if (response == null) return
                AppUtils.loadAvatar((mineFragment.binding as MineProfileBinding).profileHeader.avatar, mineFragment.personalInfo!!.avatarUrl)
                (mineFragment.binding as MineProfileBinding).profileHeader.nickname.text = mineFragment.personalInfo!!.nickName
                // The status tag is shown only for avatar status 3 and hidden for every other
                // value.
                if (mineFragment.personalInfo!!.avatarUrlStatus == 3) {
                    (mineFragment.binding as MineProfileBinding).profileHeader.avatarStatusTag.visibility = View.VISIBLE
                } else {
                    (mineFragment.binding as MineProfileBinding).profileHeader.avatarStatusTag.visibility = View.GONE
                }
            }
            22 -> {
                val purchaseState = t as PurchaseState
                val paymentManager = first as PaymentManager
                // Pending work is disposed first; when the state carries no sku, nothing else
                // happens.
                paymentManager.disposePending()
                val sku = purchaseState.sku
                if (sku != null) {
                    val channels = paymentManager.repository.paymentChannels
                    // Only a channel list with status 1 leads to startPurchase with the SkuItem
                    // from second; a missing list or any other status falls back to Google Play
                    // with a fixed reason.
                    if (channels != null && channels.status == 1) {
                        paymentManager.startPurchase(second as SkuItem?)
                    } else {
                        paymentManager.payWithGooglePlay(sku, "payment channel load failed")
                    }
                }
            }
            else -> {
                // Covers kind 23 from the secondary constructor and any kind not listed above,
                // reading first as the payment handler and its callback as the payment manager.
                val throwable = t as Throwable
                val handler = this.first as BrowserPaymentHandler
                handler.dismissLoading()
                (handler.callback as PaymentManager).showUnavailable("create order failed", throwable.toString())
                EventTracker.trackCreateOrderResult("failed", "create order failed", second as Bundle?, throwable.toString())
            }
        }
    }

    /**
     * Checks a text value and returns false when it must not be saved.
     */
    override fun apply(t: Any): Any? {
        // The when has only an else branch, so every kind runs this same check.
        when (kind) {
            else -> {
                val handler = first as TextEditSaveListener

                val sensitiveInfo = f2.b_2.b(second as String?, null)
                // When the result reports type 2 or 3, a dialog carrying the edit activity's
                // request code is shown and false is returned; otherwise the text passes and true
                // is returned.
                if (sensitiveInfo.hasType(2) || sensitiveInfo.hasType(3)) {
                    val activity: MiTextEditActivity = handler.activity
                    val requestCode = activity.requestCode
                    val dialogFragment = IllegalNameDialogFragment()
                    val args = Bundle()
                    args.putInt("requestCode", requestCode)
                    dialogFragment.arguments = args
                    val fm = activity.supportFragmentManager
                    dialogFragment.show(fm, "IllegalNameFragment")
                    return false
                }
                return true
            }
        }
    }

    /**
     * Emits the downloaded file on success, and errors when the file is null or missing, or when
     * the wait fails.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val activity = first as RxAppCompatActivity
        val url = second as String?
        val target = Glide.with(activity).downloadOnly()
            .apply(RequestOptions().priority(Priority.IMMEDIATE))
            .load(url)
            .submit()
        // get() blocks until Glide finishes, so this needs to be subscribed on a background
        // scheduler.
        try {
            val currentFile = target.get()
            Objects.toString(currentFile)
            if (currentFile != null && currentFile.exists()) {
                emitter.onSuccess(currentFile)
            } else {
                emitter.onError(IllegalStateException("failed to load: " + url))
            }
        } catch (e: InterruptedException) {
            Log.getStackTraceString(e)
            e.printStackTrace()
            // The interrupt flag is restored before signalling the error, so code further up the
            // same thread can still see the interruption.
            Thread.currentThread().interrupt()
            emitter.onError(e)
        } catch (e: ExecutionException) {
            Log.getStackTraceString(e)
            e.printStackTrace()
            emitter.onError(e)
        }
    }
}
