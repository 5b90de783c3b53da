/*
 * Shows orders as four pages, one per order status, with four buttons that jump between them and
 * an indicator that slides to match. initViews fills the page list in a fixed order and hands it
 * to the pager. onCreate picks the starting page from the order_status intent extra, and button
 * clicks move indicator and page together. Page indices 0 to 3 tie together the fragmentList
 * order, setSlideCount(4) and every slideAnimation/setCurrentItem pair.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalio.c.model.OrderStatus;
import com.quavalio.c.ui.base.BaseSlideActivity;
import com.quavalio.c.util.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class MineGrabOrderActivity extends BaseSlideActivity {
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.btn_unstart)
    Button btnUnstart;
    @BindView(R.id.btn_starting)
    Button btnStarting;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_appraise)
    Button btnAppraise;
    @BindView(R.id.slide_indicator)
    ImageView slideIndicator;

    private OrderStatus orderStatus = OrderStatus.Whole;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created with the activity and kept for its life; their order in fragmentList, not here,
     * fixes each page index.
     */
    private OrderUnStartFragment unStartFragment = new OrderUnStartFragment();
    private OrderStartingFragment startingFragment = new OrderStartingFragment();
    private OrderUnConfirmFragment unComfirmFragment = new OrderUnConfirmFragment();
    private OrderUnAppraiseFragment unAppraiseFragment = new OrderUnAppraiseFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and viewpager is used right after that call, so
        // views must already be bound once super.onCreate returns.
        setContentView(R.layout.activity_mine_grab_order);
        super.onCreate(savedInstanceState);
        setTitle("我的订单");
        setSlideCount(4);

        // A null result from getInstance is replaced by Whole on the next line, which opens page 0
        // just like UnStart.
        orderStatus = OrderStatus.getInstance(getIntent().getStringExtra("order_status"));
        orderStatus = orderStatus == null ? OrderStatus.Whole : orderStatus;
        viewpager.setScanScroll(false);
        // Example: a status of UnConfirm runs slideAnimation(2) and setCurrentItem(2), showing
        // unComfirmFragment, the third fragment added in initViews.
        switch (orderStatus) {
            case UnStart:
                slideAnimation(0);
                viewpager.setCurrentItem(0);
                break;
            case Starting:
                slideAnimation(1);
                viewpager.setCurrentItem(1);
                break;
            case UnConfirm:
                slideAnimation(2);
                viewpager.setCurrentItem(2);
                break;
            case UnAppraise:
                slideAnimation(3);
                viewpager.setCurrentItem(3);
                break;
            case Whole:
                slideAnimation(0);
                viewpager.setCurrentItem(0);
                break;
        }
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Appends rather than replaces, so positions 0 to 3 hold only when the list starts empty;
        // the adapter reads this same list, so its order is the page order.
        slideAnimation(0);
        fragmentList.add(unStartFragment);
        fragmentList.add(startingFragment);
        fragmentList.add(unComfirmFragment);
        fragmentList.add(unAppraiseFragment);
        viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Each case pairs slideAnimation with setCurrentItem on the same index so the indicator and
     * the visible page stay in step; MineGrabOrderActivity_ViewBinding routes these four ids here.
     */
    @OnClick({R.id.btn_unstart, R.id.btn_starting, R.id.btn_confirm, R.id.btn_appraise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_unstart:
                slideAnimation(0);
                viewpager.setCurrentItem(0);
                break;
            case R.id.btn_starting:
                slideAnimation(1);
                viewpager.setCurrentItem(1);
                break;
            case R.id.btn_confirm:
                slideAnimation(2);
                viewpager.setCurrentItem(2);
                break;
            case R.id.btn_appraise:
                slideAnimation(3);
                viewpager.setCurrentItem(3);
                break;
        }
    }

    class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only for a position it has not yet created, so
            // each shared instance from fragmentList is handed over once.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * These three overrides only forward to FragmentPagerAdapter and change nothing.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return super.isViewFromObject(view, object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }
}
