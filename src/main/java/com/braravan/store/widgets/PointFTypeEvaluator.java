/*
 * A ValueAnimator evaluator that moves a point along a quadratic Bezier curve from the start to
 * the end value, bent toward one fixed control point. Every evaluate call returns the same reused
 * PointF.
 */
package com.braravan.store.widgets;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * @description 二阶贝塞尔曲线估值器
 */
public class PointFTypeEvaluator implements TypeEvaluator<PointF> {

    PointF control;//控制 的点

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        PointF point = getBezierPoint(startValue, endValue, control, t);
        return point;
    }

    /**
     * Overwritten on every call, so callers must copy a result they need to keep.
     */
    PointF mPointF = new PointF();

    /**
     * @param point0  起点
     * @param point2  终点
     * @param control 控制点
     * @param t       属性变化百分百
     * @return 曲线上的点
     */
    private PointF getBezierPoint(PointF point0, PointF point2, PointF control, float t) {
        // B(t) = (1-t)²·P0 + 2t(1-t)·C + t²·P2; with t=0.5, start (0,0), control (100,0), end
        // (100,100), x = 0 + 50 + 25 = 75 and y = 0 + 0 + 25 = 25.
        float tempValue = 1 - t;
        float x1 = (point0.x * (tempValue * tempValue)) + (2 * t * tempValue * control.x) + (t * t * point2.x);
        float y1 = ((tempValue * tempValue) * point0.y) + (2 * t * tempValue * control.y) + (t * t * point2.y);
        mPointF.x = x1;
        mPointF.y = y1;
        return mPointF;
    }
}
