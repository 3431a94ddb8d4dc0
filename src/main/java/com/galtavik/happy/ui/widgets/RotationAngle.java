package com.galtavik.happy.ui.widgets;

/**
 * Supported rotation degrees.
 */
public enum RotationAngle {
    /**
     * Clockwise quarter turns. WidgetSwitchMaps keys its table by these constants.
     */
    CW_0, CW_90, CW_180, CW_270
}
