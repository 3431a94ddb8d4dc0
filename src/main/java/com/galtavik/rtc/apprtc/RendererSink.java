package com.galtavik.rtc.apprtc;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/** Passes frames on to a target sink that can be swapped or cleared while frames arrive. */
public final class RendererSink implements VideoSink {
    private VideoSink target;

    public synchronized void setTarget(VideoSink target) {
        this.target = target;
    }

    @Override
    public synchronized void onFrame(VideoFrame frame) {
        if (target != null) {
            target.onFrame(frame);
        }
    }
}
