package com.galtavik.happy.ui.widgets;

/**
 * Empty interface with no members; it only declares a type.
 */
public interface PopupCallback {
}
