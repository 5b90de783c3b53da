/*
 * Connects a DakuanAnswerActivity to its layout through ButterKnife. The constructor looks up each
 * required view under a root view and stores it in the activity's fields. Clicks on five views all
 * go to the activity's single onViewClicked(View), which tells them apart by the view it receives.
 * The clickable views are also held here, so unbind can detach their listeners. The pairing is
 * used once: construct it after the layout exists, and call unbind once when the views go away,
 * because a second unbind throws.
 */
package com.quavalio.c;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DakuanAnswerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, and a null value afterwards marks this binding as spent.
     */
    private DakuanAnswerActivity target;
    private View viewBtnFingerpost;
    private View viewCustomerservice;
    private View viewBtnAlipayQuestion;
    private View viewServiceKnowlege;
    /**
     * The feedback view has no field in the activity, so this holder is its only reference and the
     * only way unbind can reach its listener.
     */
    private View viewFeedback;

    @UiThread
    public DakuanAnswerActivity_ViewBinding(DakuanAnswerActivity target) {
        // Uses the window's decor view as the search root, so this constructor works only after
        // setContentView has installed the layout; before that, every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DakuanAnswerActivity_ViewBinding(final DakuanAnswerActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws, naming the quoted field, if the id is missing under
        // source. The AsType and castView variants also throw if the view is not of the stated
        // class, so a layout change shows up here at bind time instead of as a null later.
        target.imgFingerpost = Utils.findRequiredViewAsType(source, R.id.img_fingerpost, "field 'imgFingerpost'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.btn_fingerpost, "field 'btnFingerpost' and method 'onViewClicked'");
        target.btnFingerpost = Utils.castView(view, R.id.btn_fingerpost, "field 'btnFingerpost'", RelativeLayout.class);
        viewBtnFingerpost = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, and every such listener shares that gate. Rapid taps across these five views
        // therefore reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.masterFingerpost = Utils.findRequiredViewAsType(source, R.id.master_fingerpost, "field 'masterFingerpost'", LinearLayout.class);
        target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.btn_alipay_question, "field 'btnAlipayQuestion' and method 'onViewClicked'");
        target.btnAlipayQuestion = Utils.castView(view, R.id.btn_alipay_question, "field 'btnAlipayQuestion'", RelativeLayout.class);
        viewBtnAlipayQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.masterAlipay = Utils.findRequiredViewAsType(source, R.id.master_alipay, "field 'masterAlipay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.Customerservice, "field 'Customerservice' and method 'onViewClicked'");
        target.Customerservice = Utils.castView(view, R.id.Customerservice, "field 'Customerservice'", ImageView.class);
        viewCustomerservice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_knowlege, "field 'service_knowlege' and method 'onViewClicked'");
        target.service_knowlege = Utils.castView(view, R.id.service_knowlege, "field 'service_knowlege'", TextView.class);
        viewServiceKnowlege = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a click handler is bound here, with no field, so the activity itself never holds
        // this view.
        view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DakuanAnswerActivity target = this.target;
        // target is set to null just below, so a repeated unbind lands on this check instead of
        // touching fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the activity's view fields to null lets the views be collected even while the
        // activity instance lives on.
        target.imgFingerpost = null;
        target.btnFingerpost = null;
        target.masterFingerpost = null;
        target.imgAlipay = null;
        target.btnAlipayQuestion = null;
        target.masterAlipay = null;
        target.Customerservice = null;
        target.service_knowlege = null;

        // Each listener captures target, so removing it stops later clicks from calling into an
        // activity whose views are already released.
        viewBtnFingerpost.setOnClickListener(null);
        viewBtnFingerpost = null;
        viewBtnAlipayQuestion.setOnClickListener(null);
        viewBtnAlipayQuestion = null;
        viewCustomerservice.setOnClickListener(null);
        viewCustomerservice = null;
        viewServiceKnowlege.setOnClickListener(null);
        viewServiceKnowlege = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
    }
}
