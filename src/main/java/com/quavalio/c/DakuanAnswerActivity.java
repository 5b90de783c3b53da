/*
 * Help screen. Two header rows each show or hide their own section and swap that section's arrow
 * icon. The service-knowledge link opens a web page. Feedback opens SuggestionActivity when logged
 * in and the login screen otherwise. The customer-service icon opens a dial dialog, and its
 * positive button places the call.
 */
package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.dialog.DialDialog;
import com.quavalio.c.util.PhoneFuncUtil;

public class DakuanAnswerActivity extends BaseActivity {

    @BindView(R.id.img_fingerpost)
    ImageButton imgFingerpost;
    @BindView(R.id.img_alipay)
    ImageButton imgAlipay;

    @BindView(R.id.btn_fingerpost)
    RelativeLayout btnFingerpost;
    @BindView(R.id.btn_alipay_question)
    RelativeLayout btnAlipayQuestion;
    @BindView(R.id.master_fingerpost)
    LinearLayout masterFingerpost;
    @BindView(R.id.master_alipay)
    LinearLayout masterAlipay;
    @BindView(R.id.Customerservice)
    ImageView Customerservice;
    @BindView(R.id.service_knowlege)
    TextView service_knowlege;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dakuan_answer);
        // Views are bound before super.onCreate, so the fields are already set when the base
        // class's onCreate runs.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        setTitle("小帆解答");
    }


    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * R.id.feedback receives clicks even though no field is bound to that view.
     */
    @OnClick({R.id.btn_fingerpost, R.id.btn_alipay_question,R.id.Customerservice,R.id.service_knowlege,R.id.feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                // The login state is checked on every tap, so a login made on LoginActivity takes
                // effect on the next tap.
                if(GlobVariable.isLogin()){
                    startActivity(SuggestionActivity.class);
                }else{
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.service_knowlege:
                Intent intent = new Intent(context,WebPageActivity.class);
                intent.putExtra("url", "bssp-c/sense/index.html");
                intent.putExtra("title","服务常识");
                startActivity(intent);
                break;
            case R.id.btn_fingerpost:
                // A VISIBLE section collapses to GONE with a right arrow; any other state, GONE or
                // INVISIBLE, expands to VISIBLE with an up arrow.
                if (masterFingerpost.getVisibility() == View.VISIBLE) {
                    //隐藏
                    masterFingerpost.setVisibility(View.GONE);
                    imgFingerpost.setImageResource(R.drawable.ic_dakuan_right_selected);
                } else {
                    masterFingerpost.setVisibility(View.VISIBLE);
                    imgFingerpost.setImageResource(R.drawable.ic_dakuan_up);

                }
                break;
            case R.id.btn_alipay_question:
                //支付宝
                if (masterAlipay.getVisibility() == View.VISIBLE) {
                    //隐藏
                    masterAlipay.setVisibility(View.GONE);
                    imgAlipay.setImageResource(R.drawable.ic_dakuan_right_selected);
                } else {
                    masterAlipay.setVisibility(View.VISIBLE);
                    imgAlipay.setImageResource(R.drawable.ic_dakuan_up);

                }
                break;
            case R.id.Customerservice:
                // A new dialog is built on every tap. The number shown and the number dialed are
                // separate literals and must be kept the same.
                DialDialog diallog=new DialDialog(context);
                diallog.setText("10000000000");
                diallog.setTitle("云帆客服");
                diallog.setPostive("拨打", new DialDialog.OnPostiveListener() {
                    @Override
                    public void callBack() {
                        // Dials with the activity's context once the user confirms, through
                        // PhoneFuncUtil.
                        PhoneFuncUtil.callPhone(DakuanAnswerActivity.this.context, "10000000000");
                    }
                });
                diallog.show();
                break;
        }
    }
}
