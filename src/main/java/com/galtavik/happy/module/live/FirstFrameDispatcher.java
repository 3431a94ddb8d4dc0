/*
 * Fans one first-frame-rendered event out to every FirstFrameListener in
 * LiveCameraManager.listeners, in list order.
 */
package com.galtavik.happy.module.live;

import rtc.FirstFrameListener;

import java.util.Iterator;

public final class FirstFrameDispatcher implements FirstFrameListener {

    public final LiveCameraManager manager;

    public FirstFrameDispatcher(LiveCameraManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFirstFrameRendered() {
        // initPreviewView installs this dispatcher as RtcClient.liveListener.
        Iterator it = this.manager.listeners.iterator();
        while (it.hasNext()) {
            ((FirstFrameListener) it.next()).onFirstFrameRendered();
        }
    }
}
