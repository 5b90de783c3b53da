/*
 * Shows a personal statistics screen. Its wave chart is filled with six fixed day labels and six
 * points, under a title for the last six days.
 */
package com.quavalio.c;

import android.graphics.PointF;
import android.os.Bundle;

import butterknife.BindView;

import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.widget.WaveView;

import java.util.ArrayList;
import java.util.List;

public class PersonalStatisticsActivity extends BaseActivity {

    @BindView(R.id.wave_view)
    WaveView waveView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_personal_statistics);
        super.onCreate(savedInstanceState);
        setTitle("个人数据统计");
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        // Labels and points match by index. Each point's x is its 1-based position and its y is
        // the plotted value, ranging here from 10 to 6000.
        List<String> titles = new ArrayList<>();
        titles.add("12/23");
        titles.add("12/24");
        titles.add("12/25");
        titles.add("12/26");
        titles.add("12/27");
        titles.add("12/28");

        List<PointF> pointFs = new ArrayList<>();
        pointFs.add(new PointF(1,2400));
        pointFs.add(new PointF(2,6000));
        pointFs.add(new PointF(3,1100));
        pointFs.add(new PointF(4,3750));
        pointFs.add(new PointF(5,200));
        pointFs.add(new PointF(6,10));

        waveView.setData(titles,pointFs);
        waveView.setTitleText("近六天");
    }
}
