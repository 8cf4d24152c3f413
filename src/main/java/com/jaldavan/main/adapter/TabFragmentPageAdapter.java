/*
 * Feeds a tabbed ViewPager fragments from a list that only grows through setData, and titles the
 * tabs from a string list.
 */
package com.jaldavan.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    /**
     * Set only by the three-argument constructor; getPageTitle reads it, so tabs need that
     * constructor.
     */
    private List<String> tables;

    public TabFragmentPageAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public TabFragmentPageAdapter(FragmentManager fm, int behavior, ArrayList<String> tables) {
        super(fm, behavior);
        this.tables = tables;
    }

    /**
     * Appends to any earlier fragments and then notifies the pager to refresh.
     */
    public void setData(List<Fragment> data) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        this.fragments.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments != null && fragments.size() > 0 ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // An empty or missing list gives null rather than indexing into it.
        return fragments != null && fragments.size() > 0
                ? fragments.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position){
        // Titles are matched by index, so tables must line up with the fragment list.
        return tables.get(position);
    }
}
