/*
 * Callback receiving a single untyped result object.
 */
package com.galtavik.happy.utility;

public interface ResultCallback {
    void onResult(Object result);

}
