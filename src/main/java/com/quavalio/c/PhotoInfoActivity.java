/*
 * Full-screen pager over image URLs passed in the launching intent, opening at a given index, with
 * a "position / total" indicator, a delete button and a back button. initViews builds one zoomable
 * page per non-blank URL and runs again after each delete. Delete removes the same index from the
 * page list and from the URL list. Closing returns the remaining URL list with result code 1.
 */
package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.itheima.library.PhotoView;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片详情
 */
public class PhotoInfoActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.del)
    ImageView del;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.indicator)
    TextView indicator;

    /**
     * Pages built from images; the adapter reads this list directly, so its size is the page
     * count.
     */
    private List<View> views = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    /**
     * Index of the page shown; read from the intent, then updated on swipe and on delete.
     */
    private int currentPager = 0;

    private List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_info);
        // Defaults to the first page when the extra is absent.
        currentPager = getIntent().getIntExtra("pagerIndex",0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initViews() {
        super.initViews();

        images = getIntent().getStringArrayListExtra("images");

        // Cleared first because initViews runs again after every delete and would otherwise append
        // duplicate pages.
        views.clear();
        if (images != null && images.size() > 0) {
            for (String image : images) {
                if (StringUtil.isNotBlank(image)) {
                    View view = LayoutInflater.from(context).inflate(R.layout.viewpager_photo_info, null);
                    PhotoView photoView = view.findViewById(R.id.photo_view);
                    photoView.enable();
                    GlideUtil.diskCacheStrategy(image,context,photoView);
                    views.add(view);
                }
            }
        }
        // A new adapter on each rebuild makes the pager lay out its pages again from the current
        // list.
        pagerAdapter = new PhotoPagerAdapter();
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(currentPager);

        setIndicator();

        // Keeps currentPager and the indicator in step with swipes, which delete relies on to pick
        // the index to remove.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPager = position;
                setIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.del, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.del:
                // Example: with 3 pages and the last one, index 2, deleted, the size becomes 2,
                // which equals currentPager, so the index steps back to 1. Deleting a middle page
                // keeps the index, which then points at the following page. Deleting the only page
                // closes the screen.
                views.remove(currentPager);
                images.remove(currentPager);

                if(views.size()==0){
                    close();
                }else if(views.size() == currentPager){
                    currentPager -- ;
                    initViews();
                }else{
                    initViews();
                }

                break;
            case R.id.back:
                close();
                break;
        }
    }

    /**
     * Shows the 1-based position over the page count; index 0 of 3 pages shows "1 / 3".
     */
    private void setIndicator() {
        indicator.setText((currentPager + 1) + " / " + views.size());
    }

    /**
     * Returns the possibly shortened URL list to the caller before finishing, for both back and
     * last-delete.
     */
    private void close(){
        Intent intent = new Intent();
        intent.putStringArrayListExtra("images", (ArrayList<String>) images);
        setResult(1,intent);
        finish();
    }

    class PhotoPagerAdapter	extends PagerAdapter {
        //获取当前窗体界面数
        @Override
        public int getCount() {
            return	views.size();
        }
        //断是否由对象生成界面
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
        //是从ViewGroup中移出当前View
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Skips removal when the position is past the end of the current list, as after a
            // delete has shrunk it.
            if(position < views.size()){
                container.removeView(views.get(position));
            }
        }
        //返回一个对象，这个对象表明了PagerAdapter适配器选择哪个对象放在当前的ViewPager中
        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Returns the page view itself as the key, which isViewFromObject then matches by
            // identity.
            View view = views.get(position);
            container.addView(view);
            return	view;
        }
    }
}
