/*
 * Shows a single full-screen guide image whose drawable resource id arrives in the fragment
 * arguments. newInstance stores the id under the key source1, onCreate reads it back into resId,
 * and the lazy base class's first-visible callback finally sets it on the bound image view.
 * Because the image is set only on first visibility, resId must be restored in onCreate before
 * that callback fires.
 */
package com.jaldavan.main.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.main.R;
import com.jaldavan.main.databinding.MainFragmentGuideViewBinding;

/**
 * 引导页
 */
public class GuidePageFragment extends MvvmLazyFragment<MainFragmentGuideViewBinding, IMvvmBaseViewModel> {

    int resId;

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_guide_view;
    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onRetryBtnClick() {

    }

    public static GuidePageFragment newInstance(int resId) {
        GuidePageFragment fragment = new GuidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source1", resId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments resId stays 0, and setImageResource with 0 leaves the view without an
        // image.
        if (getArguments() != null) {
            resId = getArguments().getInt("source1");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded()) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //当frament首次可见时加载
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initView();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    void initView() {
        initData();
    }

    private void initData() {
        binding.ivGuideView.setImageResource(resId);
    }

}
