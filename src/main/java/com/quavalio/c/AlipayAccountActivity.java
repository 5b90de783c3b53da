/*
 * Shows the user's real name and Alipay account. The displayed values come from GlobVariable, and
 * the account falls back to the copy read from shared preferences at creation. The action button
 * opens identity validation and closes this screen.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.quavalio.c.util.StringUtil;

public class AlipayAccountActivity extends BaseActivity {
    /**
     * Set in onCreate to the most recently created instance, so other code can reach it
     * statically.
     */
    public static AlipayAccountActivity accountActivity;
    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.alipay_account)
    TextView alipayAccount;
    private String alipay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_alipay_account);
        super.onCreate(savedInstanceState);
        accountActivity = this;
        // Read once at creation; onResume uses it only when GlobVariable.ALIPAY_ACCOUNT is blank.
        alipay = SharedPreferencesUtil.getInstance().getString("alipay_account");

        setTitle("支付宝账号");
        addActionButton("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ValidateIdentityCardActivity.class);
                // Finishing here means that leaving the validation flow does not return to this
                // screen.
                finish();
            }
        });
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so values changed while another screen was on top are shown. A
        // blank name leaves the text view as it was.
        if (StringUtil.isNotBlank(GlobVariable.REAL_NAME)) {
            realName.setText(GlobVariable.REAL_NAME);
        }
        if (StringUtil.isNotBlank(GlobVariable.ALIPAY_ACCOUNT)) {
            alipayAccount.setText(GlobVariable.ALIPAY_ACCOUNT);
        }else{
            alipayAccount.setText(alipay);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
    }
}
