/*
 * Callbacks a countdown view gets for moves, start, ticks, stop and discount.
 */
package com.galtavik.happy.module.billing.util;

public interface CountDownListener {
    void onMove(int i, int i2);

    void onStartTime(int i);

    void onStopTime(boolean z);

    void onTime(int i);

    void updateDiscount(int i);
}
