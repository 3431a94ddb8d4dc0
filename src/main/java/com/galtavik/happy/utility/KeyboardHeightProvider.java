package com.galtavik.happy.utility;

/**
 * The last keyboard height seen in the window insets, and who is told when it changes.
 */
public final class KeyboardHeightProvider {
    public int keyboardHeight;
    public KeyboardHeightListener listener;
}
