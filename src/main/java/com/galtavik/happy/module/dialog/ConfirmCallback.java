/*
 * Callback with one method, onConfirm, which takes no arguments and returns nothing.
 */
package com.galtavik.happy.module.dialog;

public interface ConfirmCallback {
    void onConfirm();
}
