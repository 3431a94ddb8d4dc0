/*
 * Context wrapper that MiApp installs only in the webview process. It answers getPackageName by
 * scanning the current call stack, so only Chromium's BuildInfo sees a different name and every
 * other caller gets the real package.
 */
package com.galtavik.happy;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

public final class WebViewContextWrapper extends ContextWrapper {
    public WebViewContextWrapper(Context base) {
        super(base);
    }

    // Reports Chrome's package name when Chromium's BuildInfo asks from getAll() outside its constructor.
    @Override
    public String getPackageName() {
        StackTraceElement[] els = Thread.currentThread().getStackTrace();
        boolean isGetAllCall = false;
        boolean isConstructCall = false;
        for (StackTraceElement el : els) {
            String cls = el.getClassName();
            String mtd = el.getMethodName();
            // A frame counts only if its class name contains the BuildInfo class name; an <init>
            // frame anywhere on the stack marks the constructor and keeps the real name.
            if (cls == null || !cls.contains("org.chromium.base.BuildInfo")
                    || TextUtils.isEmpty(mtd)) {
                continue;
            }
            if (mtd.equals("getAll")) {
                isGetAllCall = true;
            } else if (mtd.equals("<init>")) {
                isConstructCall = true;
            }
        }
        if (isGetAllCall && !isConstructCall) {
            return "com.android.chrome";
        }
        return super.getPackageName();
    }
}
