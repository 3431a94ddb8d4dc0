// Stand-in for WebRTC's EglBase (native WebRTC cannot load here): a plain EGL context holder.
package org.webrtc;

public class EglBase {
    public static class Context {
    }

    private Context context = new Context();

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        context = null;
    }
}
