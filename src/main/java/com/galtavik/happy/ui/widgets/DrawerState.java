package com.galtavik.happy.ui.widgets;

/**
 * Three drawer states: open on the left, open on the right, closed.
 */
public enum DrawerState {
    LEFT_OPEN,
    RIGHT_OPEN,
    CLOSE
}
