/*
 * Relays each download callback as a message, keyed by the task key, to the handler of the object
 * that owns that key. For kind 0 the positions map and handler are read from a PropsGridAdapter;
 * for other kinds StickerView's static accessors supply its URL-position map and UI handler.
 * Progress, completion and error post codes 1049, 1050 and 1051, so the receiver can look up and
 * refresh the matching item. A task whose key is not in the target's map is dropped.
 */
package com.galtavik.happy.module.live.adapter;

import android.os.Handler;

import com.galtavik.happy.module.live.view.StickerView;

import download.DownloadListenerBase;
import download.DownloadTask;

/**
 * 将道具下载的进度、完成及失败事件转发给目标对应的 Handler
 *
 */
public final class DownloadCallbackListener extends DownloadListenerBase {
    // 0: target 为 PropsGridAdapter，其他: target 为 StickerView
    public final int kind;
    /**
     * Cast according to kind on every callback, so an object of the other type fails with
     * ClassCastException at the first event.
     */
    public final Object target;

    public DownloadCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgress(DownloadTask downloadTask, int current, int total) {
        switch (kind) {
            case 0: {
                // positions and handler are read directly and must already be set:
                // PropsAdapter.getAdapter sets positions, and onAttachedToRecyclerView creates the
                // handler before it registers this listener with the downloader.
                PropsGridAdapter adapter = (PropsGridAdapter) target;
                if (adapter.positions.containsKey(downloadTask.key)) {
                    Handler handler = adapter.handler;
                    // The message is obtained from the same handler it is sent through, so
                    // handleMessage runs on the main looper. Only keys that a bind has recorded
                    // are forwarded.
                    handler.sendMessage(handler.obtainMessage(1049, downloadTask.key));
                }
                return;
            }
            default: {
                StickerView stickerView = (StickerView) target;
                if (StickerView.getUrlPositions(stickerView).containsKey(downloadTask.key)) {
                    StickerView.getUiHandler(stickerView).sendMessage(StickerView.getUiHandler(stickerView).obtainMessage(1049, downloadTask.key));
                }
                return;
            }
        }
    }

    @Override
    public final void onComplete(DownloadTask downloadTask) {
        switch (kind) {
            case 0: {
                PropsGridAdapter adapter = (PropsGridAdapter) target;
                if (adapter.positions.containsKey(downloadTask.key)) {
                    Handler handler = adapter.handler;
                    handler.sendMessage(handler.obtainMessage(1050, downloadTask.key));
                }
                return;
            }
            default: {
                StickerView stickerView = (StickerView) target;
                if (StickerView.getUrlPositions(stickerView).containsKey(downloadTask.key)) {
                    StickerView.getUiHandler(stickerView).sendMessage(StickerView.getUiHandler(stickerView).obtainMessage(1050, downloadTask.key));
                }
                return;
            }
        }
    }

    @Override
    public final void onError(DownloadTask downloadTask, Throwable th) {
        switch (kind) {
            case 0: {
                PropsGridAdapter adapter = (PropsGridAdapter) target;
                if (adapter.positions.containsKey(downloadTask.key)) {
                    Handler handler = adapter.handler;
                    handler.sendMessage(handler.obtainMessage(1051, downloadTask.key));
                }
                return;
            }
            default: {
                StickerView stickerView = (StickerView) target;
                if (StickerView.getUrlPositions(stickerView).containsKey(downloadTask.key)) {
                    StickerView.getUiHandler(stickerView).sendMessage(StickerView.getUiHandler(stickerView).obtainMessage(1051, downloadTask.key));
                }
                return;
            }
        }
    }
}
