package com.galtavik.happy.ui.widgets.animatedbutton;

/**
 * 按钮缩放类型
 */
public enum SelectableScaleStyle {
    // 按下放大
    SCALE_MAX,
    // 按下缩小
    SCALE_MIN
}
