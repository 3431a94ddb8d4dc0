package com.galtavik.happy.module.live;

import android.graphics.Bitmap;

import app.camera.BitmapCallback;

import com.galtavik.happy.module.dialog.ProxyHandler;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Moderation snapshot of the local video: the captured frame is saved and uploaded off the main
 * thread and then reported to the monitor service for the peer.
 */
public final class ActivityBaseFragmentBinding implements BitmapCallback {
    public final LiveCameraManager manager;
    public final int quality;
    public final String tag;
    public final String peerJid;
    public final String ip;

    public ActivityBaseFragmentBinding(LiveCameraManager manager, int quality, String tag, String peerJid, String ip) {
        this.manager = manager;
        this.quality = quality;
        this.tag = tag;
        this.peerJid = peerJid;
        this.ip = ip;
    }

    @Override
    public void onBitmapCaptured(Bitmap bitmap) {
        Observable.create(new ProxyHandler(bitmap, new ReportInfo(quality, tag, peerJid, ip), 0))
                .subscribeOn(Schedulers.io())
                .subscribe(value -> { }, Throwable::printStackTrace);
    }
}
