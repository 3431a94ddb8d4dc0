/*
 * Refreshes one item in a page of props when that item's material download progresses, finishes or
 * fails. Each bind records a download key and its position in positions; DownloadCallbackListener
 * posts keyed messages to handler, and handleMessage maps the key back to a position and notifies
 * that item. Attaching creates the main-looper handler and registers the download listener, and
 * detaching unregisters it and clears the map.
 */
package com.galtavik.happy.module.live.adapter;

import android.widget.Toast;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.BindViewChangeListener;

import java.util.HashMap;

import download.MaterialDownloader;
import app.binder.MultiTypeAdapter;

/**
 * 监听道具下载状态，并刷新对应位置的条目。
 *
 */
public final class PropsGridAdapter extends MultiTypeAdapter implements BindViewChangeListener, Handler.Callback {
    public HashMap positions;
    public DownloadCallbackListener downloadListener;
    public Handler handler;
    public RecyclerView recyclerView;
    public androidx.appcompat.view.menu.f_2 attachListener;

    public final void release() {
        MaterialDownloader.getInstance().removeListener(this.downloadListener);
        this.handler.removeMessages(1050);
        this.handler.removeMessages(1051);
        this.positions.clear();
    }

    public final void refreshItem(Message message) {
        // An unknown key returns null and is ignored. The range check skips positions left over
        // after the item list shrank.
        Object obj = this.positions.get(message.obj);
        if (obj == null) {
            return;
        }
        int intValue = ((Integer) obj).intValue();
        if (intValue >= 0 && intValue < this.items.size()) {
            notifyItemChanged(intValue);
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 1049:
            case 1050:
                refreshItem(message);
                return true;
            case 1051:
                refreshItem(message);
                // A failure also shows a short toast on the application context; a duration of 0
                // is Toast.LENGTH_SHORT.
                Toast.makeText(MiApp.instance, R.string.download_failed_hint, 0).show();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.handler = new Handler(Looper.getMainLooper(), this);
        MaterialDownloader.getInstance().addListener(this.downloadListener);
        recyclerView.addOnAttachStateChangeListener(this.attachListener);
    }

    @Override
    public final void onBindViewChangeListener(String key, int position) {
        // A later bind of the same key overwrites its earlier position.
        this.positions.put(key, position);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnAttachStateChangeListener(this.attachListener);
        this.recyclerView = null;
        release();
    }
}
