package com.galtavik.happy.ui.widgets;

/**
 * Six popup positions: centre, right or left, each below or above.
 */
public enum PopupPosition {
    centerBottom,
    rightBottom,
    leftBottom,
    centerTop,
    rightTop,
    leftTop,
}
