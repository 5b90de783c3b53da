/*
 * Draws a filled area chart of one point series, with x labels along the bottom and value labels
 * on the left. setData stores the labels and raw points, and each onDraw rebuilds everything from
 * them. initData wraps the points in a single data set. changePoint maps raw values to pixels,
 * getLineData turns each pair of neighbouring points into a cubic Bezier segment, and drawBezier
 * fills the area under the curve with a vertical gradient. The y labels come from the raw values,
 * and label spacing uses the view size stored in onSizeChanged.
 */
package com.quavalio.c.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.quavalio.c.R;
import com.quavalio.c.model.BezierLineData;
import com.quavalio.c.model.LineDataSet;
import com.quavalio.c.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class WaveView extends View implements View.OnClickListener {

    /**
     * Holds one list of pixel-space segments per data set, rebuilt on every draw and read by
     * drawBezier at the same index as mLineDataSetList.
     */
    private List<List<BezierLineData>> mBezierLineDataList = new ArrayList<>();
    private List<LineDataSet> mLineDataSetList = new ArrayList<>();
    private List<String> xLabels = new ArrayList<>();
    private List<String> yLabels = new ArrayList<>();
    private List<PointF> pointFList;
    /**
     * Holds the view's own size from onSizeChanged, not the screen size; the fill's bottom edge
     * and the label spacing are computed from these.
     */
    private int mScreenHeight;
    private int mScreenWidth;
    /**
     * Pixel margins around the plot area: points run from mMarginLeftRight to width minus
     * mMarginLeftRight, and between the two vertical margins.
     */
    int mMarginLeftRight = 120;
    int mMarginTopBottom = 80;
    private String titleText;

    private Paint mBezierPaint = new Paint();
    private Paint mLineTextPaint = new Paint();
    private Paint mLinePaint = new Paint();
    private Paint mTitlePaint = new Paint();

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mScreenHeight = h;
        mScreenWidth = w;
        setOnClickListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // initData runs on every draw, so new data from setData and the current measured size both
        // take effect at the next redraw.
        initData();
        yLabels = calcutateYLabels(mLineDataSetList.get(0).getOldPointFsList());
        drawBezier(canvas);
        drawXLabel(canvas);
        drawYLabel(canvas);
    }

    @Override
    public void onClick(View v) {

    }

    private void drawBezier(Canvas canvas) {
        mBezierPaint.setStrokeJoin(Paint.Join.ROUND);//圆滑
        mBezierPaint.setStrokeCap(Paint.Cap.ROUND);//圆滑
        for (int ii = 0; ii < mLineDataSetList.size(); ii++) {
            Path path = new Path();
            path.moveTo(mBezierLineDataList.get(ii).get(0).getStartP().x, mBezierLineDataList.get(ii).get(0).getStartP().y);
            for (int i = 0; i < mBezierLineDataList.get(ii).size(); i++) {
                path.cubicTo(mBezierLineDataList.get(ii).get(i).getCp1().x, mBezierLineDataList.get(ii).get(i).getCp1().y, mBezierLineDataList.get(ii).get(i).getCp2().x, mBezierLineDataList.get(ii).get(i).getCp2().y, mBezierLineDataList.get(ii).get(i).getEndP().x, mBezierLineDataList.get(ii).get(i).getEndP().y);
            }
            int color = mLineDataSetList.get(ii).getColor();
            mBezierPaint.setColor(color);
            // Five copies of the line colour give a flat fill when the data set has no gradient;
            // initData always sets one, so its two blues are used.
            int[] gradientColors = {color, color, color, color, color};
            if (mLineDataSetList.get(ii).getGradientColors() != null) {
                gradientColors = mLineDataSetList.get(ii).getGradientColors();
            }
            // Spans the gradient from the top margin to the bottom margin; a null positions array
            // spaces the colours evenly, and CLAMP repeats the end colours beyond that span.
            LinearGradient linearGradient = new LinearGradient(0, mMarginTopBottom, 0, getMeasuredHeight() - mMarginTopBottom, gradientColors, null, Shader.TileMode.CLAMP);
            mBezierPaint.setShader(linearGradient);
            // close the curve along the bottom edge so the area below it gets filled
            path.lineTo(mScreenWidth - mMarginLeftRight, mScreenHeight - mMarginTopBottom);
            path.lineTo(mMarginLeftRight + 0, mScreenHeight - mMarginTopBottom);

            canvas.drawPath(path, mBezierPaint);
            canvas.save();
        }
    }

    /**
     * Only stores the references and does not invalidate, so the chart changes at the next draw.
     */
    public void setData(List<String> xLabels, List<PointF> pointFList) {
        this.xLabels = xLabels;
        this.pointFList = pointFList;
    }

    private void initData() {
        LineDataSet lineDataSet = new LineDataSet();
        lineDataSet.setOldPointFsList(pointFList);
        lineDataSet.setColor(Color.BLACK);
        lineDataSet.setGradientColors(new int[]{getContext().getResources().getColor(R.color.light_blue2), getContext().getResources().getColor(R.color.light_blue4)});
        mLineDataSetList.clear();
        mLineDataSetList.add(lineDataSet);
        mBezierLineDataList.clear();
        for (LineDataSet dataSet : mLineDataSetList) {
            // An empty point list is skipped, but drawBezier still loops over mLineDataSetList
            // and reads index ii of mBezierLineDataList. The two lists only line up when no data
            // set is skipped.
            if (dataSet.getOldPointFsList().size() == 0) {
                continue;
            }
            mBezierLineDataList.add(getLineData(changePoint(dataSet.getOldPointFsList())));
        }
    }

    /**
     * Maps raw points to pixels. maxYValue is raised to 1.1 times a larger y, but each y is
     * compared with the already raised value: ys 2, 5, 5.2 give 2.2, then 5.5, and 5.2 stays below
     * 5.5.
     */
    private List<PointF> changePoint(List<PointF> list) {
        float maxYValue = 0;
        List<PointF> pointFList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float m = list.get(i).y;
            if (maxYValue < m) {
                maxYValue = m + 0.1f * m;
            }
        }
        int xMaxValue = list.size() - 1;
        //x方向每份的值
        float xPerHeight = (getMeasuredWidth() - mMarginLeftRight * 2) * 1.0f / xMaxValue;
        //y方向减去默认的高度
        float stepValue = 0;
        float yDefaultHeight = stepValue + 0;
        //y方向每单位值的大小
        float yPerHeight = (getMeasuredHeight() - mMarginTopBottom * 2) * 1.0f / maxYValue - yDefaultHeight;
        int height = getMeasuredHeight();
        for (int i = 0; i < list.size(); i++) {
            PointF p = list.get(i);
            float x = (p.x - 1) * xPerHeight + mMarginLeftRight;

            // Canvas y grows downward, so the value is subtracted from the bottom edge, plus a
            // further 15 px lift: y = 5 gives 600 - 80 - 400 - 15 = 105.
            float y = height - mMarginTopBottom - (p.y * yPerHeight + yDefaultHeight) - 15;
            pointFList.add(new PointF(x, y));
        }
        return pointFList;
    }

    /**
     * n points give n - 1 segments. Both control points sit at the horizontal midpoint, cp1 at the
     * start height and cp2 at the end height. For (100,200) to (300,100) that gives cp1 (200,200)
     * and cp2 (200,100), so the curve is flat at every point and joins smoothly.
     */
    private List<BezierLineData> getLineData(List<PointF> list) {
        List<BezierLineData> bezierLineDataList = new ArrayList<>();
        for (int i = 0; i < list.size() - 1; i++) {
            PointF startP = list.get(i);
            PointF endP = list.get(i + 1);
            PointF cp1 = new PointF();
            cp1.x = startP.x + (endP.x - startP.x) * (0.5f);
            cp1.y = startP.y;

            PointF cp2 = new PointF();
            cp2.x = startP.x + (endP.x - startP.x) * (0.5f);
            cp2.y = endP.y;

            BezierLineData bezierLineData = new BezierLineData(startP, endP, cp1, cp2);
            bezierLineDataList.add(bezierLineData);
        }
        return bezierLineDataList;
    }

    /**
     * Spacing comes from the label count, not the point count, so labels fall on points only when
     * the counts match. The 36 px left shift equals the text size, and the baseline sits 30 px
     * above the bottom.
     */
    private void drawXLabel(Canvas canvas) {
        //x轴
        float measuredWidth = mScreenWidth - mMarginLeftRight * 2;
        int stepSize = xLabels.size() - 1;
        float xPerHeight = measuredWidth / stepSize;
        mLineTextPaint.setTextSize(36);
        mLineTextPaint.setColor(getContext().getResources().getColor(R.color.light_black));
        for (int i = 0; i < xLabels.size(); i++) {
            canvas.drawText(xLabels.get(i), mMarginLeftRight + xPerHeight * i - 36, getMeasuredHeight() - 30, mLineTextPaint);
            canvas.save();
        }
    }

    /**
     * Six labels give five intervals over the inner height; with height 600 the spacing is 88. The
     * loop starts at 1, so the minimum label is never drawn, and label 1 sits at 600 - 88 - 40 =
     * 472.
     */
    private void drawYLabel(Canvas canvas) {
        //y轴
        float measuredHeight = mScreenHeight - mMarginTopBottom * 2;
        int stepSize = yLabels.size() - 1;
        float yPerHeight = measuredHeight / stepSize;
        mLineTextPaint.setTextSize(36);
        mLineTextPaint.setColor(getContext().getResources().getColor(R.color.light_grey2));
        for (int i = 1; i < yLabels.size(); i++) {
            canvas.drawText(yLabels.get(i), 0, getMeasuredHeight() - yPerHeight * i - 40, mLineTextPaint);
            canvas.save();
        }
    }

    /**
     * Both min and max start at 0, so the range always includes zero: ys 2, 5, 4 give min 0, max 5
     * and step 1. Float concatenation produces "0.0", "1.0" through "5.0".
     */
    private List<String> calcutateYLabels(List<PointF> pointFList) {
        List<String> yLabels = new ArrayList<>();
        float max = 0;
        float min = 0;
        for (PointF pointF : pointFList) {
            if (pointF.y > max) max = pointF.y;
            if (pointF.y < min) min = pointF.y;
        }

        yLabels.add(min + "");
        float step = (max - min) / 5f;
        yLabels.add(min + step + "");
        yLabels.add(min + step * 2 + "");
        yLabels.add(min + step * 3 + "");
        yLabels.add(min + step * 4 + "");
        yLabels.add(max + "");
        return yLabels;
    }

    /**
     * Draws a 3 px black y axis up the left margin and an x axis along the bottom margin.
     */
    private void drawLine(Canvas canvas) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(3.0f);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.BLACK);
        canvas.drawLine(mMarginLeftRight, mScreenHeight - mMarginTopBottom, mMarginLeftRight, mMarginTopBottom, mLinePaint);
        canvas.drawLine(mMarginLeftRight, mScreenHeight - mMarginTopBottom, mScreenWidth - mMarginLeftRight, mScreenHeight - mMarginTopBottom, mLinePaint);
        canvas.save();
    }

    /**
     * Draws the text from setTitleText at 60 px, with its position given by ScreenUtil.getPixel.
     */
    private void drawTitle(Canvas canvas) {
        mTitlePaint.setStyle(Paint.Style.FILL);
        mTitlePaint.setStrokeWidth(3.0f);
        mTitlePaint.setAntiAlias(true);
        mTitlePaint.setTextSize(60);
        mTitlePaint.setColor(getContext().getResources().getColor(R.color.light_black));
        canvas.drawText(titleText, ScreenUtil.getPixel(0), ScreenUtil.getPixel(30), mTitlePaint);
        canvas.save();
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
