package app.dispatch3

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.View

import app.profile.ProfileResetAction

import com.facebook.FacebookSdk
import com.facebook.n0_2
import com.google.android.exoplayer2.w0_2
import com.google.android.exoplayer2.z0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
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

import app.chat.util.y_2

import java.io.File
import java.util.Objects
import java.util.concurrent.ExecutionException

import app.databinding.MineProfileBinding

import net.garrimex.data.model.rpa.msg.base.Message
import net.garrimex.ui.adapter.cs.BaseMsgAdapter
import net.garrimex.ui.cs.quote.IOnActionClickedListener

import yg.b0_2
import yg.d0_2

import app.account2.SessionManager
import app.analytics.EventTracker
import app.billing.purchase.BrowserPaymentHandler
import app.profile.edit.TextEditSaveListener
import app.tracking.ResultTracker
import billing.PaymentManager
import billing.PurchaseState
import com.galtavik.happy.module.billing.repository.PaymentChannelManager
import com.galtavik.happy.module.home.HomeCallback

/**
 * Callback shared by several call sites; [kind] selects which behaviour each method runs.
 */
class MultiTaskHandler(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) :
    e5.b_2<Any?>, ch.f_2<Any?>,
    com.google.android.exoplayer2.util.h_2<Any?>, OnCompleteListener<Any?>, Continuation<Any?, Any?>,
    d5.h_2<Any?, Any?>, d9.a_2<Any?>,
    f8.e_2<Any?>, d0_2<Any?>, IOnActionClickedListener, u3.k_2, ch.h_2<Any?, Any?>
{

    constructor(activity: BrowserPaymentHandler?, item: SkuItem?, bundle: Bundle?) : this(activity, bundle, 23)

    /**
     * Kind 0 deletes the given events from the store. Any other kind writes one entry per map
     * pair, each with the INVALID_PAYLOD code.
     */
    override fun a(): Any? {
        when (kind) {
            0 -> {
                val eventStore = (first as c5.l_2).c as d5.j_2
                val iterable = second as Iterable<d5.b_2>
                // An empty iterable skips the statement, so no DELETE is compiled or run when
                // there is nothing to remove.
                if (iterable.iterator().hasNext()) {
                    val query = "DELETE FROM events WHERE _id in " + d5.j_2.n(iterable)
                    eventStore.a().compileStatement(query).execute()
                }
                return null
            }
            else -> {
                val theApplication = first as c5.l_2
                val webPlayerConfig = second as HashMap<String, Int>

                // Each map key is passed as the third argument, and its Int value is widened to
                // Long.
                for ((vid, progress) in webPlayerConfig) {
                    (theApplication.i as d5.j_2).j(progress.toLong(), z4.c_2.INVALID_PAYLOD, vid)
                }

                return null
            }
        }
    }

    override fun accept(t: Any?) {
        when (kind) {
            3 -> {
                val throwable = t as Throwable
                val handler = first as ProfileResetAction
                val params = second as LinkedHashMap<String, String>
                handler.invoke()
                params["result"] = "Failure"
                // A null throwable message is logged as an empty reason rather than being left
                // out.
                params["reason"] = throwable.message ?: ""
                val baseParams = EventTracker.createBaseParams()
                baseParams.putAll(params)
                EventTracker.getInstance().logEvent("event_improve_profile_result", baseParams)
            }
            8 -> {
                val throwable = t as Throwable
                val paymentChannelManager = first as PaymentChannelManager

                EventTracker.trackPaymentChannelsLoaded("failed", throwable.toString(), null)
                // On failure, listeners and the optional callback still get the current channel
                // list, so callers waiting on it are not left without a result.
                paymentChannelManager.notifyListeners(paymentChannelManager.paymentChannels)
                val callbackSingle = second as HomeCallback<Any?>?
                callbackSingle?.onResult(paymentChannelManager.paymentChannels)
                return
            }
            9 -> {
                val throwable = t as Throwable
                val activity = first as IntentPaymentActivity
                // "from" is set on the extras before the failure UI is shown.
                activity.extras.putString("from", "upiPurchase")
                EventTracker.trackCreateOrderResult("failed", "create order failed", second as Bundle?, throwable.toString())
                activity.showCreateOrderFailed()
            }
            10 -> {
                val response = t as VCProto.GetManualPersonalInfoV2Response?
                val activity = first as NewHomeActivity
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
                // The profile screen opens only when no request is pending or loading. Setting
                // personalInfoLoading before startActivity keeps a later response from opening a
                // second screen.
                if (!activity.personalInfoRequested && !activity.personalInfoLoading) {
                    val currentInfo = activity.manualPersonalInfo
                    if (currentInfo != null && currentInfo.status == 1) {
                        val sessionManager = SessionManager.getInstance()
                        val info = activity.manualPersonalInfo
                        if (sessionManager.completeUserInfoCheck) {
                            val avatarUrlStatus = info!!.avatarUrlStatus
                            // The screen opens when the avatar status is neither 2 nor 3, when the
                            // nickname status is 1, or when the birthday is empty.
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
                // commit() writes synchronously, so the key is gone before this callback returns.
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
                AppUtils.loadAvatar((mineFragment.binding as MineProfileBinding).profileHeader.avatar, mineFragment.personalInfo!!.avatarUrl)
                (mineFragment.binding as MineProfileBinding).profileHeader.nickname.text = mineFragment.personalInfo!!.nickName
                // The status tag is shown only when avatarUrlStatus is 3, and is hidden for every
                // other value.
                if (mineFragment.personalInfo!!.avatarUrlStatus == 3) {
                    (mineFragment.binding as MineProfileBinding).profileHeader.avatarStatusTag.visibility = View.VISIBLE
                } else {
                    (mineFragment.binding as MineProfileBinding).profileHeader.avatarStatusTag.visibility = View.GONE
                }
            }
            20 -> {
                val throwable = t as Throwable
                val tracker = first as ResultTracker
                // The tracker is finished before the failure result is recorded.
                tracker.finish()
                ResultTracker.trackResult(second as String?, false, null, throwable.message)
            }
            22 -> {
                val purchaseState = t as PurchaseState
                val paymentManager = first as PaymentManager
                // The pending work is disposed before choosing a purchase path. Nothing happens
                // when the state has no sku.
                paymentManager.disposePending()
                val sku = purchaseState.sku
                if (sku != null) {
                    val channels = paymentManager.repository.paymentChannels
                    // A channel status of 1 continues with the SkuItem. Otherwise the purchase
                    // falls back to Google Play with a reason string.
                    if (channels != null && channels.status == 1) {
                        paymentManager.startPurchase(second as SkuItem?)
                    } else {
                        paymentManager.payWithGooglePlay(sku, "payment channel load failed")
                    }
                }
            }
            else -> {
                val throwable = t as Throwable
                val handler = this.first as BrowserPaymentHandler
                handler.dismissLoading()
                (handler.callback as PaymentManager).showUnavailable("create order failed", throwable.toString())
                EventTracker.trackCreateOrderResult("failed", "create order failed", second as Bundle?, throwable.toString())
            }
        }
    }

    /**
     * Kind 13 loads events for sending and attaches their metadata. Any other kind checks a text
     * value and returns false when it must not be saved.
     */
    override fun apply(t: Any?): Any? {
        when (kind) {
            13 -> {
                val db = t as SQLiteDatabase
                val store = first as d5.j_2
                val config = store.d
                val transportContext = second as w4.i_2
                val eventsToSend = store.i(db, transportContext, config.b)
                // The context's own priority was already queried, so it is skipped. The other
                // priorities only fill the space left under config.b. With a limit of 200 and 150
                // events already loaded, the next query asks for 50.
                for (priority in t4.c_2.values()) {
                    if (priority == transportContext.c) {
                        continue
                    }
                    val remainingLimit = config.b - eventsToSend.size
                    // Stop once the batch is full, so no query runs with a zero or negative limit.
                    if (remainingLimit <= 0) {
                        break
                    }
                    eventsToSend.addAll(store.i(db, transportContext.b(priority), remainingLimit))
                }

                // Map from event ID to the metadata entries stored for it.
                val mapByEventId: MutableMap<Long, MutableSet<d5.i_2>> = mutableMapOf()
                // Builds a clause such as "event_id IN (4,7,9)" from the numeric ids, with no
                // comma after the last one.
                val stringBuilder = StringBuilder("event_id IN (")
                for (i in eventsToSend.indices) {
                    stringBuilder.append(eventsToSend[i].a)
                    if (i < eventsToSend.size - 1) {
                        stringBuilder.append(',')
                    }
                }
                stringBuilder.append(')')
                val cursor = db.query("event_metadata",
                    arrayOf("event_id", "name", "value"),
                    stringBuilder.toString(), null, null, null, null)

                cursor.use {
                    while (it.moveToNext()) {
                        val eventId = it.getLong(0)
                        // Rows are grouped by event id, so all metadata for one event ends up in a
                        // single set.
                        val metadataSet = mapByEventId.getOrPut(eventId) { mutableSetOf() }
                        metadataSet.add(d5.i_2(it.getString(1), it.getString(2)))
                    }
                }

                // The list iterator replaces each event in place, which keeps the batch order.
                // Events without metadata stay unchanged.
                val iterator = eventsToSend.listIterator()
                while (iterator.hasNext()) {
                    val event = iterator.next()
                    if (!mapByEventId.containsKey(event.a)) {
                        continue
                    }
                    val builder: q8.b_2 = event.c.c()
                    for (entry in mapByEventId[event.a]!!) {
                        builder.a(entry.a, entry.b)
                    }
                    val updatedEvent: w4.h_2 = builder.e()
                    // The replacement keeps the original id and second field. Only the payload is
                    // rebuilt with the metadata added.
                    iterator.set(d5.b_2(event.a, event.b, updatedEvent))
                }
                return eventsToSend
            }
            else -> {
                val handler = first as TextEditSaveListener

                val sensitiveInfo = f2.b_2.b(second as String?, null)
                // When either check matches, the dialog gets the activity's requestCode and the
                // save is refused by returning false.
                if (sensitiveInfo.a(2) || sensitiveInfo.a(3)) {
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

    override fun b(f: File) {
        val cl = first as v3.f_2
        // g and f are assigned before h runs, so the callback sees both values.
        cl.g = second as v3.b_2?
        cl.f = f
        cl.h?.run()
    }

    fun activateApp() {
        val applicationId = second as String?
        if (j4.a_2.b(l3.d_2::class.java)) {
            return
        }
        val me = first as e4.d0_2?
        try {
            var facebookSdkEnabled = false
            // Activation needs both the explicit flag on first and a true result from n0_2.g.a().
            // A null first means no activation.
            val explicitlyEnabled = me != null && me.j
            if (!j4.a_2.b(n0_2::class.java)) {
                try {
                    n0_2.a.e()
                    facebookSdkEnabled = n0_2.g.a()
                } catch (t: Throwable) {
                    j4.a_2.a(t, n0_2::class.java)
                }
            }
            if (explicitlyEnabled && facebookSdkEnabled) {
                val activator = l3.d_2.a
                if (!j4.a_2.b(activator)) {
                    try {
                        // The flag is set before the task is queued, so later calls skip queuing
                        // it again.
                        if (!l3.d_2.h) {
                            l3.d_2.h = true
                            FacebookSdk.d().execute(y_2(applicationId, 1))
                        }
                    } catch (t: Throwable) {
                        j4.a_2.a(t, activator)
                    }
                }
            }
        } catch (t: Throwable) {
            j4.a_2.a(t, l3.d_2::class.java)
        }
    }

    override fun d(state: d9.b_2<Any?>?) {
        (first as d9.a_2<Any?>).d(state)
        (second as d9.a_2<Any?>).d(state)
    }

    /**
     * Kind 17 builds an l9.a_2 from first and a value chosen by the a field of second. Any other
     * kind delegates to info.f inside a trace section.
     */
    override fun i(type: ae.a_2?): Any? {
        when (kind) {
            17 -> {
                val applicationContext = type!!.a(Context::class.java) as Context
                val version: String
                // 11 gives the target SDK, 12 the min SDK, 13 a device type, and any other value
                // the installer package name.
                when ((second as cd.g).a) {
                    11 -> {
                        val applicationInfo: ApplicationInfo? = applicationContext.applicationInfo
                        version = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    12 -> {
                        val applicationInfo: ApplicationInfo? = applicationContext.applicationInfo
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // report an empty string.
                        version = if (applicationInfo != null && Build.VERSION.SDK_INT >= 24)
                            applicationInfo.minSdkVersion.toString() else ""
                    }
                    13 -> {
                        val sdkInt = Build.VERSION.SDK_INT
                        // Checks run in order and the first match wins, so a device reporting both
                        // television and watch is "tv". The automotive and embedded feature names
                        // are checked only on API 23 and 26 and up.
                        version = if (applicationContext.packageManager.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (applicationContext.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (sdkInt >= 23 && applicationContext.packageManager
                                .hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else if (sdkInt >= 26 && applicationContext.packageManager
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            "embedded"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        val installerPackageName = applicationContext.packageManager
                            .getInstallerPackageName(applicationContext.packageName)
                        // A null installer, as for sideloaded apps, gives an empty string and is
                        // never passed to FirebaseCommonRegistrar.a.
                        version = if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                    }
                }
                return l9.a_2(first as String?, version)
            }
            else -> {
                val componentName = first as String
                val info = second as f8.c_2
                try {
                    // endSection sits in finally, so the section closes even when i throws.
                    // Android rejects section names longer than 127 characters.
                    Trace.beginSection(componentName)
                    return info.f.i(type)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    override fun invoke(t: Any?) {
        (t as z0_2).r((first as w0_2).h, second as a7.o_2?)
    }

    override fun then(p0: Task<Any?>): Any? {
        val helper = first as com.google.firebase.messaging.j_2
        val retryToken = second as String?
        synchronized(helper) {
            (helper.b as r.b_2<Any?, Any?>).remove(retryToken)
            return p0
        }
    }

    override fun onComplete(task: Task<Any?>) {
        (first as com.google.firebase.messaging.g).a(second as Intent?)
    }

    override fun onActionClicked(at: Int) {
        BaseMsgAdapter.a(first as BaseMsgAdapter, second as Message?, at)
    }

    override fun subscribe(emitter: b0_2<Any?>) {
        val activity = first as RxAppCompatActivity
        val request = com.bumptech.glide.c_2.d(activity)
            .h(activity)
            .j()
            .D_2(c3.h_2().s(com.bumptech.glide.k_2.IMMEDIATE) as c3.h_2)
        val url = second as String?
        val file = request.M(url)

        val target = c3.f_2<File>(Int.MIN_VALUE, Int.MIN_VALUE)
        file.H(target, target, file, g3.f_2.b)
        try {
            val currentFile = target.get()
            Objects.toString(currentFile)
            // A file is emitted only when it exists. Otherwise the error names the url that
            // failed.
            if (currentFile != null && currentFile.exists()) {
                (emitter as mh.a_2<Any?>).c(currentFile)
            } else {
                (emitter as mh.a_2<Any?>).a(IllegalStateException("failed to load: " + url))
            }
        } catch (e: InterruptedException) {
            Log.getStackTraceString(e)
            e.printStackTrace()
        } catch (e: ExecutionException) {
            Log.getStackTraceString(e)
            e.printStackTrace()
        }
    }
}
