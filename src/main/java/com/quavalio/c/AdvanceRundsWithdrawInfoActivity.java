/*
 * Shows a refund's three-stage progress display and hides the parts that the current status has
 * not reached. The layout is set in onCreate, and initViews then uses the bound fields to hide
 * rows, lines and circles for the value of status.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalio.c.ui.base.BaseActivity;

public class AdvanceRundsWithdrawInfoActivity extends BaseActivity{

    @BindView(R.id.progress_circle1)
    ImageView progressCircle1;
    @BindView(R.id.progress_circle2)
    ImageView progressCircle2;
    @BindView(R.id.progress_circle3)
    ImageView progressCircle3;
    @BindView(R.id.progress_line_1)
    ImageView progressLine1;
    @BindView(R.id.progress_line_2)
    ImageView progressLine2;

    /**
     * Selects the branch in initViews; nothing shown reassigns it after this initializer.
     */
    private String status = "finish";
    @BindView(R.id.progress_date_finish)
    TextView progressDateFinish;
    @BindView(R.id.progress_text_finish)
    TextView progressTextFinish;
    @BindView(R.id.progress_date_processing)
    TextView progressDateProcessing;
    @BindView(R.id.progress_text_processing)
    TextView progressTextProcessing;
    @BindView(R.id.progress_date_commit)
    TextView progressDateCommit;
    @BindView(R.id.progress_text_commit)
    TextView progressTextCommit;
    @BindView(R.id.master_progress_1)
    LinearLayout masterProgress1;
    @BindView(R.id.master_progress_2)
    LinearLayout masterProgress2;
    @BindView(R.id.master_progress_3)
    LinearLayout masterProgress3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the views exist by the time the base class's
        // onCreate runs.
        setContentView(R.layout.activity_advance_runds_withdraw_info);
        super.onCreate(savedInstanceState);
        setTitle("退款处理");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initViews() {
        super.initViews();
        switch (status){
            case "finish":
                break;
            case "processing":
                masterProgress1.setVisibility(View.GONE);
                progressLine2.setVisibility(View.GONE);
                progressCircle3.setVisibility(View.GONE);
                break;
            case "commit":
                masterProgress1.setVisibility(View.GONE);
                masterProgress2.setVisibility(View.GONE);
                progressLine1.setVisibility(View.GONE);
                progressLine2.setVisibility(View.GONE);
                progressCircle2.setVisibility(View.GONE);
                progressCircle3.setVisibility(View.GONE);
                break;
        }
    }

}
