package app.storage.event;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.databinding.m_2;

import app.account2.SessionManager;
import app.analytics.AnalyticsLogger;
import app.analytics.EventTracker;
import app.attribution.AttributionTracker;
import app.billing.BillingHelper;
import app.billing.order.OrderBundleFactory;
import app.billing.purchase.BrowserPaymentHandler;
import app.billing.purchase.PaymentChannelCallback;
import app.callbacks.ChatEntryPresenter;
import app.collection.EventParams;
import app.encoding.Encoding;
import app.events.ListHolder;
import app.function.Consumer;
import app.listeners.ItemSelectListener;
import app.media.PlaybackError;
import app.media.VideoFormat;
import app.playback.PlaybackResult;
import app.video.player.VideoPlayer;
import app.prefs.ConfigPreferences;
import app.profile.ProfileResetAction;
import app.profile.edit.TextEditSaveListener;
import app.registry.HeaderWriter;
import app.storage.metrics.GlobalMetrics;
import app.storage.metrics.LogEvent;
import app.storage.metrics.LogEventBatch;
import app.storage.metrics.LogEventDropped;
import app.storage.metrics.MetricsSnapshot;
import app.storage.metrics.StorageLimits;
import app.storage.metrics.StorageMetrics;
import app.storage.sqlite.EventRecord;
import app.storage.sqlite.EventStore;
import app.storage.sqlite.EventStoreConfig;
import app.storage.sqlite.TimeRequest;
import app.storage.util.PriorityMapper;
import app.tasks2.TaskConfig;
import app.transport.EncodedPayload;
import app.transport.EventInternal;
import app.transport.TransportContext;

import billing.PaymentCallback;
import billing.PaymentManager;

import com.android.billingclient.api.f0_2;
import com.android.billingclient.api.n_2;
import com.bumptech.glide.g;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.q_2;
import com.google.firebase.messaging.r_2;
import com.google.firebase.messaging.s_2;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.repository.PaymentChannelManager;
import com.galtavik.happy.module.billing.ui.intent.IntentPaymentActivity;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.module.home.HomeCallback;
import com.galtavik.happy.module.live.LiveWebRtcLogger;
import com.galtavik.happy.module.live.LogUploadAcceptor;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.module.mine.edit.MiTextEditActivity;
import com.galtavik.happy.utility.CacheEntry;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One class serves several callback interfaces. The kind field chooses the branch inside each
 * method, and target, context and value change meaning with kind, so a wrong kind fails with a
 * ClassCastException.
 */
public final class EventTask implements app.storage.sync.CompletionListener,
    Consumer, SuccessContinuation,
    app.storage.sqlite.EventProcessor, com.google.android.exoplayer2.util.h_2,
    com.android.billingclient.api.o_2 {


    public final int kind;
    public final Object target;
    public final Object context;
    public final Object value;

    /**
     * Parameter order is target, value, context, which is not the order the fields are declared
     * in.
     */
    public EventTask(final Object target, final Object value, final Object context, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.context = context;
    }

    public EventTask(TaskConfig taskConfig, PlaybackError playbackError, VideoFormat videoFormat, IOException iOException, boolean flag) {
        this.kind = 9;
        this.target = playbackError;
        this.value = videoFormat;
        this.context = iOException;
    }

    /**
     * Here eventInternal is stored in context and transportContext in value. Kind 6 inserts an
     * event, 7 loads events, and any other kind builds a metrics snapshot.
     */
    public EventTask(EventStore eventStore, Object eventInternal, TransportContext transportContext,
                     int kind) {
        this.kind = kind;
        this.target = eventStore;
        this.context = eventInternal;
        this.value = transportContext;
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 6 -> {
                SQLiteDatabase database = (SQLiteDatabase) arg;
                EventStore eventStore = (EventStore) target;
                EventInternal eventInternal = (EventInternal) context;
                TransportContext transportContext = (TransportContext) value;

                Long tryToInsertTransportContext;

                // Database size is page_size * page_count. For example, 4096 * 2500 = 10,240,000
                // bytes. At or above config.maxStorageSize the event is not written, a CACHE_FULL
                // drop is recorded, and -1 is returned.
                final long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreConfig eventStoreConfig = eventStore.config;
                if (dbSize >= eventStoreConfig.maxStorageSize) {
                    eventStore.recordLogEventDropped(1L, LogEventDropped.CACHE_FULL, eventInternal.transportName);
                    tryToInsertTransportContext = -1L;
                } else {
                    // An existing transport_contexts row is reused. A new one starts with
                    // next_request_ms 0 and the mapped integer priority.
                    Long contextId = EventStore.getTransportContextId(database, transportContext);
                    if (contextId != null) {
                        tryToInsertTransportContext = contextId;
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapper.toValue(transportContext.priority)));
                        contentValues.put("next_request_ms", 0);
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            // Extras are stored as Base64 text with flags 0, so readers must
                            // decode them the same way.
                            contentValues.put("extras",
                                Base64.encodeToString(extras, 0));
                        }
                        tryToInsertTransportContext = database.insert(
                            "transport_contexts", null, contentValues);
                    }
                    EncodedPayload payload = eventInternal.encodedPayload;
                    byte[] payloadBytes = payload.bytes;
                    // A payload exactly maxBlobSize bytes long is still stored inline.
                    boolean inline = payloadBytes.length <= eventStoreConfig.maxBlobSize;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id",
                        tryToInsertTransportContext);
                    contentValues2.put("transport_name", eventInternal.transportName);
                    contentValues2.put("timestamp_ms",
                        Long.valueOf(eventInternal.eventMillis));
                    contentValues2.put("uptime_ms",
                        Long.valueOf(eventInternal.uptimeMillis));
                    contentValues2.put("payload_encoding", payload.encoding.name);
                    contentValues2.put("code", eventInternal.code);
                    contentValues2.put("num_attempts", 0);
                    contentValues2.put("inline", Boolean.valueOf(inline));
                    // A non-inline row keeps an empty blob, because its bytes live only in
                    // event_payloads.
                    contentValues2.put("payload",
                        inline ? payloadBytes : new byte[0]);
                    long insert = database.insert("events", null,
                        contentValues2);
                    if (!inline) {
                        // Oversized payloads are stored in chunks of at most maxBlobSize bytes
                        int chunkCount = (int) Math.ceil((double) payloadBytes.length / eventStoreConfig.maxBlobSize);
                        for (int chunk = 1; chunk <= chunkCount; chunk++) {
                            byte[] chunkBytes = Arrays
                                .copyOfRange(payloadBytes,
                                    (chunk - 1) * eventStoreConfig.maxBlobSize,
                                    Math.min(chunk * eventStoreConfig.maxBlobSize,
                                        payloadBytes.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id",
                                Long.valueOf(insert));
                            contentValues3.put("sequence_num", Integer.valueOf(chunk));
                            contentValues3.put("bytes", chunkBytes);
                            database.insert("event_payloads",
                                null, contentValues3);
                        }
                    }
                    for (Map.Entry entry : Collections
                        .unmodifiableMap(eventInternal.metadata)
                        .entrySet()) {
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id",
                            Long.valueOf(insert));
                        contentValues4.put("name", (String) entry.getKey());
                        contentValues4.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null,
                            contentValues4);
                    }
                    // On the insert path the result is the new events row id.
                    tryToInsertTransportContext = Long.valueOf(
                        insert);
                }
                return tryToInsertTransportContext;
            }
            case 7 -> {
                Cursor cursor = (Cursor) arg;
                EventStore eventStore = (EventStore) target;
                ArrayList<EventRecord> currentBackend = (ArrayList<EventRecord>) context;
                TransportContext transportContext =
                    (TransportContext) value;

                eventStore.getClass();
                // Appends one record per row to the caller's list and returns null. This loop does
                // not close the cursor.
                while (cursor.moveToNext()) {
                    final long id = cursor.getLong(0);
                    int columnIndex7 = cursor.getInt(7);
                    // Column 7 is nonzero when the payload is stored inline in column 5. When it
                    // is zero, the payload is rebuilt from the event_payloads chunks.
                    final boolean isCompressed = columnIndex7 != 0;
                    ListHolder builder = new ListHolder(0);
                    builder.metadata = new HashMap();
                    String string = cursor.getString(1);
                    if (string != null) {
                        builder.transportName = string;
                        builder.eventMillis = cursor.getLong(2);
                        builder.uptimeMillis = cursor.getLong(3);

                        if (isCompressed) {
                            String inlineEncoding = cursor.getString(4);

                            builder.encodedPayload = new EncodedPayload(
                                inlineEncoding == null ? EventStore.DEFAULT_ENCODING : new Encoding(inlineEncoding),
                                cursor.getBlob(5));
                        } else {
                            String chunkEncoding = cursor.getString(4);
                            Encoding payloadEncoding = chunkEncoding == null ? EventStore.DEFAULT_ENCODING :
                                new Encoding(chunkEncoding);
                            // Ordering by sequence_num restores the chunks in the order they were
                            // written.
                            Cursor query = eventStore.getDb().query("event_payloads", new String[]{"bytes"},
                                "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num");
                            byte[] payloadBytes;
                            // The first pass sums chunk lengths and the second copies them in. For
                            // example, chunks of 1000, 1000 and 500 fill one 2500-byte array. An
                            // event with no chunk rows gets an empty payload.
                            try {
                                ArrayList chunks = new ArrayList();
                                int totalLength = 0;
                                while (query.moveToNext()) {
                                    byte[] blob = query.getBlob(0);
                                    chunks.add(blob);
                                    totalLength += blob.length;
                                }
                                payloadBytes = new byte[totalLength];
                                int offset = 0;
                                for (int index = 0; index < chunks.size(); index++) {
                                    byte[] chunkBytes = (byte[]) chunks.get(index);
                                    System.arraycopy(chunkBytes, 0,
                                        payloadBytes, offset, chunkBytes.length);
                                    offset += chunkBytes.length;
                                }
                            } finally {
                                query.close();
                            }
                            builder.encodedPayload = new EncodedPayload(
                                payloadEncoding, payloadBytes);
                        }

                        if (!cursor.isNull(6)) {
                            builder.code = cursor.getInt(6);
                        }

                        EventInternal eventInternal = builder.build();
                        currentBackend.add(new EventRecord(
                            id, transportContext, eventInternal));
                    } else {
                        // A null transport_name aborts the whole read. Records appended before it
                        // stay in the caller's list.
                        throw new NullPointerException(
                            "Null transportName");
                    }
                }

                return null;
            }
            // Reads rows of log source, reason code and a long, and groups LogEvent entries by log
            // source.
            default -> {
                Cursor cursor2 = (Cursor) arg;
                EventStore eventStore = (EventStore) target;
                q_2 eventBatchBuilder = (q_2) context;
                HashMap<String, List<LogEvent>> map =
                    (HashMap<String, List<LogEvent>>) value;

                eventStore.getClass();
                while (true) {
                    boolean moveToNext = cursor2.moveToNext();
                    if (!moveToNext) {
                        // Runs once the cursor is exhausted and emits one batch per log source.
                        // HashMap iteration leaves the batch order undefined.
                        for (Map.Entry<String, List<LogEvent>> entry : map.entrySet()) {
                            int batchDefault = LogEventBatch.DEFAULT_VALUE;
                            new ArrayList<>();
                            LogEventBatch eventBatch = new LogEventBatch(entry.getKey(),
                                Collections.unmodifiableList(entry.getValue()));
                            ((ArrayList) eventBatchBuilder.d).add(eventBatch);
                        }
                        long time = eventStore.wallClock.getTime();
                        TimeRequest timeRequest = new TimeRequest(time);
                        // Global metrics are read in a separate transaction at the current
                        // wall-clock time.
                        GlobalMetrics globalMetrics = (GlobalMetrics) eventStore.inTransaction(timeRequest);
                        eventBatchBuilder.c = globalMetrics;
                        final long pageCount = eventStore.getDb()
                            .compileStatement("PRAGMA page_count").simpleQueryForLong();
                        long dbSize = eventStore.getDb().compileStatement("PRAGMA page_size")
                            .simpleQueryForLong() * pageCount;
                        // The limit comes from EventStoreConfig.DEFAULT, while the insert check in
                        // kind 6 uses eventStore.config.
                        StorageLimits storageLimits = new StorageLimits(dbSize,
                            EventStoreConfig.DEFAULT.maxStorageSize);
                        eventBatchBuilder.e = new StorageMetrics(storageLimits);
                        final String orDefault = (String) eventStore.packageNameProvider.get();
                        eventBatchBuilder.b = orDefault;
                        MetricsSnapshot metricsSnapshot = new MetricsSnapshot(
                            (GlobalMetrics) eventBatchBuilder.c, Collections.unmodifiableList((ArrayList) eventBatchBuilder.d),
                            (StorageMetrics) eventBatchBuilder.e, (String) eventBatchBuilder.b);
                        return metricsSnapshot;
                    }
                    String logSource = cursor2.getString(0);
                    int reasonCode = cursor2.getInt(1);
                    // Codes matching no known reason fall back to REASON_UNKNOWN after a log line.
                    // A code equal to REASON_UNKNOWN's own number skips the lookup.
                    LogEventDropped reason = LogEventDropped.REASON_UNKNOWN;
                    if (reasonCode != reason.getNumber()) {
                        if (reasonCode == LogEventDropped.MESSAGE_TOO_OLD.getNumber()) {
                            reason = LogEventDropped.MESSAGE_TOO_OLD;
                        } else if (reasonCode != LogEventDropped.CACHE_FULL.getNumber()) {
                            if (reasonCode == LogEventDropped.PAYLOAD_TOO_BIG.getNumber()) {
                                reason = LogEventDropped.PAYLOAD_TOO_BIG;
                            } else if (reasonCode == LogEventDropped.MAX_RETRIES_REACHED.getNumber()) {
                                reason = LogEventDropped.MAX_RETRIES_REACHED;
                            } else if (reasonCode == LogEventDropped.INVALID_PAYLOD.getNumber()) {
                                reason = LogEventDropped.INVALID_PAYLOD;
                            } else if (reasonCode == LogEventDropped.SERVER_ERROR.getNumber()) {
                                reason = LogEventDropped.SERVER_ERROR;
                            } else {
                                g.g(reasonCode, "SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found" +
                                        ". Treated it as REASON_UNKNOWN");
                            }
                        } else {
                            reason = LogEventDropped.CACHE_FULL;
                        }
                    }
                    long id = cursor2.getLong(2);
                    // The list for a log source is created the first time that source appears.
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, new ArrayList<>());
                    }
                    map.get(logSource).add(new LogEvent(id, reason));
                }
            }
        }
    }

    @Override
    public void accept(Object arg) {
        // Kinds 1, 3, 4, 5, 10, 11 and 12 return from the switch. Every other kind falls through
        // to the text-edit save handling below.
        switch (kind) {
            case 1 -> {
                final VCProto.UpdateManualPersonalInfoV2Response updateManualPersonalInfoV2Response =
                    (VCProto.UpdateManualPersonalInfoV2Response) arg;
                Map<String, String> map = (LinkedHashMap<String, String>) target;
                ProfileResetAction profileResetAction = (ProfileResetAction) value;
                ProfileResetAction profileResetAction2 =
                    (ProfileResetAction) context;
                // Status 1 runs the value action and any other status runs the context action. A
                // null response is logged as a failure with reason "data is null". The result
                // event is sent on all three paths, and the map passed in is mutated.
                if (updateManualPersonalInfoV2Response != null) {
                    final int status = updateManualPersonalInfoV2Response.status;
                    if (status == 1) {
                        map.put("result", "Success");
                        profileResetAction.invoke();
                    } else {
                        map.put("reason", String.valueOf(status));
                        map.put("result", "Failure");
                        profileResetAction2.invoke();
                    }
                } else {
                    profileResetAction2.invoke();
                    map.put("result", "Failure");
                    map.put("reason", "data is null");
                }
                EventParams params = EventTracker.newParams();
                params.putAll(map);
                EventTracker.getInstance().logEvent("event_improve_profile_result",
                    params);
                return;
            }
            case 3 -> {
                final VCProto.PaymentChannelsV2Response paymentChannelsV2Response =
                    (VCProto.PaymentChannelsV2Response) arg;
                PaymentChannelManager paymentChannelManager =
                    (PaymentChannelManager) target;
                String s = "failed";
                String failReason = null;
                // The cache is updated only on status 1. Listeners are notified on every path with
                // whatever channels are currently held, which may be from an earlier fetch.
                if (paymentChannelsV2Response == null || paymentChannelsV2Response.status !=
                    1) {
                    failReason = paymentChannelsV2Response == null
                        ? "null response" : "invalid response";
                } else {
                    paymentChannelManager.lastRequestKey = (String) value;
                    paymentChannelManager.paymentChannels =
                        paymentChannelsV2Response;
                    // elapsedRealtime is monotonic, so fetch age is unaffected by wall-clock
                    // changes.
                    paymentChannelManager.lastFetchTime =
                        SystemClock.elapsedRealtime();
                    s = "success";
                }

                EventTracker.trackPaymentChannelsLoaded(s, failReason,
                    paymentChannelsV2Response);
                ((PaymentChannelManager) target).notifyListeners(
                    ((PaymentChannelManager) target).paymentChannels);
                HomeCallback homeCallback =
                    (HomeCallback) context;
                if (homeCallback != null) {
                    homeCallback.onResult(((PaymentChannelManager) target).paymentChannels);
                    return;
                }

                return;
            }
            case 4 -> {
                VCProto.PaymentOrderResponse response =
                    (VCProto.PaymentOrderResponse) arg;
                final int defaultValue = IntentPaymentActivity.DEFAULT_VALUE;
                IntentPaymentActivity intentPaymentActivity =
                    (IntentPaymentActivity) target;
                Bundle responseBundle = (Bundle) value;
                String orderParam = (String) context;
                // The order bundle is attached to the activity before the status check, so it is
                // also set on the failure path.
                Bundle orderBundle = OrderBundleFactory.createBundle(responseBundle, response,
                    orderParam);
                intentPaymentActivity.extras = orderBundle;
                if (response != null && response.status == 1) {
                    responseBundle.putString("orderId", response.orderId);
                    EventTracker.trackCreateOrderResult("success", null, responseBundle, null);
                    Intent paymentIntent = OrderBundleFactory.createIntent(orderBundle, response, orderParam);
                    try {
                        // launch_type is written before the event is built so the logged params
                        // include it. startType 1 uses startActivity. Anything else uses
                        // startActivityForResult with request code 11.
                        if (intentPaymentActivity.startType == 1) {
                            intentPaymentActivity.extras.putString(
                                "launch_type", "startActivity");
                        } else {
                            intentPaymentActivity.extras.putString(
                                "launch_type", "startActivityForResult");
                        }
                        Bundle extras = intentPaymentActivity.extras;
                        EventParams params = EventTracker.newParams();
                        params.putAll(EventTracker.toParams(extras));
                        params.put("launch_type", extras.getString("launch_type"));
                        params.put("url_type", extras.getString("url_type"));
                        params.put("auto_launch", extras.getString("auto_launch"));

                        EventTracker.sendEvent("event_payment_intent_launch",
                            params);

                        if (intentPaymentActivity.startType == 1) {
                            intentPaymentActivity.startActivity(paymentIntent);
                            return;
                        } else {
                            intentPaymentActivity.startActivityForResult(paymentIntent, 11);
                            return;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        intentPaymentActivity.extras.putString("from", "startPay");
                        String message = exception.getMessage();
                        EventTracker.trackOtherPaymentVerify("failed", "Launch UPI APP Error",
                            intentPaymentActivity.extras, message);
                        intentPaymentActivity.handleResult("failed", "exception", null);
                        return;
                    }
                }
                // Reached for a null response or any status other than 1.
                orderBundle.putString("from", "upiPurchase");
                EventTracker.trackCreateOrderResult("failed", "error response", responseBundle, null);
                intentPaymentActivity.showCreateOrderFailed();
                return;
            }
            case 5 -> {
                VCProto.WebrtcLogCollectionResponse webrtcLogCollectionResponse =
                    (VCProto.WebrtcLogCollectionResponse) arg;
                LogUploadAcceptor acceptor = (LogUploadAcceptor) target;
                String logKey = (String) value;
                Objects.toString(webrtcLogCollectionResponse);
                acceptor.logger.getClass();
                // The preferences entry is removed with apply, which is asynchronous. The
                // uploading marker is removed with commit, which writes synchronously.
                LiveWebRtcLogger.getLoggerPreferences().edit().remove(logKey).apply();
                ((File) context).delete();
                MiApp.instance
                    .getSharedPreferences("LiveLoggerUploading", 0)
                    .edit()
                    .remove(logKey).commit();
                return;
            }
            case 10 -> {
                VCProto.GetAttributionResultResponse getAttributionResultResponse =
                    (VCProto.GetAttributionResultResponse) arg;
                String requestSource = (String) value;
                AttributionTracker attributionTracker =
                    (AttributionTracker) target;

                if (getAttributionResultResponse != null) {
                    attributionTracker.getClass();
                    // Any positive status counts as success. Retry state resets to an interval of
                    // 10 and a count of 0.
                    if (getAttributionResultResponse.status > 0) {
                        ConfigPreferences.getInstance().putBooleanValue("first_open",
                            false);
                        // Stored attribution params are cleared only when the context string is
                        // non-empty.
                        if (!TextUtils.isEmpty((String) context)) {
                            ConfigPreferences.getInstance().putStringValue(
                                "adjust_attribution_params", "");
                        }
                        attributionTracker.retryInterval = 10;
                        attributionTracker.retryCount = 0;
                        String mediaSource = getAttributionResultResponse.mediaSource;
                        String campaign = getAttributionResultResponse.campaign;
                        String adset = getAttributionResultResponse.adset;
                        ConfigPreferences.getInstance().putStringValue(
                            "ad_channel_net_work", mediaSource);
                        ConfigPreferences.getInstance().putStringValue(
                            "ad_channel_campaign", campaign);
                        ConfigPreferences.getInstance().putStringValue(
                            "ad_channel_ad_group", adset);
                        AttributionTracker.trackChannelsInfo(requestSource, true, getAttributionResultResponse, null);
                        HashMap hashMap = new HashMap();
                        hashMap.put("media_source", mediaSource);
                        hashMap.put("campaign", campaign);
                        hashMap.put("adgroup", adset);
                        hashMap.put("firebase_instance_id",
                            ConfigPreferences.getInstance()
                                .prefs.getString("fb_app_instance_id", ""));
                        if (hashMap.size() >= 1) {
                            ArrayList<AnalyticsLogger> loggers =
                                (ArrayList<AnalyticsLogger>) ((HeaderWriter) ((ObjectDispatcher) EventTracker.getInstance().dispatcher).target).loggers;
                            for (AnalyticsLogger logger : loggers) {
                                if (logger != null) {
                                    logger.setAttribution(hashMap);
                                }
                            }
                        }

                        final long coolDown = getAttributionResultResponse.coolDown;
                        // A coolDown of -1 stores -1 and cancels all pending handler callbacks.
                        // Otherwise next_request is the current time in seconds plus coolDown. For
                        // example, 1000 s + 3600 gives 4600.
                        if (-1L == coolDown) {
                            ConfigPreferences.getInstance().putLongValue(
                                -1L, "next_request");
                            Handler handler = attributionTracker.handler;
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                        } else {
                            ConfigPreferences.getInstance().putLongValue(
                                (System.currentTimeMillis() / 1000) + coolDown,
                                "next_request");
                            attributionTracker.scheduleRequest();
                        }
                        // The account is refreshed only for a logged-in account with a non-empty
                        // jid.
                        if (SessionManager.getInstance().getAccountInfo() != null &&
                            !TextUtils.isEmpty(SessionManager.getInstance().getAccountInfo().jid
                            )) {
                            SessionManager.getInstance().updateAccount(null);
                        }
                    } else {
                        attributionTracker.onRequestFailed();
                        AttributionTracker.trackChannelsInfo(
                            requestSource, false, getAttributionResultResponse,
                            getAttributionResultResponse == null ?
                                "response is null" : String.valueOf(getAttributionResultResponse.status));
                    }
                } else {
                    attributionTracker.onRequestFailed();
                    AttributionTracker.trackChannelsInfo(requestSource, false,
                        getAttributionResultResponse,
                        getAttributionResultResponse == null ?
                            "response is null" : String.valueOf(getAttributionResultResponse.status));
                }

                return;
            }
            case 11 -> {
                ((ChatEntryPresenter) target).bindItem((ItemSelectListener) value,
                    (m_2) context);
                return;
            }
            case 12 -> {
                VCProto.PaymentOrderResponse response =
                    (VCProto.PaymentOrderResponse) arg;
                BrowserPaymentHandler browserPaymentHandler =
                    (BrowserPaymentHandler) target;

                // Loading is hidden before any branch so it never stays visible.
                browserPaymentHandler.hideLoading();
                Bundle bundle = (Bundle) value;
                PaymentCallback paymentListener =
                    browserPaymentHandler.callback;
                if (response != null && response.status == 1) {
                    bundle.putString("orderId", response.orderId);
                    EventTracker.trackCreateOrderResult("success", null, bundle, null);
                    // An empty intentString goes straight to payment with a channel callback.
                    // Otherwise the app picker is shown when payment apps exist, and a false
                    // result from the picker is reported as a failure.
                    if (TextUtils.isEmpty(response.intentString)) {
                        browserPaymentHandler.startPayment((SkuItem) context,
                            response, new PaymentChannelCallback(browserPaymentHandler));
                    } else {
                        ArrayList paymentApps =
                            browserPaymentHandler.getPaymentApps(browserPaymentHandler.host);
                        if (paymentApps == null || paymentApps.isEmpty()) {
                            browserPaymentHandler.startPayment((SkuItem) context,
                                response, null);
                        } else if (!browserPaymentHandler.showPaymentAppPicker(paymentApps,
                            (SkuItem) context, response)) {
                            ((PaymentManager) paymentListener).onPaymentFailed("fragment manager null", null);
                        }
                    }
                } else {
                    EventTracker.trackCreateOrderResult("failed", "error response", bundle, null);
                    ((PaymentManager) paymentListener).onPaymentFailed("error response", null);
                }
                return;
            }
        }

        // arg is unboxed, so a null Boolean throws. Only true returns RESULT_OK (-1) with the
        // "text" extra and finishes the activity. False only hides loading.
        TextEditSaveListener textEditSaveListener =
            (TextEditSaveListener) target;
        Boolean bool = (Boolean) arg;
        MiTextEditActivity activity = textEditSaveListener.activity;
        activity.hideLoading();
        if (bool) {
            Intent intent = (Intent) value;
            intent.putExtra("text", (String) context);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public Object storeEvent() {
        EventStoreClient client = (EventStoreClient) target;
        EventStore eventStore = (EventStore) client.eventStore;
        eventStore.getClass();
        TransportContext transportContext = (TransportContext) value;
        EventInternal eventInternal = (EventInternal) context;
        if (Log.isLoggable(g.s("SQLiteEventStore"), 3)) {
            new StringBuilder("Storing event with priority=").append(transportContext.priority);
        }
        ((Long) eventStore.inTransaction(new EventTask(eventStore, eventInternal, transportContext, 6))).longValue();
        client.clock.schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public void f(com.android.billingclient.api.h_2 billingResult, ProxyHandler proxyHandler) {
        // Only the first product detail is used. An empty list posts a result built from the
        // billing result code.
        BillingHelper billingHelper = (BillingHelper) target;
        billingHelper.getClass();
        AbstractCollection list = (AbstractCollection) proxyHandler.target;
        if (!((List) list).isEmpty()) {
            ArrayList arrayList =
                new ArrayList(1);
            CacheEntry cacheEntry = new CacheEntry(6, false);
            cacheEntry.setProductDetails((n_2) ((List) list).get(0));
            arrayList.add(cacheEntry.build());
            q_2 paramsBuilder = f0_2.a();
            paramsBuilder.C(arrayList);
            String extra = (String) value;
            // Both fields are set only for a non-empty extra.
            if (!TextUtils.isEmpty(extra)) {
                paramsBuilder.b = extra;
                paramsBuilder.c = "B1";
            }
            f0_2 flowParams = paramsBuilder.k();
            billingHelper.postResult(((com.android.billingclient.api.b_2) billingHelper.client).
                c((Activity) (Context) context, flowParams).a);
        } else {
            billingHelper.postResult(BillingHelper.buildResult(billingResult.a, proxyHandler));
        }
    }

    @Override
    public void invoke(Object arg) {
        PlaybackResult playbackResult = (PlaybackResult) arg;
        playbackResult.getClass();
        PlaybackError playbackError = (PlaybackError) target;
        VideoPlayer videoPlayer = playbackResult.player;
        // The playback error is logged before the video format.
        VideoPlayer.logPlaybackError(videoPlayer, playbackError);
        VideoPlayer.logVideoFormat(videoPlayer, (VideoFormat) value);
        ((IOException) context).getMessage();
    }

    @Override
    public Task then(Object arg) {
        final FirebaseMessaging messaging = (FirebaseMessaging) target;
        String scope = (String) value;
        r_2 savedToken = (r_2) context;
        String token = (String) arg;
        String subtype;
        // The token is stored under subtype|T|scope|*. subtype is empty for the default app.
        s_2 store = FirebaseMessaging.c(messaging.b);
        com.google.firebase.e_2 firebaseApp = messaging.a;
        firebaseApp.a();
        if ("[DEFAULT]".equals(firebaseApp.b)) {
            subtype = "";
        } else {
            subtype = firebaseApp.c();
        }
        String appVersion = messaging.i.b();
        // Locking on the store keeps concurrent token writes from interleaving. A null encoded
        // token leaves the stored value unchanged.
        synchronized (store) {
            String encodedToken = r_2.a(token, System.currentTimeMillis(), appVersion);
            if (encodedToken != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(subtype + "|T|" + scope + "|*", encodedToken);
                edit.commit();
            }
        }

        // A NEW_TOKEN broadcast is sent only for the default app, and only when no token was saved
        // or the token changed.
        if (savedToken == null || !token.equals(savedToken.a)) {
            com.google.firebase.e_2 defaultApp = messaging.a;
            defaultApp.a();
            if ("[DEFAULT]".equals(defaultApp.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.a();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new com.google.firebase.messaging.j_2(messaging.b).b(intent);
            }
        }
        // Returns an already-completed task carrying the token.
        return Tasks.forResult(token);
    }
}
