/*
 * RxJava subscribe hook that releases a WebRTC SurfaceViewRenderer on subscription, on whatever
 * thread subscribing runs.
 */
package com.galtavik.happy.module.live;

import org.webrtc.SurfaceViewRenderer;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RendererReleaser implements ObservableOnSubscribe {

    public final int flag;
    public final SurfaceViewRenderer renderer;

    public RendererReleaser(SurfaceViewRenderer renderer, int flag) {
        this.flag = flag;
        this.renderer = renderer;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Both branches behave the same: the flag selects no different action, and a null renderer
        // is simply skipped.
        switch (this.flag) {
            case 0:
                SurfaceViewRenderer renderer = this.renderer;
                if (renderer != null) {
                    renderer.release();
                    return;
                } else {
                    return;
                }

            default:
                SurfaceViewRenderer renderer2 = this.renderer;
                if (renderer2 != null) {
                    renderer2.release();
                    return;
                } else {
                    return;
                }

        }
    }

}
