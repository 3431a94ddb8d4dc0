package com.galtavik.happy.ui.widgets;

/**
 * Supported rotation degrees.
 */
public enum ImageRotation {
    /**
     * Clockwise quarter turns. ViewSwitchMaps2 keys its table by these constants.
     */
    CW_0, CW_90, CW_180, CW_270
}
