/*
 * Small error and record holder whose kind picks the toString format: kind 0, as built by
 * GameWebViewClient, prints e.g. "errorCode:-2; detail:host lookup", kind 3 prints a DFile-style
 * record, and any other kind falls back to Object.toString.
 */
package app.gamecenter;

import android.util.Log;

public final class ErrorInfo {

    // Selects how the instance is used and printed
    public final int kind;
    public String detail;
    public int code;

    public ErrorInfo() {
        this.kind = 3;
    }

    /**
     * The text doubles as the log tag for logWarning, and code is set to Log.DEBUG (3), so
     * logWarning's check passes.
     */
    public ErrorInfo(String detail) {
        this.kind = 1;
        this.code = Log.DEBUG;
        this.detail = detail;
    }

    public void logWarning(String message) {
        if (code <= Log.DEBUG) {
            Log.w(detail, message);
        }
    }

    public ErrorInfo(int code, String detail, int kind) {
        this.kind = kind;
        this.code = code;
        this.detail = detail;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "errorCode:" + code + "; detail:" + detail;
            case 3:
                return com.google.protobuf.a_2.k(new StringBuilder("DFile{id=").append(code).append(", url='"), detail,
                        "', status=0, path='null', soFar=0, totalSize=0}");
            default:
                return super.toString();
        }
    }
}
