package com.galtavik.happy.ui.widgets;

/**
 * Two shape kinds: rectangle and oval.
 */
public enum ShapeType {
    rect, oval
}
