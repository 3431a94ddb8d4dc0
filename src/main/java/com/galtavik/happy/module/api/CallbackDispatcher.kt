package com.galtavik.happy.module.api

import account.UserAccount
import app.analytics.EventTracker
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import app.report.AnrReportUploader
import anr.AnrTask
import app.fragment.BackPressCallback
import chatevents.ChatEvent
import chatevents.ChatTextEvent
import com.bumptech.glide.g
import com.facebook.FacebookSdk
import com.facebook.c_2
import com.facebook.e0_2
import com.facebook.f0_2
import com.facebook.g0_2
import com.facebook.n0_2
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.galtavik.happy.model.DeviceInfoCache
import com.galtavik.happy.module.billing.repository.PaymentChannelManager
import com.galtavik.happy.module.match.MatchResult
import com.galtavik.happy.random.RandomManager
import com.galtavik.happy.utility.SensitiveInfoStore
import comparators.ReportComparator
import components.ComponentCreator
import config.RemoteConfig
import container.ComponentContainer
import crashreport.CrashReporter
import app.fensatix.FensaTixHandler
import deferred.ResultHandler
import deferred.ResultProvider
import emitters.CreateEmitter
import errorreport.ErrorReport
import exceptions.ErrorLogger
import functions.Condition
import functions.Consumer
import functions.Mapper
import functions.Task
import graphrequests.PostRequests
import instrument.InstrumentUtils
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit
import operators.MappedSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import persistence.DbFunction
import priority.PriorityConverter
import reactive.Emitter
import reactive.Streams
import reactive.SubscribeHandler
import reportloading.ErrorReporter
import sdkinternal.ExceptionReportSender
import sdkinternal.FeatureCallback
import sdkinternal.FeatureFlags
import sdkinternal.ReportFileFilter
import sdkinternal.SdkFeature
import sdkinternal.SdkUtility
import transport.TransportContext

/**
 * One class implements many callback interfaces. methodCode picks the branch in each method, and
 * any code not listed falls to that method's else branch.
 */
class CallbackDispatcher(val methodCode: Int) :
    Mapper,
    SubscribeHandler,
    Task,
    BackPressCallback,
    Condition,
    Consumer,
    DbFunction,
    ComponentCreator,
    ResultHandler,
    FeatureCallback {

    override fun onCompleted(enabled: Boolean) {
        when (methodCode) {
            25 -> setupFensaTix(enabled)
            26 -> if (enabled) {
                if (n0_2.c() && !SdkUtility.isDataProcessingRestricted()) {
                    val reportDir = InstrumentUtils.reportDir()
                    var i = 0
                    // A missing report directory yields an empty list, so an empty array is still
                    // sent.
                    val files: Array<File> = if (reportDir == null) {
                        arrayOf()
                    } else {
                        reportDir.listFiles(ReportFileFilter(6))
                    }
                    val reports = ArrayList<ErrorReport>()
                    for (file in files) {
                        val report = ErrorReport()
                        val name = file.name
                        report.filename = name
                        val json = InstrumentUtils.readReport(name)
                        if (json != null) {
                            report.timestamp = json.optLong("timestamp", 0L)
                            report.errorMessage = json.optString("error_message", null)
                        }
                        // Only reports with both an error message and a timestamp are kept.
                        if (report.errorMessage != null && report.timestamp != null) {
                            reports.add(report)
                        }
                    }
                    val comparator = ReportComparator(10)
                    // A single report is already in order, so sorting needs at least two.
                    if (reports.size > 1) {
                        Collections.sort(reports, comparator)
                    }
                    val array = JSONArray()
                    // at most 1000 reports are sent
                    while (i < reports.size && i < 1000) {
                        array.put(reports[i])
                        i++
                    }
                    // The callback gets the full list, including any reports past the first 1000
                    // that were not sent.
                    InstrumentUtils.sendReports("error_reports", array, c_2(reports, 3))
                }
            }

            else -> if (enabled) {
                // Holding the class lock together with started.getAndSet(true) means the upload
                // and the detector scheduling happen at most once per process, even if enable is
                // reported several times.
                synchronized(AnrReportUploader::class.java) {
                    if (!FensaTixHandler.isObjectCrashing(AnrReportUploader::class.java)) {
                        try {
                            if (!AnrReportUploader.started.getAndSet(true)) {
                                if (n0_2.c()) {
                                    AnrReportUploader.uploadReports()
                                }
                                if (!FensaTixHandler.isObjectCrashing(AnrTask::class.java)) {
                                    try {
                                        // The detector runs at once, then 500 ms after each run
                                        // finishes, so a slow run delays the next one instead of
                                        // overlapping it.
                                        AnrTask.executor.scheduleWithFixedDelay(
                                            AnrTask.detector,
                                            0L,
                                            500L,
                                            TimeUnit.MILLISECONDS
                                        )
                                    } catch (e: Throwable) {
                                        FensaTixHandler.handleThrowable(e, AnrTask::class.java)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // A failure is passed to FensaTixHandler instead of escaping the
                            // callback.
                            FensaTixHandler.handleThrowable(e, AnrReportUploader::class.java)
                        }
                    }
                }
            }
        }
    }

    private fun setupFensaTix(enabled: Boolean) {
        if (enabled) {
            // The lock makes the check and the install of CrashReporter.instance one step, so two
            // concurrent enables cannot install two handlers.
            synchronized(CrashReporter.lock) {
                if (n0_2.c()) {
                    ExceptionReportSender.sendPending()
                }
                if (CrashReporter.instance != null) {
                    // A repeated enable only logs and leaves the installed handler unchanged.
                    Log.w("i4.a", "Already enabled!")
                } else {
                    // The previous default handler is captured before it is replaced and is passed
                    // into the reporter.
                    val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                    val reporter = CrashReporter(defaultHandler)
                    CrashReporter.instance = reporter
                    Thread.setDefaultUncaughtExceptionHandler(reporter)
                }
            }
            if (FeatureFlags.isEnabled(SdkFeature.FensaTix)) {
                ErrorLogger.enabled = true
                if (n0_2.c() && !SdkUtility.isDataProcessingRestricted()) {
                    val reportDir = InstrumentUtils.reportDir()
                    val files: Array<File> = if (reportDir == null) {
                        arrayOf()
                    } else {
                        // A null listing is treated as no files.
                        reportDir.listFiles(ReportFileFilter(5)) ?: arrayOf()
                    }
                    val requests = ArrayList<e0_2>()
                    for (file in files) {
                        val record = ErrorReporter.load(file)
                        if (record.isValid()) {
                            val params = JSONObject()
                            try {
                                // A JSONException skips only this file; the other records are
                                // still sent.
                                params.put("crash_shield", record.toString())
                                requests.add(
                                    PostRequests.newPostRequest(
                                        null,
                                        String.format("%s/instruments", FacebookSdk.b()),
                                        params,
                                        c_2(record, 2)
                                    )
                                )
                            } catch (e: JSONException) {
                            }
                        }
                    }
                    // No batch is built or run when no file produced a request.
                    if (!requests.isEmpty()) {
                        val batch = g0_2(requests)
                        SdkUtility.validateRequests(batch)
                        f0_2(batch).executeOnExecutor(FacebookSdk.d())
                    }
                }
                // This is set whenever the FensaTix flag is on, even when data processing is
                // restricted and nothing was uploaded.
                FensaTixHandler.shieldEnabled = true
            }
            // The result is not used.
            FeatureFlags.isEnabled(SdkFeature.ThreadCheck)
        }
    }

    /**
     * Every code returns true.
     */
    override fun onBackPress(): Boolean = when (methodCode) {
        4 -> true
        5 -> true
        6 -> true
        7 -> true
        else -> true
    }

    override fun handle(provider: ResultProvider) {
        // No-op
    }

    override fun create(container: ComponentContainer): Any? = when (methodCode) {
        23 -> FirebaseInstallationsRegistrar.a(container)
        28 -> ExecutorsRegistrar.a.get()
        else -> ExecutorsRegistrar.c.get()
    }

    override fun apply(response: Any): Any? {
        return when (methodCode) {
            0 -> ApiProvider.defaultPaymentParams(response as Throwable)
            1 -> ApiProvider.invokePaymentChannelV2(response as RequestParams)
            9 -> {
                val list = response as List<*>
                // This keeps order and size. For example, 3 MatchResults become a 3-element jid
                // array.
                Array(list.size) { index -> (list[index] as MatchResult).user.jid }
            }

            10 -> {
                val jidList = response as Array<String>
                // The array is passed as the anchor jids.
                ApiProvider.requestMultiOnlineStatus(null, jidList)
            }

            // This returns a new list, so later changes to it leave the input untouched.
            11 -> ArrayList(response as List<*>)
            20 -> {
                val mainInfo = UserAccount.get().getMainInfoCache()
                if (mainInfo != null) {
                    SensitiveInfoStore.setLocalData(mainInfo.sensitiveInfo)
                    val sensitiveInfo = mainInfo.sensitiveInfo
                    val source = Streams.fromValue("")
                    val mapper = RandomManager(sensitiveInfo, 3)
                    // Values go to code 18, which ignores them. Errors go to code 19, which falls
                    // to accept's else branch and prints the stack trace.
                    g.j(
                        MappedSource(source, mapper, 1),
                        CallbackDispatcher(methodCode = 18),
                        CallbackDispatcher(methodCode = 19)
                    )
                }
                ""
            }

            21 -> {
                val db = response as SQLiteDatabase
                val infoList = ArrayList<TransportContext>()
                // DISTINCT lists a context once, however many events refer to it.
                val cursor = db.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf()
                )
                try {
                    while (cursor.moveToNext()) {
                        val builder = TransportContext.builder().apply {
                            setBackendName(cursor.getString(1))
                            priority = PriorityConverter.fromValue(cursor.getInt(2))
                            val extras = cursor.getString(3)
                            extraBytes = if (extras != null) {
                                // Flag 0 is Base64.DEFAULT. A null extras column leaves extraBytes
                                // null.
                                Base64.decode(extras, 0)
                            } else {
                                null
                            }
                        }
                        infoList.add(builder.build())
                    }
                } finally {
                    // The cursor is closed even if reading a row throws.
                    cursor.close()
                }
                infoList
            }

            else -> {
                (response as Cursor).count > 0
            }
        }
    }

    override fun test(event: Any?): Boolean = when (methodCode) {
        12 -> event != null
        13 -> (event as ChatEvent).message.getType().toInt() == 0
        // Messages with no sender, or sent by the current user, are rejected.
        14 -> (event as ChatEvent).let { it.message != null && it.message.getSender() != null && !it.message.getSender().isMe }
        15 -> event != null
        else -> event is ChatTextEvent && event.content != null
    }

    override fun accept(value: Any) {
        when (methodCode) {
            17 -> {
                val event = value as ChatEvent
                // Non-text events are ignored.
                if (event is ChatTextEvent) {
                    val str = event.content.text

                    val targetJid = event.targetJid

                    val params = EventTracker.newParams()
                    params.put("user_jid", UserAccount.currentJid())
                    params.put("target_jid", targetJid)
                    params.put("text", str)
                    EventTracker.track("event_receive_tradeword_lose", params)
                }
            }

            18 -> {
                // the emitted value is not used
            }

            else -> (value as Throwable).printStackTrace()
        }
    }

    /**
     * This completes without emitting a value, once the refresh call returns.
     */
    override fun subscribe(emitter: Emitter) {
        DeviceInfoCache.get().refresh()
        (emitter as CreateEmitter).onComplete()
    }

    override fun run() {
        UserAccount.get().requestMainInfo(null)
        PaymentChannelManager.getInstance()
            .refreshChannels(RemoteConfig.get().getString("gp_currency"), null)
    }

}
