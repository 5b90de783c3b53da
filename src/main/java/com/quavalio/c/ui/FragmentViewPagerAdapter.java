/*
 * Adapter that serves a fixed list of fragments to a ViewPager by position, and in its constructor
 * sets the pager's offscreen limit from that list.
 */
package com.quavalio.c.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：按顺序提供给定的 Fragment，并让 ViewPager 保留全部页面，
 * 切换页面时各个 Fragment 及其视图不会被销毁。
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentViewPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
        // One less than the page count keeps every other page alive: four fragments give a limit
        // of 3, and one fragment gives 0, which ViewPager raises to its default of 1.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
