/*
 * Feeds a ViewPager fragments from a list that only grows: setData appends and notifies, getItem
 * and getCount read the list, and destroyItem does nothing.
 */
package com.jaldavan.main.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MainPageAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * The base class's handling is not called, so fragments that leave the visible range are not
     * detached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    /**
     * Appends rather than replaces, so passing the same fragments twice lists them twice.
     */
    public void setData(List<Fragment> data) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        this.fragments.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // With no data, null is returned instead of indexing an empty list.
        return fragments != null && fragments.size() > 0 ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments != null && fragments.size() > 0 ? fragments.size() : 0;
    }


}
