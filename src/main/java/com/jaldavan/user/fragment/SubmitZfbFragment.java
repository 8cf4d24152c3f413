/*
 * Submits a withdrawal to an account the user types in. initView shows the amount and wires the
 * submit button, with double-tap protection, to submitNet. submitNet requires both text fields to
 * be non-empty, then posts account type "1" with the prize id, account and real name to the same
 * endpoint as SubmitWxFragment. On success the host activity is finished and "submitSuccess" is
 * posted on EventBus.
 */
package com.jaldavan.user.fragment;

import android.os.Bundle;

import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserFragmentSubmitZfbBinding;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 *  商品提现提交
 */
public class SubmitZfbFragment extends MvvmLazyFragment<UserFragmentSubmitZfbBinding, IMvvmBaseViewModel> {

    /**
     * Loaded in initData; nothing in this class reads it afterward.
     */
    UserDataViewModel userData;
    /**
     * Shown in tvAmt only; the request sends prizeId instead.
     */
    String redAmt;
    String prizeId;
    private BetterDialog betterDialog;
    public Gson gson;

    public SubmitZfbFragment() {

    }

    public static SubmitZfbFragment newInstance(String redAmt, String prizeId) {
        SubmitZfbFragment fragment = new SubmitZfbFragment();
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
        return R.layout.user_fragment_submit_zfb;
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
            submitNet();
            });
    }

    private void initData() {
        userData = LoginUtils.getUserLocalData();
        binding.tvAmt.setText(redAmt);
    }

    @Override
    public void timeReceiver() {

    }

    /**
     * One Gson instance, created on first use, used to parse the response body.
     */
    public Gson getGson() {
        if (gson == null) {
            gson =  new Gson();
        }
        return gson;
    }

    public void submitNet(){  //提现申请
        // Field text is read at tap time, so edits made just before tapping are included.
        String phoneCode = binding.etPhoneCode.getText().toString();
        String phoneName = binding.etPhoneName.getText().toString();

        // Each field is checked in turn and the first empty one shows a toast and stops, so no
        // dialog or request starts.
        if(StringUtils.isNull(phoneCode)){//支付宝账号
            DToastX.showX(getContext(),"支付宝账号不能为空！");
            return;
        }
        if(StringUtils.isNull(phoneName)){ //真实姓名
            DToastX.showX(getContext(),"用户名不能为空！");
            return;
        }

        // One progress dialog is reused across submissions and is dismissed in both callbacks.
        if(betterDialog == null){
            betterDialog = new BetterDialog(getContext());
        }
        betterDialog.setTextTip("正在提交申请");
        HashMap<String,String> map = new HashMap<>();
        // Account type "1" tells the server to use aliAccount and realName; SubmitWxFragment sends
        // "0" without them.
        map.put("accountType", "1");
        map.put("withDrawId", prizeId);
        map.put("aliAccount", phoneCode);
        map.put("realName", phoneName);
        EasyHttp.post("/userWithDrawLog/withdraw")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(),map))  //请求头参数
                .upJson(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        betterDialog.dismiss();
                        DToastX.showX(getContextActivity(),e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        betterDialog.dismiss();
                        // A transport error arrives through onError, while a server-side refusal
                        // is read from isOk and its message is shown.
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
        // The activity is finished only if the fragment still has a host; the success event is
        // posted either way.
        if (getActivity() != null) {
            getActivity().finish();
        }
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("submitSuccess","submitSuccess"));
    }
}
