package com.galtavik.happy.ui.widgets.newrefreshlayout;

/**
 * State of the refresh spinner's arc: trim and rotation now and at the start of the cycle, and the
 * colour it is drawn in.
 */
public class RefreshState {
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float previousStartTrim;
    public float previousEndTrim;
    public float previousRotation;
    public int[] colors = {0xFF000000};
    public int colorIndex;
    public int color;
    public boolean resetPending;

    public void setColorIndex(int index) {
        colorIndex = index;
        color = colors[index];
    }

    /** Takes the current trim and rotation as the start of the next cycle. */
    public void updateArcs() {
        previousStartTrim = startTrim;
        previousEndTrim = endTrim;
        previousRotation = rotation;
    }
}
