package com.galtavik.happy.ui.widgets;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public final class BezierPointEvaluator implements TypeEvaluator {

    /**
     * 三阶贝塞尔曲线的两个控制点，
     */
    public PointF control1;

    public PointF control2;

    /**
     * control1 and control2 must be assigned before the first call, or this throws
     * NullPointerException. Every call returns a new PointF.
     */
    @Override
    public final Object evaluate(float t, Object startValue, Object endValue) {
        PointF start = (PointF) startValue;
        PointF end = (PointF) endValue;

        // At t = 0.5 the four weights are 1/8, 3/8, 3/8 and 1/8, summing to 1. t = 0 gives start
        // and t = 1 gives end.
        float s = 1 - t;

        PointF point = new PointF();//存放坐标点
                /*
                    根据三次方贝塞尔曲线公式计算 t 时刻 贝塞尔曲线对应的坐标
                    B(t) = P0 * (1-t)^3 + 3 * P1 * t * (1-t)^2 + 3 * P2 * t^2 * (1-t) + P3 * t^3, t ∈ [0,1]
                */
        point.x = s * s * s * start.x + 3 * control1.x * t * s * s + 3 * control2.x * t * t * s + end.x * t * t * t;
        point.y = s * s * s * start.y + 3 * control1.y * t * s * s + 3 * control2.y * t * t * s + end.y * t * t * t;
        return point;
    }
}
