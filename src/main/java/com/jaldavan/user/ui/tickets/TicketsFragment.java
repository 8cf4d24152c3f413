/*
 * Shows either the user's team card or their list of purchasable tickets, and lets the user buy a
 * ticket from a row. The fragment loads lazily. On first visibility it reads tabType and
 * ticketType from its arguments, then builds the list. initNetData picks the request from tabType:
 * 1 loads the team card into a footer view, and any other value loads the ticket list. After a
 * successful purchase, buyTicketData clears ticketType, reloads through initNetData, posts a
 * "my_data" EventBus event and refreshes the user data.
 */
package com.jaldavan.user.ui.tickets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.ClanCardData;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.TicketAdapter;
import com.jaldavan.user.data.TicketData;
import com.jaldavan.user.databinding.UserActivityTicketsBinding;
import com.jaldavan.user.databinding.UserViewTeamCardBinding;
import com.umeng.analytics.MobclickAgent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券页面
 */
public class TicketsFragment extends MvvmLazyFragment<UserActivityTicketsBinding, IMvvmBaseViewModel> {
    /**
     * Picks the screen variant. The value 1 adds the team-card footer and queries the card, and
     * any other value queries the ticket list. It stays 0 when the fragment has no arguments.
     */
    int tabType;
    /**
     * Set from the arguments. When non-empty and not "100", a successful list load calls
     * setBuyCurPos and logs an analytics event. buyTicketData sets it to null, so the reload after
     * a purchase logs nothing.
     */
    String ticketType;
    TicketAdapter ticketAdapter;
    List<TicketData> ticketDataList;
    int coinNum = 0;
    UserDataViewModel userDataInfo;
    /**
     * Inflated only by getTeamCardView, which runs only when tabType is 1. The getTeamCard success
     * callback writes into it, so it must exist before that response arrives.
     */
    UserViewTeamCardBinding binding;

    /**
     * The values go into the argument Bundle rather than fields, so they survive fragment
     * recreation; initData reads them back.
     */
    public static TicketsFragment newInstance(int tabType, String ticketType){
        TicketsFragment fragment = new TicketsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabType", tabType);
        bundle.putString("ticketType", ticketType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without arguments the fields keep their defaults, so the fragment shows the ticket list with
     * ticketType null.
     */
    private void initData() {
        if (getArguments() != null) {
            tabType = getArguments().getInt("tabType");
            ticketType = getArguments().getString("ticketType");
        }
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_tickets;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // initData must run before initView, because initView and initNetData both branch on
        // tabType.
        initData();
        initView();
    }

    private View getTeamCardView(){
        // Passing the RecyclerView as parent gives the card correct layout params, while
        // attachToRoot false leaves adding the view to the adapter's footer.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.user_view_team_card, viewDataBinding.recyclerview, false);
        return binding.getRoot();
    }

    //战队名片
    public void getTeamCard(){
        // The request has no body, so the header interceptor is built with null params.
        PostRequest request = EasyHttp.post("/user/queryUserClanCard")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(),null));
        SimpleCallBack<ClanCardData> callback = new SimpleCallBack<ClanCardData>() {
            @Override
            public void onError(ApiException e) {
                DToastX.showX(getContext(), e.getMessage());
                // showContent runs on error as well as success, to leave the loading state set by
                // initNetData.
                showContent();
            }
            @Override
            public void onSuccess(ClanCardData clanCardData) {
                showContent();
                CommonBindingAdapters.loadImage(binding.ivTicket, clanCardData.cardImg);
                binding.tvTicketName.setText(clanCardData.cardName);
                binding.tvDesc.setText(clanCardData.summary);
                // For example, a cardNum of 3 displays "持有数量 3".
                binding.tvTicketNum.setText("持有数量 " + clanCardData.cardNum);
                if (!TextUtils.isEmpty(ticketType) && ticketType.equals("100")) {
                    userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
                }
                // Each tap re-reads "userInfo" from storage. A tap that DoubleClickUtils reports
                // as a double click is ignored.
                binding.tvTicketBuy.setOnClickListener(view -> {
                    if (DoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
                });
            }
        };
        request.execute(callback);
    }

    private void initView() {
        viewDataBinding.recyclerview.setHasFixedSize(true);
        viewDataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        ticketAdapter = new TicketAdapter();
        viewDataBinding.recyclerview.setAdapter(ticketAdapter);
        // The footer is added before setLoadSir and initNetData, so the card view exists when the
        // card response fills it.
        if (tabType==1){
            ticketAdapter.addFooterView(getTeamCardView());
        }
        setLoadSir(viewDataBinding.recyclerview);
        initNetData();
        ticketAdapter.addChildClickViewIds(R.id.tv_ticket_buy);
        // The position indexes the adapter's current data directly. The quantity sent is always
        // "1", and the row's price and ticketType are passed along.
        ticketAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
            TicketData ticketData = ticketAdapter.getData().get(position);
            buyTicketData(String.valueOf(ticketData.price), "1", ticketData.ticketType);
        });
    }

    /**
     * Walks the adapter data in order and stops at the first entry whose ticketType equals the
     * argument. It also reloads "userInfo" from storage.
     */
    void setBuyCurPos(String ticketType){
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        int count = ticketAdapter.getData().size();
        for (int k = 0; k < count; k++) {
            TicketData ticketData = ticketAdapter.getData().get(k);
            if (ticketData.ticketType.equals(ticketType)) {
                break;
            }
        }

    }

    void buyTicketData(String payTotal, String ticketNum, String ticketType){
        // The same map is the JSON body and the input to the header interceptor, so the headers
        // are computed from the values that are sent.
        HashMap<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("payTotal", payTotal);
        paramsMap.put("ticketNum", ticketNum);
        paramsMap.put("ticketType", ticketType);
        PostRequest postRequest = EasyHttp.post("/user/buyTicket")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(),paramsMap))
                .upJson(paramsMap);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                DToastX.showXex(getContextActivity(), e);
                showContent();
            }

            @Override
            public void onSuccess(String s) {
                // Cleared before initNetData, so the reload's success branch skips setBuyCurPos
                // and the analytics event.
                TicketsFragment.this.ticketType = null;
                initNetData();
                EventBus.getDefault().post(MessageValueEvenbus.getInstance("my_data","my_data"));
                DToastX.showX(getContextActivity(), "兑换成功");
                LoginUtils.getUserDataUpdata(getContext());
            }
        });
    }

    void initNetData() {
        // Every request callback in this class calls showContent, on both error and success, to
        // end this loading state.
        showLoading();
       if (tabType==1){
           getTeamCard();
       }else{
           getTicketData();
       }
    }

    void getTicketData() {
        PostRequest request = EasyHttp.post("/user/queryUserTicket")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(),null));

        SimpleCallBack<List<TicketData>> callback = new SimpleCallBack<List<TicketData>>() {
            @Override
            public void onError(ApiException e) {
                DToastX.showXex(getContextActivity(), e);
                showContent();
            }

            @Override
            public void onSuccess(List<TicketData> ticketDataArrayList) {
                ticketDataList = ticketDataArrayList;
                // setNewData replaces the adapter's contents instead of appending, so each reload
                // shows only the latest response.
                ticketAdapter.setNewData(ticketDataList);
                showContent();
                // Here "100" is excluded. In getTeamCard, "100" is the only value that triggers
                // reading "userInfo".
                if (!TextUtils.isEmpty(ticketType) && !ticketType.equals("100")) {
                    setBuyCurPos(ticketType);
                    // Ticket types "7", "8" and "9" log "ticket_buy_team". Any other non-empty
                    // value except "100" logs "ticket_buy_personal".
                    if (ticketType.equals("7")
                            ||ticketType.equals("8")
                            ||ticketType.equals("9")) {
                        MobclickAgent.onEvent(getContext(), "ticket_buy_team");
                    }else {
                        MobclickAgent.onEvent(getContext(), "ticket_buy_personal");
                    }
                }
            }
        };
        request.execute(callback);
    }
}
