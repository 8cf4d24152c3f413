/*
 * Ticket screen. It titles the shared header "门票" and gives it a right-hand "记录" action that opens
 * TicketsRecordActivity. It places a TicketsFragment, built with newInstance(0, null), into the
 * content container. The activity is reached through the router path PAGER_TICKET_BUY, has no view
 * model, and leaves all ticket content to the fragment.
 */
package com.jaldavan.user.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.router.RouterActivityPath;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserFragmentLayoutBinding;
import com.jaldavan.user.ui.tickets.TicketsFragment;

/**
 * 门票: hosts TicketsFragment (tickets and the team card) under a header whose right text opens the
 * ticket record.
 */
@Route(path = RouterActivityPath.User.PAGER_TICKET_BUY)
public class TicketBuyActivity extends MvvmBaseActivity<UserFragmentLayoutBinding, IMvvmBaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_layout;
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
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        HeaderViewLayout header = findViewById(R.id.ly_head_view);
        header.initHeadData(this, "门票");
        header.initRight("记录", 0, () -> startActivity(new Intent(this, TicketsRecordActivity.class)), false);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // earlier TicketsFragment itself, so adding again would put a second copy into
        // R.id.content.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss lets the commit go through even after the state has been
            // saved, accepting that it may then be lost.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, TicketsFragment.newInstance(0, null))
                    .commitAllowingStateLoss();
        }
    }
}
