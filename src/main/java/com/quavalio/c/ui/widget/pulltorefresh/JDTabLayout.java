/*
 * Tab strip whose children are TextViews rebuilt by create() from the titles. A click or
 * onPageSelected goes through select(), which recolours and resizes each tab and moves the
 * indicator. The indicator is not a view but a rectangle drawn in dispatchDraw at
 * indicatorPosition; onPageScrolled updates it continuously, and onPageScrollStateChanged snaps it
 * back to the selected index when scrolling stops. The builder setters only store values, so
 * create() must run after them.
 */
package com.quavalio.c.ui.widget.pulltorefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavalio.c.R;
import com.quavalio.c.util.alipay.OnTabSelectedListener;

/**
 * 横排的标签栏：选中的标题变色放大，下方指示条跟随 ViewPager 的滑动移动。
 * 用法：setTabTitles(..).setSelectedIndex(..).setOnTabSelectedListener(..).create()，
 * 再把 ViewPager 的翻页回调转给 onPageScrolled / onPageSelected / onPageScrollStateChanged。
 */
public class JDTabLayout extends LinearLayout {
    private String[] tabTitles = new String[0];
    private int selectedIndex = 0;
    private OnTabSelectedListener onTabSelectedListener;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int indicatorWidth;
    /** 指示条所在的位置，如 1.5 表示停在第 2、3 个标签中间 */
    private float indicatorPosition = 0;

    public JDTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        // The bar is 3 dp high and 24 dp wide, e.g. 9 by 72 px at density 3.
        indicatorHeight = (int) (3 * density);
        indicatorWidth = (int) (24 * density);
        indicatorPaint.setColor(context.getResources().getColor(R.color.colorPrimary));
    }

    public JDTabLayout setTabTitles(String[] titles) {
        this.tabTitles = titles;
        return this;
    }

    public JDTabLayout setSelectedIndex(int index) {
        this.selectedIndex = index;
        // Only stores the index; the tabs show the selection after create().
        this.indicatorPosition = index;
        return this;
    }

    public JDTabLayout setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
        return this;
    }

    /**
     * 按标题重建各个标签
     */
    public void create() {
        removeAllViews();
        for (int i = 0; i < tabTitles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (onTabSelectedListener != null) {
                        onTabSelectedListener.onTabSelected(index);
                    }
                }
            });
            // A zero width with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Applies the stored selection to the newly built tabs.
        select(selectedIndex);
    }

    private void select(int index) {
        selectedIndex = index;
        indicatorPosition = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == index;
            tab.setTextColor(getResources().getColor(selected ? R.color.colorPrimary : R.color.light_black));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 17 : 15);
        }
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // For example, page 0 dragged 40% of the way toward page 1 gives 0.4, so the bar slides
        // between the tabs as the finger moves.
        indicatorPosition = position + positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        select(position);
    }

    /**
     * 滑动停止时指示条回到选中的标签下
     */
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Settles the bar on selectedIndex even if the drag ended between pages.
            indicatorPosition = selectedIndex;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With no titles there is no tab to place the bar under, and the width division below
        // would be by zero.
        if (tabTitles.length == 0) {
            return;
        }
        // Worked example: a width of 1080 with 3 tabs gives tabWidth 360. At position 1.5 with a
        // 72 px bar, left = 360 × 1.5 + (360 − 72) / 2 = 684, which centres the bar on the
        // boundary between tabs 2 and 3.
        float tabWidth = (float) getWidth() / tabTitles.length;
        float left = tabWidth * indicatorPosition + (tabWidth - indicatorWidth) / 2;
        canvas.drawRect(left, getHeight() - indicatorHeight, left + indicatorWidth, getHeight(), indicatorPaint);
    }
}
