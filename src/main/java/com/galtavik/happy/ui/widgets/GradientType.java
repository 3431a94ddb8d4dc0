/*
 * Two gradient shapes, whose ordinals WidgetSwitchMaps maps to case numbers.
 */
package com.galtavik.happy.ui.widgets;

/**
 * Gradient type.
 */
public enum GradientType {
    LINEAR,
    RADIAL
}
