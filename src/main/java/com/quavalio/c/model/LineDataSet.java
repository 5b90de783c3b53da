/*
 * Plain mutable holder for one curve; the list and array are kept as given, not copied.
 */
package com.quavalio.c.model;

import android.graphics.PointF;

import java.util.List;

/**
 * 一条曲线的数据:原始数据点、线条颜色和填充渐变色
 */
public class LineDataSet {

    private List<PointF> oldPointFsList;
    /**
     * An int color left unset stays 0, fully transparent in ARGB.
     */
    private int color;
    /**
     * Null until setGradientColors is called.
     */
    private int[] gradientColors;

    public List<PointF> getOldPointFsList() {
        return oldPointFsList;
    }

    public void setOldPointFsList(List<PointF> oldPointFsList) {
        this.oldPointFsList = oldPointFsList;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
    }
}
