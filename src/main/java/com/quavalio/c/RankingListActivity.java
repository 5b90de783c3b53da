/*
 * Loads the earnings ranking on start and shows it: a list built by RankingListAdapter from the
 * response, plus the user's own rank, avatar and total amount. initDatas posts an empty JSON body
 * through the injected presenter. onNetworkSuccess parses the response data into a StickyEvent
 * that feeds both the list and the header.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.bean.StickyEvent;
import com.quavalio.c.model.GsonImpl;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.adapter.RankingListAdapter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class RankingListActivity extends BaseActivity implements MvpView {

    /**
     * Set by the injection in onCreate; getDataList posts through it.
     */
    ClientPresenter clientPresenter;

    @BindView(R.id.icon)
    RoundedImageView icon;
    @BindView(R.id.imcome_total)
    TextView imcome_total;
    @BindView(R.id.listtop)
    TextView listtop;
    @BindView(R.id.listview)
    ListView listview;

    private RankingListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ranking_list);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        // Views are bound explicitly here, and injection is done, before super.onCreate runs.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        setTitle("嗨赚排行榜");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        getDataList();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    private void getDataList() {
        // The ranking request carries no parameters, only an empty body.
        JSONObject jsonObject = new JSONObject();
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(jsonObject);
        clientPresenter.post("/api/littlebee/home/forbesRanking", requestInfo);

    }

    @Override
    public void onNetworkSuccess(ResponseInfo response) {
        GsonImpl gsonImpl = GsonImpl.get();
        // Turns the fastjson data object back into text and parses that with the Gson wrapper into
        // a StickyEvent.
        StickyEvent data = gsonImpl.toObject(response.getData().toJSONString(), StickyEvent.class);
        // A new adapter for each response replaces the whole list.
        adapter = new RankingListAdapter(context, data);
        listview.setAdapter(adapter);

        // The rank is compared as a string. The unranked marker is shown as text. Ranks 1 to 3 set
        // a rank-specific background drawable and set no text. Any other rank, such as "7", is
        // shown as its text.
        if (data.getRanking().equals("未上榜")) {
            listtop.setText("未上榜");
        } else if (data.getRanking().equals("1")){
            listtop.setBackground(getResources().getDrawable(R.drawable.ic_listtop_1));
        }else if (data.getRanking().equals("2")){
            listtop.setBackground(getResources().getDrawable(R.drawable.ic_listtop_2));
        }else if (data.getRanking().equals("3")){
            listtop.setBackground(getResources().getDrawable(R.drawable.ic_listtop_3));
        } else {
            listtop.setText(data.getRanking());
        }

        GlideUtil.diskCacheStrategy(data.getHeadPortrait(), context, icon);

        imcome_total.setText(data.getAmount());
    }
}
