package com.galtavik.happy.ui.widgets.newrefreshlayout;

/**
 * The refresh spinner's ring: which of its five rotation steps it is on, and whether the next
 * repeat restarts the cycle.
 */
public class RefreshRing {
    public float offset;
    public boolean restart;
}
