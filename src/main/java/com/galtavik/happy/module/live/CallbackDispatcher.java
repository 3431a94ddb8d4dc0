/*
 * Fans one invoke out to each non-null Callback in the owning LiveCameraManager's frameListeners
 * list, in list order.
 */
package com.galtavik.happy.module.live;

import java.util.ArrayList;

public final class CallbackDispatcher implements Callback {

    public final LiveCameraManager owner;

    public CallbackDispatcher(LiveCameraManager owner) {this.owner = owner;}

    @Override
    public final void invoke() {
        // The list's monitor is held through every call, so threads that lock it to add or remove
        // wait. A listener that changes the list from inside invoke can throw
        // ConcurrentModificationException. The cast throws ClassCastException if frameListeners is
        // not an ArrayList or if it holds a non-Callback element.
        synchronized (owner.frameListeners) {
            ArrayList<?> sinks = (ArrayList<?>) owner.frameListeners;
            for (Object element : sinks) {
                Callback callback = (Callback) element;
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    }

}
