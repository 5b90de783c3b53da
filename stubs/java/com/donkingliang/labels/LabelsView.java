/*
 * Stand-in for LabelsView: a row of text labels that wraps onto further lines. A tap on a label
 * calls the OnLabelClickListener and, in a selecting mode, selects it (setSelected, shown by a
 * darker fill). SelectType NONE (default): labels are not selected; SINGLE_IRREVOCABLY: exactly
 * one label is selected, the first one after setLabels, and tapping it again keeps it selected.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {
    private SelectType selectType = SelectType.NONE;
    private OnLabelClickListener onLabelClickListener;
    private final int gap;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap, padding and gray and white colours are fixed in this stub, which ignores attrs,
        // unlike the library, which reads label text colour, background and margins from XML
        // attributes.
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final int position = i;
            label.setText(labels.get(i));
            label.setTag(labels.get(i));
            label.setPadding(gap * 3 / 2, gap / 2, gap * 3 / 2, gap / 2);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectType == SelectType.SINGLE_IRREVOCABLY) {
                        select(label);
                    }
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onLabelClick(label, label.getTag(), position);
                    }
                }
            });
            addView(label);
            show(label, false);
        }
        if (selectType == SelectType.SINGLE_IRREVOCABLY && getChildCount() > 0) {
            select((TextView) getChildAt(0));
        }
    }

    public void setSelectType(SelectType type) {
        selectType = type;
        clearAllSelect();
        if (type == SelectType.SINGLE_IRREVOCABLY && getChildCount() > 0) {
            select((TextView) getChildAt(0));
        }
    }

    /** Clears every selected label. */
    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            show((TextView) getChildAt(i), false);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    private void select(TextView label) {
        clearAllSelect();
        show(label, true);
    }

    private void show(TextView label, boolean selected) {
        label.setSelected(selected);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(gap);
        background.setStroke(1, Color.GRAY);
        background.setColor(selected ? Color.GRAY : Color.WHITE);
        label.setBackground(background);
        label.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            usedWidth = Math.max(usedWidth, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    /**
     * Only two of the library's select types exist in this stub; the library also has SINGLE and
     * MULTI.
     */
    public enum SelectType {
        NONE, SINGLE_IRREVOCABLY
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
