/*
 * Lets the user apply for a refund of the deposit by picking one of six reason rows. Clicking a
 * row marks it through setChecked, which records the row's label as reason and its tag as
 * reasonId. The free-text suggestion box is shown only for the "other" row. The withdraw button
 * asks for confirmation and then sends refundApply with the opinion and reasonId. A success prompt
 * showing the server message leads to the success screen and closes this one.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.dialog.OperateDialog;
import com.quavalio.c.ui.dialog.PromptDialog;

public class AdvanceRundsWithdrawActivity extends BaseActivity implements MvpView {

    @BindView(R.id.master_busy)
    RelativeLayout masterBusy;
    @BindView(R.id.master_need_money)
    RelativeLayout masterNeedMoney;
    @BindView(R.id.master_dont_use)
    RelativeLayout masterDontUse;
    @BindView(R.id.master_install_other)
    RelativeLayout masterInstallOther;
    @BindView(R.id.master_work_tired)
    RelativeLayout masterWorkTired;
    @BindView(R.id.master_other)
    RelativeLayout masterOther;
    @BindView(R.id.suggestion)
    EditText suggestion;
    /**
     * The currently selected row; it stays null until the first pick, and the withdraw click uses
     * that null to block submission.
     */
    private RelativeLayout checkedMaster;
    /**
     * Label text of the selected row; at submit time it is replaced by the suggestion text for one
     * particular reasonId.
     */
    private String reason;
    /**
     * Read from the label TextView's tag, so every reason row's label needs a non-null tag.
     */
    private String reasonId;
    private String is_bb;

    ClientPresenter clientPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advance_runds_withdraw);
        // Injection runs first, so clientPresenter is already set when super.onCreate runs.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setTitle("申请退款");

    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        String url="/api/littlebee/findAccountInfo";
        // request has no case for this url, so only the superclass handling runs for it.
        request(url);
    }

    @OnClick({R.id.master_busy, R.id.master_need_money, R.id.master_install_other, R.id.master_dont_use, R.id.master_other, R.id.master_work_tired, R.id.withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.master_busy:
                setChecked(masterBusy);
                // Every row except the "other" one hides the suggestion box; any text already
                // typed is kept.
                suggestion.setVisibility(View.GONE);
                break;
            case R.id.master_need_money:
                setChecked(masterNeedMoney);
                suggestion.setVisibility(View.GONE);
                break;
            case R.id.master_install_other:
                suggestion.setVisibility(View.GONE);
                setChecked(masterInstallOther);
                break;
            case R.id.master_dont_use:
                setChecked(masterDontUse);
                suggestion.setVisibility(View.GONE);
                break;
            case R.id.master_other:
                setChecked(masterOther);
                suggestion.setVisibility(View.VISIBLE);
                break;
            case R.id.master_work_tired:
                setChecked(masterWorkTired);
                suggestion.setVisibility(View.GONE);
                break;
            case R.id.withdraw:
                // Nothing is sent until a reason is chosen; a prompt is shown instead.
                if(checkedMaster==null){
                    PromptDialog.getInstance(context,"请选择取消原因").show();
                }else {
                    OperateDialog operateDialog = OperateDialog.getInstance();
                    // The request is sent only from the positive button's callback.
                    operateDialog.setTitle("确定申请退款").setText("").setPostive("确定", new OperateDialog.OnPostiveListener() {
                        @Override
                        public void callBack() {
                            String url="/api/littlebee/preDeposit/refundApply";
                            request(url);
                        }
                    });
                    operateDialog.show();
                }
                break;
        }

    }

    /**
     * Relies on each row's layout: child 0 is the label TextView and child 1 the check ImageView,
     * and any other order makes these casts throw ClassCastException.
     */
    private void setChecked(RelativeLayout newCheckedMaster) {
        // The previous mark is cleared first, so exactly one row shows as checked; picking the
        // same row again unmarks it and immediately marks it again.
        if(this.checkedMaster!=null){
            ((ImageView)this.checkedMaster.getChildAt(1)).setImageResource(R.drawable.ic_apply_bee_unchecked);
        }

        ImageView imageView =(ImageView) newCheckedMaster.getChildAt(1);
        TextView textview=(TextView) newCheckedMaster.getChildAt(0);
        imageView.setImageResource(R.drawable.ic_apply_bee_checked);
        this.reason=textview.getText().toString();
        // toString throws a NullPointerException if the label has no tag.
        this.reasonId=textview.getTag().toString();
        this.checkedMaster=newCheckedMaster;

    }


    @Override
    protected void request(String url) {
        super.request(url);
        RequestInfo requestInfo = new RequestInfo();
        JSONObject jsonObject = new JSONObject();
        switch (url) {

            case "/api/littlebee/preDeposit/refundApply":
                // The body object is handed over before its fields are put, so the fields reach
                // the request only through that shared instance.
                requestInfo.setReqBody(jsonObject);
                // for this reason id the opinion is taken from the suggestion box
                if("6f7cf453e5b54a018f2a193ce79138e5".equals(reasonId)){
                    this.reason=suggestion.getText().toString();
                }
                // The opinion is the row label, or the typed suggestion, which may be empty, when
                // the matching reasonId is selected.
                jsonObject.put("opinion", this.reason);
                jsonObject.put("reasonId", this.reasonId);


                clientPresenter.post("/api/littlebee/preDeposit/refundApply", requestInfo);
                break;
        }


    }

    @Override
    public void onNetworkSuccess(ResponseInfo info) {
        // The url is not checked, so any success delivered here shows the message. Once the prompt
        // finishes, it opens WithDrawSuccessActivity with a "title" extra and closes this screen.
        PromptDialog.getInstance(context,info.getMessage())
                .setOnFinishListener(new PromptDialog.OnFinishListener() {
                    @Override
                    public void callBack() {
                        startActivity(WithDrawSuccessActivity.class,"title","信用金");
                        finish();
                    }
                })
                .show();
    }
}
