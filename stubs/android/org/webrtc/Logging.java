// Stand-in for WebRTC's Logging: severities and the injected Loggable that receives log lines.
package org.webrtc;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    static volatile Loggable loggable;
    static volatile Severity minSeverity = Severity.LS_INFO;

    public static void d(String tag, String message) {
        log(Severity.LS_INFO, tag, message);
    }

    public static void e(String tag, String message) {
        log(Severity.LS_ERROR, tag, message);
    }

    /**
     * With no injected Loggable the line is dropped; WebRTC would still write it to the system
     * log.
     */
    static void log(Severity severity, String tag, String message) {
        Loggable target = loggable;
        if (target != null && severity.ordinal() >= minSeverity.ordinal()) {
            target.onLogMessage(message, severity, tag);
        }
    }
}
