/*
 * Builds once, at class load, a JSON-like runtime descriptor string that embeds the device's
 * Android release version.
 */
package app.rtc;

import android.os.Build;

public abstract class WebRtcRuntimeInfo {
    public static final String runtimeInfo;

    static {
        runtimeInfo = com.google.protobuf.a_2.k(new StringBuilder("{'runtime':{'name':'webrtc','version':'54'},'sdk':{'type':'Android','version':3.4},'os':{'name':'Android', 'version':"), Build.VERSION.RELEASE, "}}");
    }
}
