/*
 * Shows a drawable through an image matrix built from two parts: a fixed fit-and-center matrix
 * made by initBase, and a gesture matrix that the pinch, rotate, drag and double-tap handlers keep
 * post-multiplying in view coordinates. applyMatrix joins the two, gives the product to the
 * ImageView and recomputes displayRect, the on-screen bounds used as the pivot when rotation snaps
 * on release. Nothing is set up until enable() has been called and the view has a size and a
 * drawable with positive intrinsic size. After that, initBase runs again on every size or drawable
 * change, and restore() clears the gesture part.
 */
package com.itheima.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放、旋转、拖动的图片控件。调用 enable() 开启手势后：双指缩放与旋转，单指拖动，
 * 双击在原始大小与两倍之间切换；松手时缩得比原始小或旋转不是 90 度的倍数就回正。
 * 图片最初适应控件的状态记在 ImageState 里，回到原始大小时按它恢复。
 */
public class PhotoView extends ImageView {
    /**
     * Upper limit for scale; onScale trims its factor so the product never passes it.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Stays false until enable(). While it is false, initBase returns at once and touches fall
     * through to ImageView.
     */
    private boolean isEnable = false;
    /**
     * Fit-center transform from drawable to view coordinates, rebuilt by each initBase.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Accumulated gesture transform, applied after baseMatrix and so in view pixels; restore()
     * resets it to identity.
     */
    private final Matrix animaMatrix = new Matrix();
    /**
     * Reused by applyMatrix to hold baseMatrix followed by animaMatrix.
     */
    private final Matrix synthesisMatrix = new Matrix();
    private final RectF baseRect = new RectF();
    private final RectF viewRect = new RectF();
    /**
     * The fitted bounds mapped by animaMatrix. After a rotation it is the axis-aligned box around
     * the turned image.
     */
    private final RectF displayRect = new RectF();
    private final PointF center = new PointF();
    private float baseScale = 1f;
    /**
     * Gesture zoom relative to the fitted size. Above 1, the parent may not intercept touches;
     * below 1, releasing the finger calls restore().
     */
    private float scale = 1f;
    /**
     * Sum of all rotation steps in degrees since the last restore, used to find the nearest
     * multiple of 90.
     */
    private float rotation = 0f;
    private ImageState initState;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final RotateGestureDetector rotateDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Example: at scale 3 a factor of 1.5 would give 4.5, so the factor becomes 4/3
                // and scale lands exactly on 4. Shrinking is not limited here; it is undone on
                // release.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                }
                scale *= factor;
                // Scaling about the focus point keeps the spot between the fingers still.
                animaMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector gives distances as the previous position minus the new one, so
                // they are negated to move the image with the finger.
                animaMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // From any zoom above 1, a double tap returns to the fitted state. Otherwise scale
                // is set to 2 and the current transform is doubled around the tapped point.
                if (scale > 1f) {
                    restore();
                } else {
                    scale = DOUBLE_TAP_SCALE;
                    animaMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                    applyMatrix();
                }
                return true;
            }
        });
        rotateDetector = new RotateGestureDetector(new RotationListener() {
            @Override
            public void onRotate(float degrees, float focusX, float focusY) {
                rotation += degrees;
                animaMatrix.postRotate(degrees, focusX, focusY);
                applyMatrix();
            }
        });
    }

    /**
     * 开启缩放、旋转、拖动手势
     */
    public void enable() {
        // Setup happens now if the view is already laid out with a drawable; otherwise it waits
        // for onSizeChanged or setImageDrawable.
        isEnable = true;
        initBase();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initBase();
    }

    /**
     * 让图片居中适应控件，并记下这个原始状态
     */
    private void initBase() {
        Drawable drawable = getDrawable();
        // isEnable is tested first: a call made while the ImageView constructor runs sees the
        // default false and returns before the matrices exist.
        if (!isEnable || drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Without MATRIX, ImageView ignores setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        viewRect.set(0, 0, getWidth(), getHeight());
        center.set(viewRect.centerX(), viewRect.centerY());
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // Example: view 1080x1920, drawable 540x540 gives min(2, 3.56) = 2, a 1080x1080 image
        // translated by (0, 420).
        baseScale = Math.min(viewRect.width() / dw, viewRect.height() / dh);
        baseMatrix.reset();
        baseMatrix.postScale(baseScale, baseScale);
        baseMatrix.postTranslate(center.x - dw * baseScale / 2, center.y - dh * baseScale / 2);
        baseRect.set(0, 0, dw, dh);
        // baseRect now holds the fitted image bounds in view coordinates.
        baseMatrix.mapRect(baseRect);
        displayRect.set(baseRect);
        // Made before restore() because restore and applyMatrix read initState.
        initState = new ImageState(baseRect, viewRect, viewRect, displayRect, center, baseScale, 0f, ScaleType.MATRIX);
        restore();
    }

    /**
     * 回到 ImageState 记下的原始状态
     */
    private void restore() {
        // Needs initState. It is reached only after initBase has set it, or from the touch path,
        // which checks it.
        animaMatrix.reset();
        scale = 1f;
        rotation = initState.rotation;
        setScaleType(initState.scaleType);
        applyMatrix();
    }

    private void applyMatrix() {
        // postConcat applies animaMatrix after baseMatrix, so gesture pivots such as finger focus
        // and tap point need no conversion. displayRect is rebuilt from the fitted bounds each
        // time rather than moved step by step.
        synthesisMatrix.set(baseMatrix);
        synthesisMatrix.postConcat(animaMatrix);
        setImageMatrix(synthesisMatrix);
        displayRect.set(initState.baseRect);
        animaMatrix.mapRect(displayRect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable || initState == null) {
            return super.onTouchEvent(event);
        }
        // 放大或多指操作时不让 ViewPager 等父控件抢走手势
        getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        // Every event goes to all three detectors, so one two-finger move can zoom, rotate and pan
        // in the same frame.
        scaleDetector.onTouchEvent(event);
        rotateDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Zoomed out below the fitted size: everything, rotation too, is reset.
            if (scale < 1f) {
                restore();
            } else {
                // 旋转回正到最接近的 90 度
                float target = Math.round(rotation / 90f) * 90f;
                // Example: rotation 100 gives round(1.11) = 1, target 90, a -10 degree turn; 135
                // gives round(1.5) = 2, target 180. Math.round rounds halves up, so -135 goes to
                // -90.
                animaMatrix.postRotate(target - rotation, displayRect.centerX(), displayRect.centerY());
                rotation = target;
                applyMatrix();
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view after
        // ACTION_DOWN.
        return true;
    }
}
