/*
 * Shows the coin packages for sale in a three-column grid, keeps one of them selected, and sells
 * it through an Alipay order. getCoinListData loads the packages and preselects the first one.
 * Taps on an item move the selection through setCoinAdapterPos, and the buy button sends the
 * selection to getAliPayInfo, whose server-built order string payV2 hands to the Alipay SDK on a
 * worker thread. The SDK result comes back through mHandler on the main thread. Every success path
 * (the Alipay result, the wx_pay event or balancePay) runs toUpdateCoinNum, posts a my_data event
 * and opens ShowSuccessActivity.
 */
package com.jaldavan.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.recyclerview.RecyclerItemDecoration;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.bean.AliPayCode;
import com.jaldavan.main.bean.PayResult;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.bean.WxChatPayData;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.RecyclerCoinAdapter;
import com.jaldavan.user.data.CoinData;
import com.jaldavan.user.databinding.UserActivityCoinToAddBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/add_coin")
public class CoinToAddActivity extends MvvmBaseActivity<UserActivityCoinToAddBinding, IMvvmBaseViewModel> {
    RecyclerCoinAdapter coinAdapter;
    /**
     * Cached user profile read from MMKV under the key userInfo; its goldNum is the balance that
     * is shown and then raised after a purchase.
     */
    UserDataViewModel userDataInfo;
    /**
     * The currently selected package. It stays null until a list with at least one entry loads,
     * and the buy button does nothing while it is null.
     */
    CoinData coinData;
    /**
     * The loaded list handed to the adapter; toUpdateCoinNum walks it to clear first-recharge
     * bonuses.
     */
    List<CoinData> coinDataList;

    /**
     * The what code on Alipay result messages, so handleMessage can tell them apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    private IWXAPI api;


    //支付宝支付结果处理
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // The no-argument Handler binds to the looper of the thread that builds this activity,
            // so this runs on the main thread and may touch views; msg.obj is the map that payV2
            // got from PayTask.
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();//同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Credits the selected package locally before other screens are told to
                    // refresh through the my_data event.
                    toUpdateCoinNum(0);
                    EventBus.getDefault().post(MessageValueEvenbus.getInstance("my_data", "my_data"));
                    startActivity(new Intent(EasyHttp.getContext(), ShowSuccessActivity.class).putExtra("type", "coin"));
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    DToastX.showX(CoinToAddActivity.this.getApplicationContext(), "取消支付");
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_coin_to_add;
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
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(CoinToAddActivity.this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true).init();
        // wxchatPay uses api to hand its signed request to the WeChat app.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        initView();
        // Loads the packages at once; until this succeeds coinData is null and buying is blocked.
        getCoinListData();
        MobclickAgent.onEvent(EasyHttp.getContext(), "coin_add");
    }

    @Override
    public void timeReceiver() {

    }


    private void initView() {
        // The balance shown comes from the MMKV cache, not from the server; if nothing is cached,
        // the label keeps its layout text.
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        if (userDataInfo != null) {
            viewDataBinding.tvCoinNumMy.setText("剩余赛事币：" + userDataInfo.goldNum);
        }
        viewDataBinding.rlyBarBack.setOnClickListener(v -> finish());
        viewDataBinding.recyclerview.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(EasyHttp.getContext(), 3);
        viewDataBinding.recyclerview.setLayoutManager(manager);
        viewDataBinding.recyclerview.addItemDecoration(new RecyclerItemDecoration(DensityUtils.dip2px(EasyHttp.getContext(), 5), DensityUtils.dip2px(EasyHttp.getContext(), 5), DensityUtils.dip2px(EasyHttp.getContext(), 5), DensityUtils.dip2px(EasyHttp.getContext(), 15)));
        coinAdapter = new RecyclerCoinAdapter();
        viewDataBinding.recyclerview.setAdapter(coinAdapter);

        viewDataBinding.rlyBarRight.setOnClickListener(view -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            startActivity(new Intent(EasyHttp.getContext(), CoinRecordActivity.class));
        });

        // Only taps on ly_coin_content inside an item reach the child-click listener below.
        coinAdapter.addChildClickViewIds(R.id.ly_coin_content);
        coinAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (DoubleClickUtils.isDoubleClick(100)) {
                return;
            }
            setCoinAdapterPos(position);
        });

        viewDataBinding.btBuy.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (coinData == null) {
                return;
            }

            // The profile is read again just before paying, so a payment only starts when a cached
            // profile exists, and toUpdateCoinNum adds to the latest cached balance.
            userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
            if (userDataInfo == null) {
                return;
            }

            if (coinDataList == null) {
                return;
            }

            MobclickAgent.onEvent(EasyHttp.getContext(), "coin_add_submit");
            getAliPayInfo(coinData);
        });
    }

    /**
     * Keeps a single selection: the item at pos is checked and becomes coinData, and every other
     * item is unchecked. If pos is outside the list, nothing is checked and coinData keeps its old
     * value. The whole list is redrawn because up to two items change.
     */
    void setCoinAdapterPos(int pos) {
        if (coinAdapter != null) {
            int size = coinAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                if (i == pos) {
                    coinAdapter.getData().get(i).isCheck = true;
                    coinData = coinAdapter.getData().get(i);
                } else {
                    coinAdapter.getData().get(i).isCheck = false;
                }
            }

            coinAdapter.notifyDataSetChanged();
        }
    }

    void getCoinListData() {
        EasyHttp
                .post("/user/queryCoinList")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new SimpleCallBack<List<CoinData>>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(CoinToAddActivity.this.getContextActivity(), e);
                        showContent();
                    }

                    @Override
                    public void onSuccess(List<CoinData> datas) {
                        // Preselects the first package so the buy button works without a tap. For
                        // an empty list the loop does nothing, and coinData stays null.
                        for (int i = 0; i < datas.size(); i++) {
                            if (i == 0) {
                                datas.get(0).isCheck = true;
                                coinData = datas.get(0);
                            } else {
                                datas.get(i).isCheck = false;
                            }
                        }
                        // The note under the grid comes only from the first package's message.
                        if (!datas.isEmpty() && !TextUtils.isEmpty(datas.get(0).message)) {
                            viewDataBinding.tvCoinAlertMsg.setText(datas.get(0).message);
                        }
                        coinDataList = datas;
                        coinAdapter.setNewData(coinDataList);
                    }
                });
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * is posted to mHandler tagged with SDK_PAY_FLAG, so it is handled on the main thread.
     */
    public void payV2(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(CoinToAddActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Sends the package id, coin count and price to the server, which returns a signed Alipay
     * order string that goes straight to payV2. The coin count sent is androidCoinNum, the same
     * field that toUpdateCoinNum later adds to the balance.
     */
    void getAliPayInfo(CoinData coinData) {
        EasyHttp
                .post("/alipay/ali_pay_unifiedorder_cz")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null))
                .params("coinId", coinData.coinId)
                .params("coinNum", coinData.androidCoinNum + "")
                .params("coinPrice", coinData.price + "")
                .execute(new SimpleCallBack<AliPayCode>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(CoinToAddActivity.this.getContextActivity(), e);
                        showContent();
                    }

                    @Override
                    public void onSuccess(AliPayCode t) {
                        payV2(t.aliPayCode);
                    }
                });
    }

    /**
     * Because the subscription is sticky, a wx_pay event posted before this subscriber registers
     * is still delivered when it registers. A value of "0" counts as a completed payment and
     * triggers the same credit, refresh and success screen as Alipay; any other value is ignored
     * here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWxPayMessageValue(MessageValueEvenbus messageEvenbus) {
        if (messageEvenbus.message.equals("wx_pay")) {
            String type = messageEvenbus.value;
            if (type.equals("0")) {
                toUpdateCoinNum(0);
                EventBus.getDefault().post(MessageValueEvenbus.getInstance("my_data", "my_data"));
                startActivity(new Intent(EasyHttp.getContext(), ShowSuccessActivity.class).putExtra("type", "coin"));
            }
        }
    }

    /**
     * Builds a WeChat PayReq from the signed fields the server returns and sends it through api.
     * This method does not handle the outcome; onWxPayMessageValue reacts to a wx_pay event
     * instead.
     */
    void wxchatPay(CoinData coinData) {
        EasyHttp
                .post("/wxPay/weixin_pay_unifiedorder_cz")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null))
                .params("coinId", coinData.coinId)
                .params("coinNum", coinData.androidCoinNum + "")
                .params("coinPrice", coinData.price + "")
                .execute(new SimpleCallBack<WxChatPayData>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(CoinToAddActivity.this.getContextActivity(), e);
                        showContent();
                    }

                    @Override
                    public void onSuccess(WxChatPayData datas) {
                        PayReq req = new PayReq();
                        req.appId = datas.appid;
                        req.partnerId = datas.partnerid;
                        req.prepayId = datas.prepayid;
                        req.packageValue = "Sign=WXPay";
                        req.nonceStr = datas.noncestr;
                        req.timeStamp = datas.timestamp;
                        req.sign = datas.sign;
                        api.sendReq(req);
                    }
                });

    }

    /**
     * Buys the package from the account balance with the same three parameters. The response body
     * is never read; only success or failure matters.
     */
    void balancePay(CoinData coinData) {
        EasyHttp
                .post("/pay/balancePay")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null))
                .params("coinId", coinData.coinId)
                .params("coinNum", coinData.androidCoinNum + "")
                .params("coinPrice", coinData.price + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(CoinToAddActivity.this.getContextActivity(), e);
                        showContent();
                    }

                    @Override
                    public void onSuccess(String datas) {
                        toUpdateCoinNum(coinData.price);
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("my_data", "my_data"));
                        startActivity(new Intent(EasyHttp.getContext(), ShowSuccessActivity.class).putExtra("type", "coin"));
                    }
                });
    }


    /**
     * Adds androidCoinNum plus the selected package's first-recharge bonus to the cached balance,
     * saves the profile to MMKV and refreshes the label; the sum uses only fields of coinData. For
     * example, with a balance of 100, a 60-coin package with a bonus of 10 gives 170. A second
     * purchase on the same screen then adds only 60, because every bonus has been cleared.
     */
    void toUpdateCoinNum(double firstRechargeGiveCoinNum) {

        if (coinData == null) {
            return;
        }
        // The bonus must be read before the loop below zeroes the bonuses on the loaded packages,
        // which include the package preselected in getCoinListData.
        int giveCoinNum = coinData.firstRechargeGiveCoinNum;
        if (coinDataList != null) {
            for (CoinData coinData : coinDataList) {
                // Clearing the message and bonus on every package, then redrawing, hides the
                // first-recharge offer after one purchase.
                coinData.firstRechargeMessage = null;
                coinData.firstRechargeGiveCoinNum = 0;
            }
        }
        coinAdapter.notifyDataSetChanged();

        userDataInfo.goldNum = userDataInfo.goldNum + coinData.androidCoinNum + giveCoinNum;
        MmkvHelper.getInstance().putObject("userInfo", userDataInfo);
        viewDataBinding.tvCoinNumMy.setText("剩余赛事币：" + userDataInfo.goldNum);
    }

}
