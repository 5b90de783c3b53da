/*
 * Shows the user's invitation totals and a paged invitation history, and opens the invite, rules
 * and withdrawal screens. onCreate posts two requests through the injected ClientPresenter, and
 * onNetworkSuccess routes each response by its URL: one fills three total labels, the other builds
 * or extends the history list. Pull-to-refresh resets pageNo to 1, and load-more advances it while
 * it is below totalPage; both re-post the records request. pageNo, totalPage and mList are the
 * shared paging state, and a first-page response must arrive before later pages can be appended.
 */
package com.quavalio.c;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.adapter.InvitationHistoryAdapter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.widget.pulltorefresh.PullToRefreshLayout;
import com.quavalio.c.ui.widget.pulltorefresh.PullableScrollView;
import com.quavalio.c.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.UUID;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 邀请友人
 */
public class InvitationActivity extends BaseActivity implements MvpView {


    @BindView(R.id.scroll_view)
    PullableScrollView scrollView;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.btn_invitation)
    ImageButton btnInvitation;
    @BindView(R.id.total_award)
    TextView totalAward;
    @BindView(R.id.total_invitation)
    TextView totalInvitation;
    @BindView(R.id.total_invitation_success)
    TextView totalInvitationSuccess;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.rule)
    ImageButton rule;
    @BindView(R.id.withdraw)
    TextView withdraw;

    /**
     * Set by the injection in onCreate; every request posts through it, so injection has to happen
     * before the first request call.
     */
    ClientPresenter clientPresenter;
    private InvitationHistoryAdapter mAdapter;
    /**
     * Rows of the history list; a page-1 response replaces it, and later pages append to it in
     * place so the adapter built on page 1 sees the added rows.
     */
    private JSONArray mList;
    /**
     * Page last requested for inviteRecords; starts at 1, is reset to 1 by refresh and is
     * incremented by load-more.
     */
    private int pageNo = 1;
    /**
     * Page count taken from the latest page-1 response; it stays 1 until one arrives, and while it
     * is 1 load-more requests nothing.
     */
    private int totalPage = 1;
    private String is_bb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invitation);
        // Injection fills clientPresenter before super.onCreate and before the two requests below,
        // which post through it.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        // Both requests are posted here, and onNetworkSuccess tells their responses apart by URL
        // rather than by order.
        request("/api/invitation/myInvitation");
        request("/api/invitation/inviteRecords");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRefreshLayout();
    }

    @OnClick({R.id.back, R.id.btn_invitation, R.id.rule, R.id.withdraw})
    public void onViewClicked(View view) {
        // Built up front for the two cases that open WebPageActivity with url and title extras.
        Intent intent = new Intent(context, WebPageActivity.class);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_invitation:
                //邀请活动页面
                intent.putExtra("url", "bssp-c/invite/index.html?inviteCode=" + UUID.randomUUID().toString() + GlobVariable.INVITATION_CODE);
                intent.putExtra("title", "邀请用户");
                startActivity(intent);
                break;
            case R.id.rule:
                intent.putExtra("url", "bssp-c/invite/invite_rules.html");
                intent.putExtra("title", "活动规则");
                startActivity(intent);
                break;
            case R.id.withdraw:
                //奖励金提现

                is_bb = SharedPreferencesUtil.getInstance().getString("is_bee");
                // GlobVariable.isBee() picks the target: true opens NickNameActivity, false opens
                // InvitationWithDrawActivity.
                if (GlobVariable.isBee()) {
                    startActivity(new Intent(context, NickNameActivity.class));
                } else {
                    startActivity(InvitationWithDrawActivity.class);
                }
                break;
        }


    }

    @Override
    protected void request(String url) {
        super.request(url);
        RequestInfo requestInfo = new RequestInfo();
        JSONObject reqBody = new JSONObject();

        // myInvitation sends an empty body and inviteRecords the page number; the switch only
        // picks out the URLs this screen knows about.
        switch (url) {
            case "/api/invitation/myInvitation":
                requestInfo.setReqBody(reqBody);
                break;
            case "/api/invitation/inviteRecords":
                reqBody.put("pageNo", pageNo);
                requestInfo.setReqBody(reqBody);
                break;
        }
        // Any other URL is still posted, with no body set on requestInfo.
        clientPresenter.post(url, requestInfo);
    }

    @Override
    public void onNetworkSuccess(ResponseInfo response) {
        JSONObject data = response.getData();
        // Routes by the response's URL; responses for any other URL change nothing here.
        switch (response.getUrl()) {
            // Copies the three totals as strings straight from the data object into their labels.
            case "/api/invitation/myInvitation":
                //累计奖励
                totalAward.setText(data.getString("totalbouns"));
                //邀请中
                totalInvitation.setText(data.getString("onTheWayCount"));
                //已成功
                totalInvitationSuccess.setText(data.getString("avaliableTotalCount"));

                break;
            case "/api/invitation/inviteRecords":
                // Page 1 replaces the list and its adapter and records totalPage; any later page
                // appends to mList and notifies the existing adapter, so it depends on an earlier
                // page-1 response having set mList and mAdapter.
                if (pageNo == 1) {
                    mList = data.getJSONArray("list");
                    mAdapter = new InvitationHistoryAdapter(context, mList);
                    listView.setAdapter(mAdapter);
                    // Read only from page-1 responses; for example, totalPage 3 lets load-more
                    // request pages 2 and 3.
                    totalPage = data.getInteger("totalPage");
                } else {
                    mList.addAll(data.getJSONArray("list"));
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Attaches the pull listener and the two loading GIFs; if a GIF is missing or unreadable, only
     * a stack trace is printed and the rest of setup still runs.
     */
    protected void initRefreshLayout() {
        pullToRefreshLayout.setOnPullListener(new PullListener());
        try {
            pullToRefreshLayout.setGifRefreshView(new GifDrawable(getResources(), R.drawable.gif_loading));
            pullToRefreshLayout.setGifLoadmoreView(new GifDrawable(getResources(), R.drawable.gif_loading));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Replaces the bound scrollView with the layout's own pullable view.
        scrollView = (PullableScrollView) pullToRefreshLayout.getPullableView();
    }

    public class PullListener implements PullToRefreshLayout.OnPullListener {

        @Override
        public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            // Refresh always starts over from page 1, so its response takes the page-1 branch and
            // rebuilds the list.
            pageNo = 1;
            request("/api/invitation/inviteRecords");
            // Ends the refresh state as soon as the request has been posted.
            pullToRefreshLayout.refreshFinish(0);
        }

        @Override
        public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            // 还有下一页时加载，否则结束加载
            if (totalPage > pageNo) {
                pageNo++;
                request("/api/invitation/inviteRecords");
                pullToRefreshLayout.loadmoreFinish(0);
            } else {
                InvitationActivity.this.pullToRefreshLayout.loadmoreFinish(0);
            }
        }
    }
}
