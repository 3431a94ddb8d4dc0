/*
 * Callback with one method, onAction, which takes no arguments and returns nothing.
 */
package com.galtavik.happy.module.dialog;

public interface DialogCallback {
    void onAction();
}
