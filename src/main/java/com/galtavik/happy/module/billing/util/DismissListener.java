/*
 * Single callback that DismissListenerManager calls on each registered listener.
 */
package com.galtavik.happy.module.billing.util;

public interface DismissListener {
    void onDismiss();
}
