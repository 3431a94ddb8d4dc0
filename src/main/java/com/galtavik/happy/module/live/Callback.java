/*
 * Single-method, no-argument hook that CallbackDispatcher both implements and fans out.
 */
package com.galtavik.happy.module.live;

public interface Callback {
    void invoke();
}
