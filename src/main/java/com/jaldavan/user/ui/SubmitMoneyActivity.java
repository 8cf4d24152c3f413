/*
 * Shows a withdrawal screen with two tabs, each a fragment built from the redAmt and prizeId
 * intent extras. onCreate sets up screen scaling and the system bars. initView then reads the
 * extras before building the pager, because the fragments take these values when they are created.
 * A tab listener keeps the enabled state of the two tab labels in step with the selected page.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivitySubmitMoneyBinding;
import com.jaldavan.user.fragment.SubmitWxFragment;
import com.jaldavan.user.fragment.SubmitZfbFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class SubmitMoneyActivity extends MvvmBaseActivity<UserActivitySubmitMoneyBinding, IMvvmBaseViewModel> {
	ArrayList<Fragment> fragments = new ArrayList<>();
	private TabFragmentPageAdapter pageAdapter;
	private ArrayList<String> stringList = new ArrayList<>();
	
	/**
	 * Both stay empty when the intent has no extras; a bundle that lacks the key gives null.
	 */
	String redAmt = "";
	String prizeId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ScreenAutoAdapter.match(this, 375.0F);
		super.onCreate(savedInstanceState);
		ARouter.getInstance().inject(this);
		ImmersionBar.with(this)
				.statusBarColor(R.color.white)
				.fitsSystemWindows(true)
				.statusBarDarkFont(true)
				.navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
				.init();
		initView();
	}

	@Override
	public void timeReceiver() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.user_activity_submit_money;
	}

	@Override
	protected int getBindingVariable() {
		return 0;
	}

	@Override
	protected IMvvmBaseViewModel getViewModel() {
		return null;
	}

	void initView() {

		if (getIntent().getExtras() != null){
			redAmt = getIntent().getExtras().getString("redAmt");
			prizeId = getIntent().getExtras().getString("prizeId");
		}
		//设置标题
		binding.lyHeadView.initHeadData(this, "提现");
		binding.lyHeadView.showLine(false);

		//初始化ViewPage
		initViewPage();
		//初始化监听
		initClickView();
		//初始化数据
		initData();
	}

	void initViewPage() {
		stringList.clear();
		fragments.clear();
		// Two empty titles, one for each fragment.
		stringList.add("");
		stringList.add("");
		fragments.add(SubmitWxFragment.newInstance(redAmt, prizeId));
		fragments.add(SubmitZfbFragment.newInstance(redAmt, prizeId));
		// Only the visible fragment is moved to the resumed state; the other stays started.
		pageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, stringList);
		binding.scrollViewpager.setAdapter(pageAdapter);
		pageAdapter.setData(fragments);
		binding.tabLayout.setSelectedTabIndicatorHeight(DensityUtils.dip2px(this, 3));
		binding.tabLayout.setSelectedTabIndicatorWidth(DensityUtils.dip2px(this, 30));
		binding.tabLayout.setupWithViewPager(binding.scrollViewpager);
		// Page 0 is selected and its label state is set directly, because the listener is added
		// afterwards and would not fire for it.
		binding.scrollViewpager.setCurrentItem(0);
		changeTabState(0);
		binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(XTabLayout.Tab tab) {
				int position = tab.getPosition();
				changeTabState(position);
			}

			@Override
			public void onTabUnselected(XTabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(XTabLayout.Tab tab) {
			}

		});
	}

	/**
	 * The selected tab's label is disabled and the other one enabled: index 0 disables tvTabWx,
	 * and any other index disables tvTabZfb.
	 */
	void changeTabState(int index) {
		if (index == 0) {
			binding.tvTabWx.setEnabled(false);
			binding.tvTabZfb.setEnabled(true);
		} else {
			binding.tvTabWx.setEnabled(true);
			binding.tvTabZfb.setEnabled(false);
		}
	}

	void initClickView() {

	}

	private void initData() {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onRetryBtnClick() {

	}
}
