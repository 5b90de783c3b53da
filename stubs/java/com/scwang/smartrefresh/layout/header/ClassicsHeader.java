/*
 * Stand-in for SmartRefreshLayout 1.x: the classic header, a title line telling the pull state
 * and a line with the time of the last refresh.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends RelativeLayout implements RefreshHeader {
    private final TextView title;
    private final TextView lastTime;

    public ClassicsHeader(Context context) {
        super(context);
        // Only the two text lines are shown in this stub, while the library's classic header also
        // shows an arrow and a progress image beside them.
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);
        title = new TextView(context);
        title.setText("下拉可以刷新");
        lastTime = new TextView(context);
        // The time starts as the moment this header is built, while the library's header keeps the
        // last refresh time across launches in shared preferences.
        lastTime.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(new Date()));
        center.addView(title);
        center.addView(lastTime);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(center, params);
    }

    /** Sets the text size of the last-refresh time, in sp. */
    public void setTextSizeTime(int sizeSp) {
        lastTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    /** Sets the gap between the title and the last-refresh time, in dp. */
    public void setTextTimeMarginTop(int marginDp) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lastTime.getLayoutParams();
        params.topMargin = (int) (marginDp * getResources().getDisplayMetrics().density);
        lastTime.setLayoutParams(params);
    }

    /** Sets the title text size, in sp. */
    public void setTextSizeTitle(int sizeSp) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        setBackgroundColor(colors[0]);
        title.setTextColor(colors[1]);
        lastTime.setTextColor(colors[1]);
    }

    @Override
    public void onStateChanged(RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                title.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                title.setText("释放立即刷新");
                break;
            case Refreshing:
                title.setText("正在刷新...");
                break;
            case RefreshFinish:
                title.setText("刷新完成");
                lastTime.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(new Date()));
                break;
            default:
                break;
        }
    }
}
