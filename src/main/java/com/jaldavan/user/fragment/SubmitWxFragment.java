/*
 * Submits a withdrawal to a bound WeChat account. initView shows the amount and uses the submit
 * button for two actions: when the local user has no WeChat name it reads "去绑定" and starts WeChat
 * authorization through the WeChat SDK, otherwise it posts the withdrawal. The authorization
 * result comes back as a WxUserInfo event, which leads to bindWx; a successful bind saves the name
 * locally and reruns initData, so the same button becomes the withdraw action. A successful
 * withdrawal finishes the host activity and posts "submitSuccess".
 */
package com.jaldavan.user.fragment;

import android.os.Bundle;
import android.view.View;

import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.bean.WxUserInfo;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserFragmentSubmitWxBinding;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  商品提现提交
 */
public class SubmitWxFragment extends MvvmLazyFragment<UserFragmentSubmitWxBinding, IMvvmBaseViewModel> {

    /**
     * Local user data loaded in initData; bindWx writes the new WeChat name into it before saving
     * it.
     */
    UserDataViewModel userData;
    /**
     * Created on the first bind attempt and reused after that.
     */
    private IWXAPI api;
    /**
     * Shown in tvAmt only; the request sends prizeId, not the amount.
     */
    String redAmt;
    /**
     * Sent to the server as withDrawId.
     */
    String prizeId;
    private BetterDialog betterDialog;
    public Gson gson;

    public SubmitWxFragment() {

    }

    public static SubmitWxFragment newInstance(String redAmt, String prizeId) {
        SubmitWxFragment fragment = new SubmitWxFragment();
        Bundle args = new Bundle();
        args.putString("source1", redAmt);
        args.putString("source2", prizeId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            redAmt  = getArguments().getString("source1");
            prizeId  = getArguments().getString("source2");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isAdded()){
            return;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        initView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_submit_wx;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    void initView(){
        initData();
        binding.tvSubmit.setOnClickListener(v -> {
            // Taps in quick succession are dropped so one tap cannot send two requests.
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The button label is the state flag: initData sets "去绑定" only when no WeChat name is
            // stored, so this check must match that text exactly.
            if(binding.tvSubmit.getText().toString().equals("去绑定")){
                wxLoginClick();
            }else{
                submitNet(prizeId);
            }
            });
    }

    private void initData() {
        userData = LoginUtils.getUserLocalData();
        binding.tvAmt.setText(redAmt);
        // No stored name hides the WeChat title row and turns the button into the bind action.
        if(StringUtils.isNull(userData.wxName)){
            binding.tvWxTitle.setVisibility(View.GONE);
            binding.tvSubmit.setText("去绑定");
            binding.tvWxName.setText("为了您的资金安全，请绑定微信");
        }else{
            binding.tvWxTitle.setVisibility(View.VISIBLE);
            binding.tvWxName.setText(userData.wxName);
            binding.tvSubmit.setText("立即提现");
        }
    }

    @Override
    public void timeReceiver() {

    }

    private void wxLoginClick() {  //微信登录
        if(api==null){
            api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", false);
        }
        // The request is not sent when the WeChat app is missing; the user gets a toast instead.
        if (!api.isWXAppInstalled()) {
            DToastX.showX(getContext(),"您还没有安装微信");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // Asks for user-info scope so the result can carry the open id and nickname used in
        // bindWx.
        req.scope = "snsapi_userinfo";
        req.state = "match_cat";
        api.sendReq(req);
    }

    /**
     * Runs on the main thread because a successful bind goes on to update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxUserInfo event) {
        bindWx(event.wxOpenId,event.nikeName);
    }

    public void bindWx(String wxId,String nickeName){  //绑定  wxOpenId   nikeName
        HashMap<String,String> map = new HashMap<>();
        map.put("wxOpenId", wxId);
        map.put("nikeName", nickeName);
        // Request headers are built from the same map as the JSON body.
        EasyHttp.post("/user/bindWxOpenId")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(),map))  //请求头参数
                .upJson(trunJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showX(getContextActivity(),e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The body is parsed again as ApiResult, so a server-side refusal shows
                        // its message while a transport error arrives through onError.
                        ApiResult apiResult = getGson().fromJson(s, ApiResult.class);
                        if(apiResult.isOk()){
                            // The name is set before saving so the next getUserLocalData call in
                            // initData sees the account as bound.
                            userData.wxName = nickeName;
                            LoginUtils.setUserDataViewModel(userData);
                            bindWxSuccess();
                        }else{
                            DToastX.showX(getContextActivity(),apiResult.getMsg());
                        }
                    }
                });
    }

    void bindWxSuccess(){
        // Rereads local data, which now holds the WeChat name, so the label changes to the
        // withdraw text.
        initData();
    }

    /**
     * One Gson instance, created on first use and shared by both request callbacks.
     */
    public Gson getGson() {
        if (gson == null) {
            gson =  new Gson();
        }
        return gson;
    }

    public void submitNet(String withDrawId){  //提现申请
        // One progress dialog is reused across submissions and is dismissed in both callbacks.
        if(betterDialog == null){
            betterDialog = new BetterDialog(getContext());
        }
        betterDialog.setTextTip("正在提交申请");
        HashMap<String,String> map = new HashMap<>();
        // Account type "0" marks this path; the manual-entry path in SubmitZfbFragment sends "1"
        // with account details.
        map.put("accountType", "0");
        map.put("withDrawId", withDrawId);
        EasyHttp.post("/userWithDrawLog/withdraw")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(),map))  //请求头参数
                .upJson(trunJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        betterDialog.dismiss();
                        DToastX.showX(getContextActivity(),e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        betterDialog.dismiss();
                        ApiResult apiResult = getGson().fromJson(s, ApiResult.class);
                        if(apiResult.isOk()){
                            submitSuccess();
                        }else{
                            DToastX.showX(getContextActivity(),apiResult.getMsg());
                        }
                    }
                });
    }

    void submitSuccess(){
        // Closes the host activity, then posts "submitSuccess" for any listeners to react.
        getActivity().finish();
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("submitSuccess","submitSuccess"));
    }
}
