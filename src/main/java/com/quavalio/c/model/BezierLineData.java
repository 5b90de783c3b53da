/*
 * Stores the four points of one cubic segment exactly as passed, without copying, so a caller that
 * later moves one of those PointF objects also moves this segment.
 */
package com.quavalio.c.model;

import android.graphics.PointF;

/**
 * 一段三阶贝塞尔曲线:起点、终点和两个控制点
 */
public class BezierLineData {

    private PointF startP;
    private PointF endP;
    private PointF cp1;
    private PointF cp2;

    public BezierLineData(PointF startP, PointF endP, PointF cp1, PointF cp2) {
        this.startP = startP;
        this.endP = endP;
        this.cp1 = cp1;
        this.cp2 = cp2;
    }

    public PointF getStartP() {
        return startP;
    }

    public PointF getEndP() {
        return endP;
    }

    public PointF getCp1() {
        return cp1;
    }

    public PointF getCp2() {
        return cp2;
    }
}
