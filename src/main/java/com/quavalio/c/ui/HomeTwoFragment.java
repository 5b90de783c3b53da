/*
 * Builds a home screen with an image banner, a scrolling marquee of service titles, an active-user
 * count and a three-tab ViewPager of child fragments under a pull-to-refresh layout. onCreate
 * registers for EventBus and injects the ClientPresenter, and onActivityCreated creates the pages,
 * tab strip and listeners. Every onResume posts a request whose reply fills the active count. A
 * pull to refresh is forwarded to the child fragment of the selected page, and a HomeColseLoad
 * event ends the refresh animation.
 */
package com.quavalio.c.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.InstantSheetFragment;
import com.quavalio.c.NearbyFragment;
import com.quavalio.c.R;
import com.quavalio.c.RankingListActivity;
import com.quavalio.c.ShortTermFragment;
import com.quavalio.c.eventbean.HomeColseLoad;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseFragment;
import com.quavalio.c.ui.widget.pulltorefresh.JDTabLayout;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.PathUtil;
import com.quavalio.c.util.alipay.OnTabSelectedListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTwoFragment extends BaseFragment implements MvpView {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewPager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    JDTabLayout jdTabLayout;
    private FragmentViewPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;
    private InstantSheetFragment instantSheetFragment;
    private ShortTermFragment shortTermFragment;
    private NearbyFragment nearbyFragment;

    @BindView(R.id.active_count)
    TextView active_count;
    @BindView(R.id.master_toplist)
    LinearLayout master_toplist;

    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * bannerImgs holds drawable resource ids in step with bannerTitles; initDatas adds one of
     * each, so the banner has one image with one title.
     */
    private List<Integer> bannerImgs = new ArrayList<>();
    List<String> bannerTitles = new ArrayList<>();

    /**
     * The order here must match fragmentList and the refresh dispatch: index 0 instant, 1
     * short-term, 2 nearby.
     */
    private String[] dataTitle = {"即时单", "短期单", "附近商家"};
    /**
     * viewpage_index picks which child fragment a refresh goes to. currentPageIndex remembers the
     * page shown before a swipe so it can be paused. Both start at 0 to match the initial page.
     */
    private int viewpage_index = 0;
    private int currentPageIndex = 0;

    /**
     * The Dagger member injector assigns this field during onCreate, so it must stay non-private.
     */
    ClientPresenter clientPresenter;

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        this.banner.startAutoPlay();
    }

    @Override
    public void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription lasts for the
        // fragment instance, not just its view.
        EventBus.getDefault().register(this);
        // Must run before onResume, which uses clientPresenter in getBaseMessage.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);//注入
    }


    /**
     * MAIN thread mode lets finishRefresh touch the layout whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(HomeColseLoad homeColseLoad) {
        CloseOnRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hometwofragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
        //初始化Viewpager的碎片
        fragmentList = new ArrayList<>();

        // Child fragments are created fresh each time this runs and handed to the adapter with the
        // child fragment manager.
        instantSheetFragment = new InstantSheetFragment();
        shortTermFragment = new ShortTermFragment();
        nearbyFragment = new NearbyFragment();

        fragmentList.add(instantSheetFragment);
        fragmentList.add(shortTermFragment);
        fragmentList.add(nearbyFragment);

        // The tab strip starts on index 0, matching setCurrentItem(0) below.
        jdTabLayout.setTabTitles(dataTitle)//设置默认标题
                .setSelectedIndex(0)//设置默认选中位置
                .create();//创建
        adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), viewpager, fragmentList);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        setOnListener();
    }


    public void CloseOnRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * Refreshes only the instant page, whichever tab is selected.
     */
    public void getImmediate() {
        instantSheetFragment.OnRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the active count is requested again each time the fragment
        // comes back.
        getBaseMessage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //初始化banner数据
    @Override
    protected void initDatas() {
        super.initDatas();
        bannerImgs.add(R.drawable.banner_1);
        bannerTitles.add("title1");
    }

    @Override
    protected void initViews() {
        titleList.add(getString(R.string.home_server_one));
        titleList.add(getString(R.string.home_server_two));
        titleList.add(getString(R.string.home_server_three));
        titleList.add(getString(R.string.home_server_four));
        titleList.add(getString(R.string.home_server_five));
        titleList.add(getString(R.string.home_server_six));
        titleList.add(getString(R.string.home_server_seven));
        titleList.add(getString(R.string.home_server_eight));

        marqueeView.startWithList(titleList, R.anim.anim_bottom_in, R.anim.anim_top_out);

        //设置指示的样式
        this.banner.setBannerStyle(4);
        //图片加载器
        this.banner.setImageLoader(new BannerImgLoader());
        //加载图片
        this.banner.setImages(bannerImgs);
        //设置动画的效果
        this.banner.setBannerAnimation(com.youth.banner.Transformer.DepthPage);
        //设置标题
        this.banner.setBannerTitles(bannerTitles);
        //设置自动轮播
        this.banner.isAutoPlay(true);
        //设置轮播的时间
        this.banner.setDelayTime(3000);
        //设置指示的位置
        this.banner.setIndicatorGravity(6);
        //开始加载
        this.banner.start();
        marqueeView.startWithList(titleList, R.anim.anim_bottom_in, R.anim.anim_top_out);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The toast shows the clicked entry's text after a ". " prefix.
                Toast.makeText(HomeTwoFragment.this.getActivity(), ". " + textView.getText(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //设置监听事件
    private void setOnListener() {
        master_toplist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RankingListActivity.class);
                startActivity(intent);
            }
        });

        //刷新界面
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Index 0 goes to the instant fragment, 1 to short-term and any other value to
                // nearby. After a swipe to page 2, nearbyFragment.OnRefresh runs. Stopping the
                // animation is left to the HomeColseLoad event.
                if (viewpage_index == 0) {
                    instantSheetFragment.OnRefresh();
                } else if (viewpage_index == 1) {
                    shortTermFragment.OnRefresh();
                } else {
                    nearbyFragment.OnRefresh();
                }

            }

        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scroll, selection and scroll-state changes are all forwarded to jdTabLayout to
                // keep it in step with swipes.
                jdTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                jdTabLayout.onPageSelected(position);
                viewpage_index = position;
                // Trace for a swipe from 0 to 2: fragment 0 gets onPause, fragment 2 gets onResume
                // only if already added, then currentPageIndex becomes 2.
                fragmentList.get(currentPageIndex).onPause(); // 调用切换时前一个fragment的不可见方法
                if (fragmentList.get(position).isAdded()) {
                    fragmentList.get(position).onResume();
                }
                currentPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                jdTabLayout.onPageScrollStateChanged(state);

            }
        });
        // This second setup of the tab strip adds the selection listener. A tapped tab moves the
        // pager, whose onPageSelected then updates the strip.
        jdTabLayout.setTabTitles(dataTitle)//设置默认标题
                .setOnTabSelectedListener(new OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int index) {
                        viewpager.setCurrentItem(index);
                    }
                }).create();//创建
    }

    /**
     * @param responseInfo 获取各种请求的参数
     */
    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        // Any success first hides the failure view. Only the active-number URL then changes
        // content, and other URLs pass through the switch untouched. A null URL would throw in the
        // string switch.
        hide();
        String url = responseInfo.getUrl();
        switch (url) {
            case "/api/littlebee/home/activeNumber"://获取活跃人数

                active_count.setText(responseInfo.getData().getString("activeNumber"));
                break;
        }
    }


    private void hide() {
        // failView can be null, so it is checked before hiding.
        if (failView != null) {
            failView.setVisibility(View.GONE);
        }
    }

    private void getBaseMessage() {
        // The request carries an empty JSON body, and the reply comes back through
        // onNetworkSuccess under the same URL.
        JSONObject requestObject = new JSONObject();
        RequestInfo info = new RequestInfo();
        info.setReqBody(requestObject);
        clientPresenter.post("/api/littlebee/home/activeNumber", info);
    }

    class BannerImgLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object img, ImageView imageView) {
            // img arrives as Object; parsing its string form yields the Integer drawable id, which
            // PathUtil turns into a resource URI for GlideUtil. A non-numeric img would throw
            // NumberFormatException.
            String imgPath = PathUtil.getResourcesUri(context, Integer.valueOf(String.valueOf(img)));
            GlideUtil.diskCacheStrategy(imgPath, context, imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            return super.createImageView(context);
        }
    }
}
