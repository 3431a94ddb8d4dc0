/*
 * Handles a successful log zip upload: reads the server's "key" from the response body, takes sid,
 * caller, callee and time from the request JSON stored for that log path, and sends them in a
 * second request whose success and error consumers receive this acceptor with the log path, and
 * the zip file on success.
 */
package com.galtavik.happy.module.live;

import app.checks.CheckUtils;
import com.galtavik.happy.module.api.ApiProvider;
import app.storage.event.EventTask;
import io.reactivex.functions.Consumer;
import app.dispatch3.MultiTaskHandler;

import java.io.IOException;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogUploadAcceptor implements Consumer {

    public final String logKey;
    public final String requestJson;
    public final File logFile;
    public final LiveWebRtcLogger logger;

    public LogUploadAcceptor(
            LiveWebRtcLogger logger,
            String requestJson,
            String logKey,
            File logFile) {
        this.logger = logger;
        this.requestJson = requestJson;
        this.logKey = logKey;
        this.logFile = logFile;
    }

    @Override
    public void accept(Object o) throws IOException, JSONException {
        // string() consumes the body; a non-JSON body throws JSONException, which RxJava routes to
        // the upload subscription's error consumer.
        String remoteLogKey =
                new JSONObject(((okhttp3.ResponseBody) o)
                        .string()).optString("key");
        JSONObject requestJsonObj = new JSONObject(requestJson);
        ApiProvider.requestWebRTCLogCollection(
                remoteLogKey,
                requestJsonObj.optString("sid"),
                requestJsonObj.optString("caller"),
                requestJsonObj.optString("callee"),
                requestJsonObj.optLong("time"))
                .subscribe(new EventTask(this, logKey, logFile, 5),
                        new MultiTaskHandler(this, logKey, 11),
                        CheckUtils.vectorFactory);
    }
}
