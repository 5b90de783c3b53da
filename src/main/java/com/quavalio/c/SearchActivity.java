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
        ButterKnife.bind(this);
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Android");
        arrayList.add("IOS");
        arrayList.add("前端");
        arrayList.add("后台");
        arrayList.add("微信开发");
        arrayList.add("游戏开发");
        searchHistory.setLabels(arrayList);
        ArrayList<String> arrayList2 = new ArrayList<>();
        arrayList2.add("Android");
        arrayList2.add("IOS");
        arrayList2.add("前端");
        arrayList2.add("后台");
        arrayList2.add("微信开发");
        arrayList2.add("游戏开发");
        searchHot.setLabels(arrayList2);
    }

    @OnClick({R.id.btn_right, R.id.actionbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
              break;
        }
    }
}
