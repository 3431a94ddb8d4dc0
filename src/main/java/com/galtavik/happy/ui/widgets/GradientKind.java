/*
 * Two gradient shapes, whose ordinals ViewSwitchMaps2 maps to case numbers.
 */
package com.galtavik.happy.ui.widgets;

/**
 * Gradient type.
 */
public enum GradientKind {
    LINEAR, RADIAL
}
