/*
 * Appends to the shared logger's buffer and flushes it to file on a background looper, so buffered
 * writes and flushes run in message order on one thread. The flush timer and the stats collection
 * re-post themselves, the first every second and the second at the configured interval. The final
 * message flushes, cancels everything pending, zips log directories, starts their uploads and
 * quits the thread.
 */
package com.galtavik.happy.module.live;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.checks.CheckUtils;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.utility.CacheEntry;
import com.galtavik.happy.utility.CallbackDispatcher;
import app.zalrarix.ActionDispatcher;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import rtc.RtcClient;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.Set;

import org.webrtc.PeerConnection;

public final class LogHandler extends Handler {

    /**
     * Quit at the end of the final upload message.
     */
    public final HandlerThread thread;
    public final LiveWebRtcLogger logger;

    public LogHandler(LiveWebRtcLogger logger, Looper looper, HandlerThread thread) {
        super(looper);
        this.logger = logger;
        this.thread = thread;
    }

    // 16: append a log line, 17: flush the buffer every second,
    // 18: collect RTC stats, 19: zip pending logs, upload them and stop the thread
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 16: {
                try {
                    String logContent = (String) msg.obj;
                    this.logger.buffer.append(logContent);
                    // Each message ends up on its own line, with a newline added if missing.
                    if (!logContent.endsWith("\n")) {
                        this.logger.buffer.append("\n");
                    }
                    // Above 65536 buffered chars the buffer is flushed at once and the timer
                    // restarted, so the next periodic flush comes a full second later rather than
                    // right after this one.
                    if (this.logger.buffer.length() > 65536) {
                        LiveWebRtcLogger.flushToFile(this.logger);
                        removeMessages(17);
                        sendEmptyMessageDelayed(17, 1000);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 17: {
                LiveWebRtcLogger.flushToFile(this.logger);
                // Re-posting keeps the one-second flush loop alive until it is removed.
                sendEmptyMessageDelayed(17,
                        1000);
                break;
            }
            case 18: {
                LiveCameraManager cameraManager = LiveCameraManager.instance;
                ActionDispatcher statsDispatcher = new ActionDispatcher(this.logger, 12);
                RtcClient rtcClient = cameraManager.rtcSession;
                // Stats are requested only when the RTC client, its channel and the peer
                // connection all exist; results arrive later through the CacheEntry callback.
                if (rtcClient != null) {
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(statsDispatcher, 15);
                    com.galtavik.rtc.apprtc.RtcClient peerClient = rtcClient.channel;
                    if (peerClient != null) {
                        PeerConnection peerConnection = peerClient.peerConnection;
                        if (peerConnection != null) {
                            peerConnection.getStats(new CacheEntry(rtcClient, callbackDispatcher, 21, false));
                        }
                    }
                }
                // Rescheduled even without a peer connection, so a later tick can collect once one
                // exists.
                sendEmptyMessageDelayed(18,
                        this.logger.logCollectionProperty.interval);
                break;
            }
            case 19: {
                // Flushing first gets the last buffered lines into the files before zipping;
                // removing all messages then stops the flush and stats loops from re-arming.
                LiveWebRtcLogger.flushToFile(this.logger);
                removeCallbacksAndMessages(null);
                LiveWebRtcLogger.zipLogDirectory((String) msg.obj);
                // Entries map a log directory path to its request JSON; a missing zip is created,
                // and an entry whose directory is gone is removed.
                Map<String, ?> logs =
                        LiveWebRtcLogger.getLoggerPreferences().getAll();
                Set<String> keys = logs.keySet();
                for (String logPath : keys) {
                    File toZipFile = new File(com.google.protobuf.a_2.h(logPath, ".zip"));
                    if (!toZipFile.exists()) {
                        File logDir = new File(logPath);
                        if (!logDir.exists()) {
                            LiveWebRtcLogger
                                    .getLoggerPreferences()
                                    .edit()
                                    .remove(logPath)
                                    .apply();
                            continue;
                        }
                        LiveWebRtcLogger.zipLogDirectory(logPath);
                    }
                    // The uploading marker is written with commit() before the upload, so a later
                    // pass skips this path.
                    if (MiApp.instance.getSharedPreferences(
                                    "LiveLoggerUploading", 0)
                            .contains(logPath)) {
                        continue;
                    }
                    MiApp.instance
                            .getSharedPreferences("LiveLoggerUploading", 0)
                            .edit()
                            .putInt(logPath, 0)
                            .commit();
                    String req = (String) logs.get(logPath);
                    Observable<okhttp3.ResponseBody> responseBodyFileUriUtils = ApiProvider.uploadLogFile(toZipFile);
                    Scheduler scheduler = Schedulers.io();
                    // Upload runs and is observed on the io scheduler, not this looper, so
                    // quitting the thread below does not stop it.
                    Observable task = responseBodyFileUriUtils.subscribeOn(scheduler).observeOn(scheduler);
                    task
                            .subscribe(new LogUploadAcceptor(
                                            this.logger, req,
                                            logPath,
                                            toZipFile),
                                    new CacheEntry(this.logger,
                                            logPath, 10, false),
                                    CheckUtils.vectorFactory);
                }
                // quitSafely() handles messages already due, then stops; later posts are dropped.
                this.thread.quitSafely();
                break;
            }
            default:
                break;
        }
    }
}
