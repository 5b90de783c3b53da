/*
 * Shows one order's signing record as a calendar grid. onCreate builds the view and then onload
 * posts the order code to the signing-record endpoint. onNetworkSuccess stores the service dates,
 * times and sign list, empties the grid through clear, and rebuilds it with drawCelendar. Each day
 * from the start date to the end date, inclusive, gets one cell, seven cells to a row, and the
 * sign record at the same index colours that cell. Tapping a signed cell moves the red highlight
 * to it and shows its times, and the previous* fields restore the cell it leaves.
 */
package com.quavalio.c;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.util.TimeUtil;

import java.util.Calendar;
import java.util.Date;

public class SignListActivity extends BaseActivity implements MvpView {

    @BindView(R.id.current_date)
    TextView currentDate;
    @BindView(R.id.service_date)
    TextView serviceDate;
    @BindView(R.id.signin_time)
    TextView signinTime;
    @BindView(R.id.signout_time)
    TextView signoutTime;
    @BindView(R.id.signin_time_real)
    TextView signinTimeReal;
    @BindView(R.id.signout_time_real)
    TextView signoutTimeReal;
    @BindView(R.id.late_time)
    TextView lateTime;
    @BindView(R.id.nickname)
    TextView nickname;

    /**
     * Nothing in this class assigns this field, so the component's inject call must run before
     * onload posts through it.
     */
    ClientPresenter clientPresenter;

    private LinearLayout master;
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * The cell currently highlighted in red, plus the day text and normal colours to put back when
     * another signed cell is tapped; it stays null until a signed first cell or a tap sets it.
     */
    private ImageView previousBg = null;
    private TextView previousDay;
    private int previousFontColor;
    private int previousBgColor = 0;
    private JSONArray mBeeList = new JSONArray();
    /**
     * Records are matched to cells by index: record i belongs to the day i days after the service
     * start date.
     */
    private JSONArray mSignList = new JSONArray();
    private String mStartDate;
    private String mEndDate;
    private String mStartTime;
    private String mEndTime;
    /**
     * A moving cursor for drawCelendar: clear resets it to the start date, and it advances one day
     * per drawn cell.
     */
    private Calendar currentCalendar;
    private String mOrderId;
    private boolean mIsSigned;
    private int mPreviousBeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_sign_list);
        // Injection comes before super.onCreate and onload because onload needs clientPresenter.
        DaggerUserComponent.builder()
                .userModule(new UserModule(this))
                .build().inject(this);
        super.onCreate(savedInstanceState);
        setTitle("签单记录");
        master = findViewById(R.id.master);
        // Default restore colour; onNetworkSuccess resets it to 0 before every redraw.
        previousBgColor = getResources().getColor(R.color.sign_cell_lightblue);
        onload();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        mOrderId = getIntent().getStringExtra("order_id");
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        // Calendar.MONTH is zero-based, hence the +1; months and days are not zero-padded.
        nickname.setText(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onload() {
        super.onload();
        JSONObject body = new JSONObject();
        // The order code is the only request field; the reply comes back through onNetworkSuccess
        // under the same path.
        body.put("orderCode", mOrderId);
        RequestInfo httpRequestInfo = new RequestInfo();
        httpRequestInfo.setReqBody(body);
        clientPresenter.post("/api/littlebee/order/signingRecord", httpRequestInfo);
    }

    protected void clear() {
        // Uses mStartDate, so it can only run after onNetworkSuccess stores it; removing every row
        // lets a repeated response redraw without stacking grids.
        currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(TimeUtil.toDate(mStartDate));//服务开始日期
        master.removeAllViews();
    }

    //签单界面显示日历
    private void drawCelendar() {
        // Span in days. For example, the 10th to the 16th gives 6, and the loop then draws 7 cells
        // (i = 0..6).
        int countDays = caculCountDays();
        int remainder = countDays % 7;
        int weeks = caculCountDays() / 7;

        LinearLayout weekLayout = null;
        // The bound is inclusive, giving countDays + 1 cells, one for each day from start to end.
        for (int i = 0; i <= countDays; i++) {
            // Each cell is inflated fresh, so the click listener below captures its own days and
            // daysBg views.
            View templateView = LayoutInflater.from(SignListActivity.this).inflate(R.layout.signinfo_calendar_cell, null);
            final TextView days = templateView.findViewById(R.id.days);
            final TextView monthText = templateView.findViewById(R.id.month);
            final ImageView daysBg = templateView.findViewById(R.id.bg_days);
            // A cell counts as signed only when the list has a record at its index, so days past
            // the end of the list draw as unsigned.
            mIsSigned = mSignList.size() > i;
            final JSONObject signInfo = mIsSigned ? mSignList.getJSONObject(i) : null;
            // Every seventh cell starts a new row, so rows count days from the start date, not
            // weekdays.
            if (i % 7 == 0) {
                weekLayout = new LinearLayout(SignListActivity.this);
                weekLayout.setOrientation(LinearLayout.HORIZONTAL);
                master.addView(weekLayout);
            }
            // The month label appears on the first cell and on day 1 of any later month; elsewhere
            // INVISIBLE hides it but keeps its space.
            if (currentCalendar.get(Calendar.DAY_OF_MONTH) == 1 || i == 0) {
                monthText.setText((currentCalendar.get(Calendar.MONTH) + 1) + "月");
            } else {
                monthText.setVisibility(View.INVISIBLE);
            }
            weekLayout.addView(templateView);
            days.setText(currentCalendar.get(Calendar.DAY_OF_MONTH) + "");
            if (mIsSigned) {
                if (signInfo != null && "1".equals(signInfo.getString("isLate"))) {
                    daysBg.setImageDrawable(getColorDrawable(getResources().getColor(R.color.light_red)));
                    if (i == 0) {
                        previousFontColor = getResources().getColor(R.color.white);
                        previousBgColor = getResources().getColor(R.color.light_red);
                    }
                } else {
                    daysBg.setImageDrawable(getColorDrawable(getResources().getColor(R.color.sign_cell_lightblue)));
                    if (i == 0) {
                        previousFontColor = getResources().getColor(R.color.white);
                        previousBgColor = getResources().getColor(R.color.sign_cell_lightblue);
                    }
                }
                // The first signed cell starts selected: it is painted red and recorded as
                // previousBg, and the branch above stored its normal colours so the first tap
                // elsewhere restores it.
                if (i == 0) {
                    daysBg.setImageDrawable(getColorDrawable(getResources().getColor(R.color.red)));
                    previousBg = daysBg;
                    previousDay = days;
                }
                //记录普通背景颜色
                daysBg.setTag(getResources().getColor("1".equals(signInfo.getString("isLate"))
                        ? R.color.light_red : R.color.sign_cell_lightblue));

                days.setTextColor(getResources().getColor(R.color.white));
            } else {
                // Unsigned days get a white cell, grey text and no tag, so tapping them does
                // nothing.
                daysBg.setImageDrawable(getColorDrawable(getResources().getColor(R.color.white)));
                days.setTextColor(getResources().getColor(R.color.light_grey2));
            }

            // The click listener checks this tag; unsigned cells never receive it.
            if (mIsSigned) templateView.setTag("is_sign");

            templateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("is_sign".equals(view.getTag())) {
                        //将上一个背景颜色变回来
                        if (previousBg != null) {
                            previousBg.setImageDrawable(getColorDrawable(previousBgColor));
                            previousDay.setTextColor(previousFontColor);
                        }
                        previousBg = daysBg;
                        previousDay = days;
                        // Saves this cell's colours before repainting it so the next tap can
                        // restore them; the background colour is the int stored earlier as the tag
                        // on daysBg.
                        previousFontColor = days.getCurrentTextColor();
                        previousBgColor = Integer.valueOf(daysBg.getTag().toString());
                        daysBg.setImageDrawable(getColorDrawable(getResources().getColor(R.color.red)));
                        days.setTextColor(getResources().getColor(R.color.white));
                        signinTimeReal.setText("签到时间:" + signInfo.getString("signInTime"));
                        signoutTimeReal.setText("签退时间:" + signInfo.getString("signBackTime"));
                        // A lateTime of "0" hides the late label; any other value is shown as
                        // minutes.
                        if ("0".equals(signInfo.getString("lateTime"))) {
                            lateTime.setVisibility(View.GONE);
                        } else {
                            lateTime.setText("迟到" + signInfo.getString("lateTime") + "分钟");
                            lateTime.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // Advances the shared cursor for the next cell; no listener reads it, so cells already
            // drawn are unaffected.
            currentCalendar = advanceOneDay(currentCalendar);
        }

    }

    /**
     * Mutates and returns the same Calendar; under the default lenient Calendar, day 31 of a
     * 31-day month plus one rolls over to day 1 of the next month.
     */
    private Calendar advanceOneDay(Calendar currentCalendar) {
        currentCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH) + 1);
        return currentCalendar;
    }

    /**
     * Whole days from the start date to the end date, across a new year too.
     */
    private int caculCountDays() {
        // Rounding instead of truncating absorbs a day that is an hour short: 6 days minus one
        // hour is 5.96 days, which rounds to 6.
        return (int) Math.round((endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / 86400000d);
    }

    private int getColor(Drawable tintColor) {
        return getResources().getColor(R.color.white);
    }

    /**
     * Each call creates a new drawable, so no two cells share one instance.
     */
    private ColorDrawable getColorDrawable(int color) {
        ColorDrawable cd = new ColorDrawable();
        cd.setColor(color);
        return cd;
    }

    @Override
    public void onNetworkSuccess(ResponseInfo result) {
        JSONObject response = result.getData();
        // Only the signing-record path is handled; any other URL is ignored.
        switch (result.getUrl()) {
            case "/api/littlebee/order/signingRecord":
                mStartTime = response.getString("serviceStartTime");
                mEndTime = response.getString("serviceEndTime");
                mStartDate = response.getString("serviceStartDate");
                mEndDate = response.getString("serviceEndDate");
                serviceDate.setText(mStartDate + "至" + mEndDate);
                signinTime.setText("开始时间:" + mStartTime);
                signoutTime.setText("结束时间:" + mEndTime);
                // Both calendars must be set before drawCelendar, which takes its cell count from
                // them.
                startCalendar = Calendar.getInstance();
                startCalendar.setTime(TimeUtil.toDate(mStartDate));
                endCalendar = Calendar.getInstance();
                endCalendar.setTime(TimeUtil.toDate(mEndDate));
                mSignList = response.getJSONArray("signList");
                clear();
                if (mSignList.size() > 0) {
                    // The first record fills the detail views to match the first cell's highlight;
                    // if the list is empty, the detail views keep their earlier text.
                    JSONObject todaySignIn = mSignList.getJSONObject(0);
                    signinTimeReal.setText("签到时间:" + todaySignIn.getString("signInTime"));
                    signoutTimeReal.setText("签退时间:" + todaySignIn.getString("signBackTime"));
                    // Here the late label follows isLate and shows lateTime minutes only when
                    // isLate is "1".
                    if (!"1".equals(todaySignIn.getString("isLate"))) {
                        lateTime.setVisibility(View.GONE);
                    } else {
                        lateTime.setText("迟到" + todaySignIn.getString("lateTime") + "分钟");
                        lateTime.setVisibility(View.VISIBLE);
                    }
                }
                // Drops the selection from an earlier draw, whose views clear has just removed, so
                // the first tap does not repaint a detached cell.
                previousBg = null;
                previousDay = null;
                previousFontColor = 0;
                previousBgColor = 0;
                drawCelendar();
                break;
        }
    }
}
