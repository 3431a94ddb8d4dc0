/*
 * Mutable holder of four integer edge offsets; callers set the fields directly.
 */
package com.galtavik.happy.ui.widgets;

/**
 * Offset.
 */
public final class Offsets {

    public int left;
    public int right;
    public int top;
    public int bottom;

}
