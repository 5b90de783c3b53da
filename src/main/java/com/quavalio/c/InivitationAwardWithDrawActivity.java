/*
 * Withdrawal screen for invitation rewards. The money input is checked on every change by an
 * ExamineTextWatcher built with 2 and the input itself. Tapping the whole-withdraw text copies
 * mWholeMoney into the input.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalio.c.model.ExamineTextWatcher;
import com.quavalio.c.ui.base.BaseActivity;

public class InivitationAwardWithDrawActivity extends BaseActivity {
    @BindView(R.id.day_withdraw)
    TextView dayWithdraw;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.money_prompt)
    TextView moneyPrompt;
    @BindView(R.id.whole_withdraw)
    TextView wholeWithdraw;

    /**
     * Value written into the money input when the whole-withdraw text is tapped.
     */
    private String mWholeMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invitation_award_with_draw);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Added in initViews, after the views are bound, so it sees every later edit, including
        // text set by the whole-withdraw tap.
        money.addTextChangedListener(new ExamineTextWatcher(2, money));
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @OnClick(R.id.whole_withdraw)
    public void onViewClicked(View view) {
        // setText replaces whatever the user typed, and the change still passes through the
        // watcher added in initViews.
        money.setText(mWholeMoney);
    }
}
