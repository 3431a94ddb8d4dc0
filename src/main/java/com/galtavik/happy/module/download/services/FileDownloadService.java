/*
 * Android service that, on creation, records itself as the shared download context, copies the
 * minimum progress step and time from the download properties into DownloadUtils, and builds a
 * DownloadServiceHandler around a new DownloadEngine. The start, bind and destroy callbacks
 * forward to that handler through the weak reference, first re-creating the handler in start and
 * bind if the reference is empty.
 */
package com.galtavik.happy.module.download.services;

import handler.DownloadEngine;
import handler.DownloadServiceHandler;
import handler.ServiceHandler;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import downloader.DownloadContext;
import downloader.DownloadProperties;
import downloader.DownloadUtils;

import java.lang.ref.WeakReference;

@SuppressLint("Registered")
public class FileDownloadService extends Service {

    public WeakReference<ServiceHandler> taskManagerRef;

    private DownloadServiceHandler taskManager;

    @Override
    public void onCreate() {
        super.onCreate();
        DownloadContext.context = this;
        DownloadProperties downloadSetting = DownloadProperties.Holder.INSTANCE;
        try {
            int downloadMinProgressStep = downloadSetting.minProgressStep;
            // If the current process is not the downloader process, the first check throws, so
            // neither setting is copied and DownloadUtils keeps its existing values; the exception
            // is only printed.
            if (!DownloadUtils.isDownloaderProcess(DownloadContext.context))
                throw new IllegalAccessException("This value is used in the :filedownloader process, so set this value in your process is without effect. You can add 'process.non-separate=true' in 'filedownloader.properties' to share the main process to FileDownloadService. Or you can configure this value in 'filedownloader.properties' by 'download.min-progress-step'.");
            DownloadUtils.minProgressStep = downloadMinProgressStep;
            long downloadMinProgressTime = downloadSetting.minProgressTime;
            if (!DownloadUtils.isDownloaderProcess(DownloadContext.context))
                throw new IllegalAccessException("This value is used in the :filedownloader process, so set this value in your process is without effect. You can add 'process.non-separate=true' in 'filedownloader.properties' to share the main process to FileDownloadService. Or you can configure this value in 'filedownloader.properties' by 'download.min-progress-time'.");
            DownloadUtils.minProgressTime = downloadMinProgressTime;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Runs whether or not the progress settings were applied.
        initTaskManager();
    }

    /**
     * Each call replaces both the strong field and the weak reference with a new handler built on
     * a new engine, so state held by the earlier handler is dropped.
     */
    public final void initTaskManager() {
        DownloadEngine config = new DownloadEngine();
        WeakReference<FileDownloadService> serviceWeak = new WeakReference<>(this);
        DownloadServiceHandler manager = new DownloadServiceHandler(config);
        // The service keeps a strong reference to the handler for its lifetime. Each entry
        // point re-creates it when get() returns null.
        taskManager = manager;
        taskManagerRef = new WeakReference<>(manager);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (taskManagerRef.get() == null) {
            initTaskManager();
        }
        // Checked again before the handler is used.
        if (taskManagerRef.get() != null) {
            try {
                // Exceptions from the handler are printed and swallowed, so the service still
                // returns START_STICKY.
                taskManagerRef.get().onStartCommand();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // START_STICKY asks the system to restart the service if it is killed after this call.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (taskManagerRef.get() == null) {
            initTaskManager();
        }
        taskManagerRef.get().onBind();
        // Binding clients receive no IBinder from this service, although the handler is still told
        // about the bind.
        return null;
    }

    @Override
    public void onDestroy() {
        // Unlike start and bind, destroy does not re-create a missing handler; it just skips the
        // call.
        if (taskManagerRef.get() != null) {
            taskManagerRef.get().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Adds no members, so it behaves exactly like FileDownloadService.
     */
    public static class SharedMainProcessService extends FileDownloadService {
    }
}
