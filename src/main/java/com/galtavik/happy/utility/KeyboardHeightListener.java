/*
 * Receives each new keyboard height and whether that height is above zero.
 */
package com.galtavik.happy.utility;

public interface KeyboardHeightListener {
    void onKeyboardHeightChanged(int height, boolean isVisible);
}
