/*
 * Base fragment that implements the BaseView network callbacks with shared dialogs and a failure
 * page inside the layout. Android calls onAttach first, which stores the context that every later
 * step uses. onViewCreated then binds the views, builds the failure page and only after that calls
 * initDatas and initViews, so subclasses can use bound fields and failView there. The retry button
 * on the failure page calls onload, which subclasses override to reload.
 */
package com.quavalio.c.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavalio.c.LoginActivity;
import com.quavalio.c.R;
import com.quavalio.c.mvp.core.BaseView;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.dialog.LoadingDialog;
import com.quavalio.c.ui.dialog.PromptDialog;

/**
 * Fragment基类：与 BaseActivity 对应，绑定视图后依次调用 initDatas、initViews，
 * 准备加载失败提示页，并实现 BaseView 的加载与网络回调。
 */
public class BaseFragment extends Fragment implements BaseView {

    /**
     * Set in onAttach; the loading and prompt dialogs are looked up with this context.
     */
    protected Context context;
    protected View failView;
    private TextView tvFail;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so that fields bound in subclasses are filled before initDatas and
        // initViews run.
        ButterKnife.bind(this, view);

        //加载失败的提示页，点击重新加载调用 onload
        failView = LayoutInflater.from(context).inflate(R.layout.load_fail, null);
        tvFail = failView.findViewById(R.id.error_msg);
        failView.findViewById(R.id.request_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onload();
            }
        });
        // 提示页显示时拦截所有触摸，下面的内容不能点击
        failView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes touches that reach the page itself; the retry button
                // still gets its taps because children receive the event first.
                return true;
            }
        });
        // 与 BaseActivity 一样，只有根布局是 FrameLayout 时才盖在内容上面
        if (view instanceof FrameLayout) {
            ((FrameLayout) view).addView(failView);
        }

        // initDatas runs before initViews, so data prepared there is ready when the views are
        // filled in.
        initDatas();
        initViews();
    }

    @Override
    public void showLoading() {
        // hideLoading passes the same context, which is what lets it reach this dialog.
        LoadingDialog.getInstance(context).setPromotText("请等待").show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.getInstance(context).dismiss();
    }

    @Override
    public void onNetworkError(String msg) {
        //网络错误
        PromptDialog.getInstance(context, msg).show();
        // failView is null only before onViewCreated; after that the page shows the message over
        // the content.
        if (failView != null) {
            tvFail.setText(msg);
            failView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * "10001" 表示登录失效，提示后打开登录页
     */
    @Override
    public void onNetworkFailure(String msg) {
        //请求失败
        if (msg.equals("10001")) {
            // The login page opens only through the finish listener, that is, after the prompt
            // closes.
            PromptDialog.getInstance(context, "请重新登录！")
                    .setOnFinishListener(() -> startActivity(LoginActivity.class))
                    .show();
        } else {
            PromptDialog.getInstance(context, msg).show();
        }
    }

    @Override
    public void onNetworkClose() {
        //网络断开了
        PromptDialog.getInstance(context, "网络无法连接，请确保您的网络可以正常使用").show();
        // 可能在非 UI 线程回调，提示页在 UI 线程里修改
        getActivity().runOnUiThread(() -> {
            if (failView != null) {
                tvFail.setText("网络无法连接,请确保您的网络可以正常使用~");
                failView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 空实现，需要时由子类覆盖
     */
    public void getContextMsg(Context context, ClientPresenter clientPresenter, String url) {
    }

    protected void request(String url) {
    }

    protected void initDatas() {
    }

    protected void initViews() {
    }

    protected void onload() {
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    /**
     * Overload that adds a single string extra, which the target activity reads back by the same
     * key.
     */
    protected void startActivity(Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }
}
