package com.galtavik.happy.ui.widgets;

import android.graphics.Canvas;

/**
 * Draw hook HollowLayout accepts (and does not keep).
 */
public interface OnDrawHollowListener {
    void onDrawHollow(Canvas canvas);
}
