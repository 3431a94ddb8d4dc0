// Stand-in for WebRTC's SurfaceViewRenderer (a renderer): a SurfaceView that takes frames as a
// VideoSink, reports the first frame and resolution changes to its RendererEvents, draws nothing.
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private boolean initialized, firstFrameRendered, mirror, hardwareScaler;
    private int frameWidth, frameHeight, frameRotation;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        synchronized (this) {
            events = rendererEvents;
            initialized = true;
            firstFrameRendered = false;
        }
    }

    public void release() {
        synchronized (this) {
            initialized = false;
            events = null;
        }
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setEnableHardwareScaler(boolean enabled) {
        this.hardwareScaler = enabled;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents target;
        boolean first, resized;
        synchronized (this) {
            if (!initialized) {
                return;
            }
            target = events;
            first = !firstFrameRendered;
            firstFrameRendered = true;
            resized = frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight
                    || frame.getRotation() != frameRotation;
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
        }
        if (target != null) {
            if (first) {
                target.onFirstFrameRendered();
            }
            if (resized) {
                target.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getRotation());
            }
        }
    }
}
