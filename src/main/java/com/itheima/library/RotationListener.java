/*
 * Receives one rotation step in degrees together with the focus point it turned around.
 */
package com.itheima.library;

/*实现旋转效果*/
interface RotationListener {
    void onRotate(float degrees, float focusX, float focusY);
}
