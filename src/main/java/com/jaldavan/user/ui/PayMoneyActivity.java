/*
 * Screen that buys one item through WeChat Pay or Alipay. Route extras fill the item fields before
 * the views are set, and a system dictionary then decides which payment rows are shown. The pay
 * button checks the KYC flag of the user stored in MMKV and sends the user to KycActivity first if
 * it is not set. The chosen channel asks the server for an order, with the endpoint and body key
 * picked by payType. WeChat orders go to the WeChat SDK, whose result returns as an EventBus
 * message; Alipay runs on a worker thread and reports through mHandler.
 */
package com.jaldavan.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.PayResult;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.bean.WxChatPayData;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityPayMoneyBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/play_shop")
public class PayMoneyActivity extends MvvmBaseActivity<UserActivityPayMoneyBinding, IMvvmBaseViewModel> {
    /**
     * The what value of mHandler messages that carry an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Package-private so the generated injector in this package can assign these fields directly.
     */
    String shopTitle;
    String shopPrize;
    String shopCode;
    /**
     * A value of 1 selects the vip endpoints and the memberCode key. Any other value, including
     * the default 0, selects the cz endpoints and the prizeCode key.
     */
    int payType;

    /**
     * Created on first use by showLoadingDialog and reused for later orders.
     */
    private BetterDialog betterDialog;

    /**
     * Created in onCreate; wxchatPay uses it to send the payment request.
     */
    private IWXAPI api;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_pay_money;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // No view model is supplied; the screen works directly on the generated binding.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Called before super.onCreate so the 375-wide scaling is in place before the base class's
        // own setup runs.
        ScreenAutoAdapter.match(this, 375);

        super.onCreate(savedInstanceState);
        // Must run before initData, which reads shopCode, shopTitle and shopPrize.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2).autoDarkModeEnable(true).init();

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        initView();

        initData();

        // Asynchronous; the payment rows keep their layout visibility until the dictionary
        // callback arrives.
        isPayView();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    void isPayView(){
        SystemDictManager.newInstance(getContextActivity().getApplicationContext())
                .getSystemDictBean(new WorkListener() {
                    @Override
                    public void workSuccess(SystemDictBean systemDictBean) {
                        zfbPayVisable(systemDictBean.aliPay_state);
                        wxPayVisable(systemDictBean.wxPay_state);
                    }
                });
    }


    /**
     * Only the first entry's code counts: "1" shows the row and any other code hides it. A null or
     * empty list leaves the visibility as it was.
     */
    void zfbPayVisable(List<TypeBean> states){
        //是否展示支付宝支付通道
        if (states == null || states.size() == 0){
            return;
        }
        boolean aliPayState = states.get(0).code.equals("1");
        binding.rlZfbPay.setVisibility(aliPayState ? View.VISIBLE : View.GONE);
    }

    void wxPayVisable(List<TypeBean> states){
        //是否展示微信支付通道
        if (states == null || states.size() == 0){
            return;
        }
        boolean wxPayState = states.get(0).code.equals("1");
        binding.rlWxPay.setVisibility(wxPayState ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the channel title only when both the WeChat and the Alipay rows are visible.
     */
    void payTitleVisable(){
        if (binding.rlWxPay.getVisibility() == View.VISIBLE && binding.rlZfbPay.getVisibility() == View.VISIBLE){
            binding.tvZfTitle.setVisibility(View.VISIBLE);
        }else {
            binding.tvZfTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Reloaded on every onResume, so a change written to the stored "userInfo" while another
     * screen was on top is seen when this one returns.
     */
    UserDataViewModel userDataInfo;

    @Override
    protected void onResume() {
        super.onResume();
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
    }

    /**
     * Returns false when no user is stored, and true only when isKyc equals 1.
     */
    boolean isKyc(){
        if (userDataInfo == null){
            return false;
        }
        return userDataInfo.isKyc == 1 ? true : false;
    }


    void initView() {
        // WeChat starts selected, so pressing pay without touching a row takes the WeChat branch.
        changeImgBg(true);
        binding.lyHeadView.initHeadData(this, "充值");
        binding.lyHeadView.showLine(false);
        binding.rlWxPay.setOnClickListener(view -> {
            changeImgBg(true);
        });
        binding.rlZfbPay.setOnClickListener(view -> {
            changeImgBg(false);
        });

        binding.btnPay.setOnClickListener(view -> {
            // Rapid repeated taps are dropped, so one press makes at most one order request.
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }

            if (!isKyc()){
                // Payment does not resume after KycActivity closes; the user has to press pay
                // again.
                trunKycActivity();
            } else {
                if (isWxPay) {
                    wxchatPay(shopCode);
                } else {
                    getAliPayInfo(shopCode);
                }
            }

        });
    }


    void trunKycActivity() {
        Intent intent = new Intent(this, KycActivity.class);
        startActivity(intent);
    }


    void initData() {
        // With an empty shopCode, both text views keep their layout text.
        if (TextUtils.isEmpty(shopCode)) {
            return;
        }
        binding.tvPayTitle.setText("购买：" + shopTitle);
        binding.tvPayAtm.setText("￥" + UtilUI.formtAtm(shopPrize));

    }


    /**
     * True means WeChat and false means Alipay; only changeImgBg sets it.
     */
    boolean isWxPay;

    /**
     * Always gives the two icons opposite states, so exactly one row shows as checked.
     */
    void changeImgBg(boolean isWxPay) {
        this.isWxPay = isWxPay;
        binding.ivWxPay.setImageResource(isWxPay ? R.mipmap.pay_checked_icon : R.mipmap.pay_check_icon);
        binding.ivZfbPay.setImageResource(isWxPay ? R.mipmap.pay_check_icon : R.mipmap.pay_checked_icon);

    }


    /**
     * Sets the tip text on the dialog. Both order callbacks dismiss it whether the request
     * succeeds or fails.
     */
    private void showLoadingDialog() {
        if (betterDialog == null) {
            betterDialog = new BetterDialog(this);
        }
        betterDialog.setTextTip("正在生成订单");
    }


    void wxchatPay(String memberCode) {
        showLoadingDialog();
        // This one raw map is used for the header interceptor and for the JSON body.
        HashMap map = new HashMap();

        if (payType == 1) {
            map.put("memberCode", memberCode);
        }else {
            map.put("prizeCode", memberCode);
        }

        // For example, payType 1 posts {memberCode} to weixin_pay_unifiedorder_vip, while payType
        // 2 posts {prizeCode} to weixin_pay_unifiedorder_cz.
        PostRequest request = EasyHttp.post(payType == 1 ? "/wxPay/weixin_pay_unifiedorder_vip" : "/wxPay/weixin_pay_unifiedorder_cz")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), map))
                .upJson(map);
        request.execute(new SimpleCallBack<WxChatPayData>() {

            @Override
            public void onError(ApiException e) {
                betterDialog.dismiss();
                DToastX.showXex(getContextActivity(), e);
                // Restores the content view from the base class after an error.
                showContent();
            }

            @Override
            public void onSuccess(WxChatPayData data) {
                betterDialog.dismiss();
                PayReq req = new PayReq();
                req.appId = data.appid;
                req.partnerId = data.partnerid;
                req.prepayId = data.prepayid;
                // Fixed package value for app payments; every other field is copied from the
                // server's order data.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = data.noncestr;
                req.timeStamp = data.timestamp;
                req.sign = data.sign;
                // The outcome is not returned here; it comes back later through
                // onWxPayMessageValue.
                api.sendReq(req);

            }
        });
    }


    void getAliPayInfo(String memberCode) {
        showLoadingDialog();
        HashMap map = new HashMap();

        if (payType == 1) {
            map.put("memberCode", memberCode);
        }else {
            map.put("prizeCode", memberCode);
        }

        // Endpoints are chosen the same way as in wxchatPay, under /alipay.
        PostRequest request = EasyHttp.post(payType == 1 ? "/alipay/ali_pay_unifiedorder_vip" : "/alipay/ali_pay_unifiedorder_cz")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), map))
                .upJson(map);

        // Takes the raw response string and parses the envelope itself, because the order string
        // is sent on to the SDK.
        request.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                betterDialog.dismiss();
                DToastX.showXex(getContextActivity(), e);
                showContent();
            }

            @Override
            public void onSuccess(String data) {
                betterDialog.dismiss();
                // The envelope's data field is expected to hold the Alipay order string, which is
                // cast and passed to payV2.
                ApiResult apiResult = getGson().fromJson(data, ApiResult.class);
                payV2((String) apiResult.getData());

            }
        });
    }


    /**
     * PayTask.payV2 blocks until the payment ends, so it runs on a new thread. Its result map is
     * posted to mHandler so that the toasts run on the main thread. The true argument asks the SDK
     * to show its own loading view.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayMoneyActivity.this);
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
     * Built without a Looper argument during activity construction, so it binds to the main
     * thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess(false);

                    } else {
                        DToastX.showX(getApplicationContext(), "取消支付");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void timeReceiver() {

    }


    /**
     * Sticky, so a matching event posted before this subscriber registered is still delivered when
     * it registers. A value of "0" under "wx_pay" counts as success.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWxPayMessageValue(MessageValueEvenbus evenbus) {
        if (evenbus.message.equals("wx_pay")) {
            if (evenbus.value.equals("0")) {
                paySuccess(true);
            }
        }
    }


    /**
     * Both channels end here with the same success toast.
     */
    void paySuccess(boolean wxChatPay) {
        DToastX.showX(getApplicationContext(), "支付成功！");
    }


}
