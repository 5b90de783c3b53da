/*
 * Builds a search screen with a search action button and two label groups, one for search history
 * and one for popular terms. Each group is filled with the same six fixed labels.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.quavalio.c.ui.base.BaseActivity;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.search_history)
    LabelsView searchHistory;
    @BindView(R.id.search_hot)
    LabelsView searchHot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search);
        super.onCreate(savedInstanceState);
        addActionButton(R.drawable.ic_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Binding happens before the label groups are filled, because setLabels needs the
        // searchHistory and searchHot fields to be assigned.
        ButterKnife.bind(this);
        ArrayList<String> historyLabels = new ArrayList<>();
        historyLabels.add("Android");
        historyLabels.add("IOS");
        historyLabels.add("前端");
        historyLabels.add("后台");
        historyLabels.add("微信开发");
        historyLabels.add("游戏开发");
        searchHistory.setLabels(historyLabels);
        ArrayList<String> hotLabels = new ArrayList<>();
        hotLabels.add("Android");
        hotLabels.add("IOS");
        hotLabels.add("前端");
        hotLabels.add("后台");
        hotLabels.add("微信开发");
        hotLabels.add("游戏开发");
        searchHot.setLabels(hotLabels);
    }

    /**
     * Receives clicks from the btn_right and actionbar views, which the binding class wires to
     * this method.
     */
    @OnClick({R.id.btn_right, R.id.actionbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
              break;
        }
    }
}
