/*
 * An RxJava Throwable consumer that renders the stack trace into a string with
 * Log.getStackTraceString.
 */
package com.galtavik.happy.module.api;

import android.util.Log;

import io.reactivex.functions.Consumer;

class ErrorLogger implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.getStackTraceString(throwable);
    }
}
