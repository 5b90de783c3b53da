/*
 * Stand-in for Banner 1.x: shows the given images in turn, each put into an ImageView by the given
 * ImageLoader, in a swipeable pager that moves on by itself (looping) while auto play is on.
 * Under the images: the current image's title and a page indicator, per the indicator style.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final TextView titleView;
    private final TextView indicatorView;
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int bannerStyle = 1;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        indicatorView = new TextView(context);
        indicatorView.setTextColor(Color.WHITE);
        bar.addView(titleView);
        bar.addView(indicatorView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageInfo(position);
            }
        });
    }

    /**
     * Sets the indicator style: 0 none, 1 dots, 2 page number, 3 page number and title, 4 dots and
     * title, 5 dots and title inside the image.
     */
    public void setBannerStyle(int style) {
        bannerStyle = style;
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    /** Sets the images, each passed to the ImageLoader as is. */
    public void setImages(List<?> imageList) {
        images = imageList;
    }

    /** Sets the animation used when the banner moves to another image. */
    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /** Sets the titles, one per image, in the same order. */
    public void setBannerTitles(List<String> titleList) {
        titles = titleList;
    }

    /** Turns moving on to the next image by itself on or off. */
    public void isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
    }

    /** Sets how long each image is shown while auto playing, in ms. */
    public void setDelayTime(int delayMillis) {
        delayTime = delayMillis;
    }

    /** Sets where the indicator sits: 5 left, 6 centre, 7 right. */
    public void setIndicatorGravity(int gravity) {
        indicatorView.setGravity(gravity == 5 ? Gravity.START : gravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
    }

    /** Builds the pages from the images set so far and starts auto play if it is on. */
    public void start() {
        final List<ImageView> pages = new ArrayList<>();
        for (Object image : images) {
            ImageView imageView = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), image, imageView);
            pages.add(imageView);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showPageInfo(0);
        if (autoPlay) {
            startAutoPlay();
        }
    }

    /** (Re)starts moving on to the next image every delay. */
    public void startAutoPlay() {
        removeCallbacks(nextPage);
        if (autoPlay) {
            postDelayed(nextPage, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(nextPage);
    }

    private void showPageInfo(int position) {
        boolean withTitle = bannerStyle >= 3 && position < titles.size();
        titleView.setVisibility(withTitle ? VISIBLE : GONE);
        titleView.setText(withTitle ? titles.get(position) : "");
        StringBuilder indicator = new StringBuilder();
        if (bannerStyle == 2 || bannerStyle == 3) {
            indicator.append(position + 1).append('/').append(images.size());
        } else if (bannerStyle != 0) {
            for (int i = 0; i < images.size(); i++) {
                indicator.append(i == position ? '●' : '○');
            }
        }
        indicatorView.setText(indicator);
    }
}
