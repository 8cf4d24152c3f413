/*
 * Shows the user's reward balance and a three-column grid of fixed cash-out amounts, and runs
 * withdrawals to an Alipay account. On start it fetches the account info (balance, total bonus,
 * service fee, account) and the list of amounts in two independent requests. The account info is
 * held in aliPayInfoData and gates every item tap. Tapping an amount either sends the user to set
 * up an account or opens a confirmation popup with the fee worked out; confirming checks the
 * balance and posts the cash-out, whose success fetches the account info again. Account edits come
 * back through onActivityResult and update both the cached info and the popup.
 */
package com.jaldavan.user.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.adapter.SCommonItemDecoration;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.views.CashGetPop;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.RecyclerMoneyAdapter;
import com.jaldavan.user.data.AliPayInfoData;
import com.jaldavan.user.data.PrizeData;
import com.jaldavan.user.databinding.UserActivityMyAwardBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述 : 我的赏金
 */

public class MyAwardActivity extends MvvmBaseActivity<UserActivityMyAwardBinding,IMvvmBaseViewModel> {


    /**
     * Grid adapter of PrizeData amounts; its data list is also what setPirzeAdapterPos changes to
     * mark the checked item.
     */
    RecyclerMoneyAdapter moneyAdapter;
    /**
     * Confirmation popup created once in initView and reused for every amount tap.
     */
    CashGetPop cashGetPop;
    /**
     * Latest account info from the server. It stays null until getAliPayInfo succeeds, and while
     * it is null both item taps and the change-account action do nothing.
     */
    AliPayInfoData aliPayInfoData;


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_my_award;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2).
                navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2).fitsSystemWindows(true).autoDarkModeEnable(true).init();
        // initView has to run before the two requests because their success callbacks write into
        // moneyAdapter and the views it sets up.
        initView();
        getAliPayInfo();
        getPayAtmInfo();
    }

    @Override
    protected int getBindingVariable() {
        // No binding variable or view model is used; this screen sends its requests directly
        // through EasyHttp.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    private void initData(List<PrizeData> data) {
        moneyAdapter.setNewData(data);
    }


    private void initView(){
        cashGetPop = CashGetPop.newInstance(MyAwardActivity.this);
        viewDataBinding.rlyBarBack.setOnClickListener(v -> {
           finish();
        });
        viewDataBinding.recyclerview.setHasFixedSize(true);
        final GridLayoutManager mLaoyoutManager = new GridLayoutManager(EasyHttp.getContext(),3);
        viewDataBinding.recyclerview.setLayoutManager(mLaoyoutManager);
        viewDataBinding.recyclerview.addItemDecoration(SCommonItemDecoration.builder().type(0).prop(40,10,false,true).buildType().build());
        moneyAdapter = new RecyclerMoneyAdapter();
        viewDataBinding.recyclerview.setAdapter(moneyAdapter);
        // Only taps on the amount text of an item reach the child-click listener below.
        moneyAdapter.addChildClickViewIds(R.id.tv_item_money);
        moneyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (DoubleClickUtils.isDoubleClick())return;
            if (aliPayInfoData==null)return;
            // With no account on file, the tap opens the account setup screen instead of the
            // popup, and the result comes back through onActivityResult.
            if (StringUtils.isNullString(aliPayInfoData.alipayAccount)){
                startActivityForResult(new Intent(EasyHttp.getContext(),AliPaySetActivity.class),GlobalData.UPDATE_ALIPAY);
            }else {
                setPirzeAdapterPos(position);
                PrizeData data = (PrizeData) adapter.getData().get(position);
                double curServiceFee = 0d;
                if (data.nonFee == 1){
                    curServiceFee = 0;
                }else {
                    curServiceFee = aliPayInfoData.serviceFee;
                }
                // Drops the last character of the display amount to get the bare number. For
                // example, a money value of "50" plus one trailing character gives "50". With
                // nonFee not 1 and serviceFee 0.05, the fee is 50 × 0.05 = 2.5 and the amount
                // received is 47.5, shown as "47.5". With nonFee equal to 1 the fee is 0 and the
                // amount received stays 50.0.
                String curToTalMoney = data.money.substring(0,data.money.length()-1);
                double curServiceTotal = Integer.parseInt(curToTalMoney) * curServiceFee;
                double curSumMoney = Double.parseDouble(curToTalMoney) - curServiceTotal;
                cashGetPop.showBuyPop(viewDataBinding.lyContent,StringUtils.phoneAddPrivate(aliPayInfoData.alipayAccount),curServiceFee,curToTalMoney,(curSumMoney+""),() -> {
                    // The whole amount, not the amount after the fee, is compared with
                    // accountBalance, and the popup is dismissed whether or not the request is
                    // sent.
                    if (!(aliPayInfoData.accountBalance>=Integer.parseInt(curToTalMoney))){
                        DToastX.showX(getContextActivity(),"奖金余额不足");
                    }else {
                        applyCashOut(curToTalMoney);
                    }
                    cashGetPop.dismissDialog();
                });
            }
        });
        if (cashGetPop!=null){
            // The change-account action passes the current account as the "account" extra so the
            // setup screen can start from it, and it uses the same request code as first-time
            // setup.
            cashGetPop.setOnUpdatePayClickListener(() -> {
                if (aliPayInfoData==null)return;
                startActivityForResult(new Intent(EasyHttp.getContext(),AliPaySetActivity.class).putExtra("account",aliPayInfoData.alipayAccount),GlobalData.UPDATE_ALIPAY);
                cashGetPop.dismissDialog();
            });
        }

        viewDataBinding.rlyBarRight.setOnClickListener(v -> {
            startActivity(new Intent(EasyHttp.getContext(),CashRecordListActivity.class));
        });
    }


    /**
     * Marks only the item at pos as checked and clears all the others, so one amount at most is
     * highlighted; a pos outside the list clears them all. notifyDataSetChanged then redraws the
     * whole grid.
     */
    void setPirzeAdapterPos(int pos){
        if (moneyAdapter!=null){
            int size = moneyAdapter.getData().size();
            for (int i=0;i<size;i++){
                if (i==pos){
                    moneyAdapter.getData().get(i).isCheck = true;
                }else {
                    moneyAdapter.getData().get(i).isCheck = false;
                }
            }
            moneyAdapter.notifyDataSetChanged();
        }
    }

    /**
     *获取奖品apapter信息
     */
    void getPayAtmInfo(){
        // Fetches the list of withdrawable amounts. On success the list replaces the adapter's
        // data; on failure an error toast is shown and the content state is restored.
        EasyHttp.post("/user/v110/queryCashOutMoney")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(),null))
                .cacheKey(getClass().getSimpleName())
                .execute(new SimpleCallBack<ArrayList<PrizeData>>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContextActivity(),e);
                        showContent();
                    }

                    @Override
                    public void onSuccess(ArrayList<PrizeData> prizeData) {
                        initData(prizeData);
                    }
                });
    }


    /**
     * 获取默认用户信息
     */
    void getAliPayInfo(){
        // On success it stores the account info and fills in the total bonus, the current balance
        // and the fee notice, where serviceFee is shown as a percentage through
        // StringUtils.decimalToPercentage. A null result still replaces aliPayInfoData, so item
        // taps stop responding until a later fetch returns data.
        EasyHttp.post("/user/queryUserAliPayAccount")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(),null))
                .cacheKey(getClass().getSimpleName())
                .execute(new SimpleCallBack<AliPayInfoData>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContextActivity(),e);
                        showContent();
                    }

                    @Override
                    public void onSuccess(AliPayInfoData data) {
                        aliPayInfoData = data;
                        if (aliPayInfoData!=null){
                            viewDataBinding.tvTotalBonus.setText(aliPayInfoData.totalBonus);
                            viewDataBinding.tvCurMoney.setText(aliPayInfoData.accountBalance+"");
                            viewDataBinding.tvDescShouxufei.setText("·审核通过后平台将在提现金额中收取"+ StringUtils.decimalToPercentage(aliPayInfoData.serviceFee)+"的手续费，其余金额");
                        }
                    }
                });
    }

    /**
     * 支付宝提现
     */
    void applyCashOut(String money){
        // Sends the chosen whole amount as cashOutMoney.
        EasyHttp.post("/user/applyCashOut")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(),null))
                .cacheKey(getClass().getSimpleName())
                .params("cashOutMoney",money)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContextActivity(),e);
                        showContent();
                    }

                    @Override
                    public void onSuccess(String data) {
                        DToastX.showX(getContextActivity(),"申请成功");
                        // After success, the "my_data" event tells other subscribers to reload,
                        // the success screen opens, and the account info is fetched again so the
                        // balance shown here updates.
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("my_data","my_data"));
                        startActivity(new Intent(EasyHttp.getContext(),ShowSuccessActivity.class));
                        getAliPayInfo();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is taken when the result code equals UPDATE_ALIPAY. A non-empty "account"
        // extra replaces the cached account, and the popup shows it masked by phoneAddPrivate; an
        // empty or missing extra leaves both unchanged.
        if (resultCode==GlobalData.UPDATE_ALIPAY){
            String account = data.getStringExtra("account");
            if (!StringUtils.isNullString(account)){
                aliPayInfoData.alipayAccount = account;
                if (cashGetPop!=null){
                    cashGetPop.updateAccount(StringUtils.phoneAddPrivate(account));
                }
            }
        }
    }



    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }
}
