/*
 * Shows pictures full screen in a pager built at runtime. onCreate turns the 'chatItemInfoes' list
 * into one PicGalleryFragment per item's sourceUrl; without a list it makes a single page from
 * 'url'. The pager is then added to the content container and opened at 'position'.
 */
package com.jaldavan.main.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.main.R;
import com.jaldavan.main.adapter.MainPageAdapter;
import com.jaldavan.main.bean.ImageItemBean;
import com.jaldavan.main.databinding.MainActivityImagePagerBinding;
import com.jaldavan.main.fragment.PicGalleryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures: one url (extra "url"), or a list (extra "chatItemInfoes") opened at
 * "position"; each page is a PicGalleryFragment.
 */
public class PicGalleryActivity extends MvvmBaseActivity<MainActivityImagePagerBinding, IMvvmBaseViewModel> {
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_image_pager;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header gets an empty title.
        binding.lyHeadView.initHeadData(this, "");
        List<Fragment> pages = new ArrayList<>();
        String url = getIntent().getStringExtra("url");
        ArrayList<ImageItemBean> items = (ArrayList<ImageItemBean>) getIntent().getSerializableExtra("chatItemInfoes");
        // The list wins whenever both extras are present, and an empty list gives a pager with no
        // pages.
        if (items != null) {
            for (ImageItemBean item : items) {
                pages.add(PicGalleryFragment.newInstance(item.sourceUrl));
            }
        } else {
            pages.add(PicGalleryFragment.newInstance(url));
        }
        viewPager = new ViewPager(this);
        // FragmentPagerAdapter names its fragments after the container's id, so the pager needs an
        // id before the adapter can host pages.
        viewPager.setId(R.id.content_pager);
        binding.content.addView(viewPager);
        MainPageAdapter adapter = new MainPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapter);
        adapter.setData(pages);
        // position defaults to 0. ViewPager clamps it to the page count, so a single-url pager
        // always ends on page 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    public void timeReceiver() {
    }
}
