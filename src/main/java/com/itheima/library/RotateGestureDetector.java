/*
 * Turns two-finger touches into rotation angles. A pointer going down or up while exactly two
 * pointers are present stores the slope between pointers 0 and 1. Each later move with two or more
 * pointers compares the arc tangent of the new slope with the stored one and reports the
 * difference, in degrees, with the pointers' midpoint.
 */
package com.itheima.library;

import android.view.MotionEvent;

public class RotateGestureDetector {
    private float lastSlope;
    private float slope;
    private float y1;
    private float y0;
    private float x0;
    private float x1;
    private RotationListener listener;

    public RotateGestureDetector(RotationListener listener) {
        this.listener = listener;
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                //屏幕上有两根手指时
                if (event.getPointerCount() == 2) {
                    //求两点之间的斜率-k-
                    lastSlope = computeSlope(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    //求两点之间的斜率-k-
                    slope = computeSlope(event);

                    //反正切值之差，即旋转角度
                    double atanD = Math.toDegrees(Math.atan(slope)) - Math.toDegrees(Math.atan(lastSlope));

                    //忽略过大的角度跳变
                    if (Math.abs(atanD) <= 120) {
                        listener.onRotate((float) (atanD), (x1 + x0) / 2, (y1 + y0) / 2);
                    }
                    // The baseline advances even when a jump was filtered out, so the next move is
                    // measured from the current line and not from the old one.
                    lastSlope = slope;
                }
                break;
        }
    }

    //拿到斜率
    private float computeSlope(MotionEvent event) {
        x0 = event.getX(0);
        y0 = event.getY(0);

        x1 = event.getX(1);
        y1 = event.getY(1);
        // Equal x values give an infinite slope, whose arc tangent is 90 degrees. Two identical
        // points give NaN, which fails the 120-degree check, so no callback is made.
        return (y1 - y0) / (x1 - x0);
    }
}
