/*
 * Declares a single back-press hook that reports its outcome as a boolean.
 */
package com.galtavik.happy.ui.widgets;

public interface BackPressHandler {
    boolean onBackPressed();
}
