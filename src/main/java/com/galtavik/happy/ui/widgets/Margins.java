/*
 * Mutable holder of four integer edge margins with no behaviour.
 */
package com.galtavik.happy.ui.widgets;

public final class Margins {

    public int left;
    public int right;
    public int top;
    public int bottom;

}
