/*
 * Saves the account fields aliPayAccountName and aliPayAccount after checking an SMS code.
 * sendMessageCode posts the phone with type "1" to "/login/sendVerifyCode", and only a successful
 * send starts a 60-second countdown that disables the resend button. The submit button checks
 * name, phone and code in order, then posts them with submitData to "/user/saveAlipayAccount". On
 * success it returns the account to the caller under result code GlobalData.UPDATE_ALIPAY. The
 * timer field is shared by initView, sendMessageCode and onDestroy.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityAliPaySetBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class AliPaySetActivity extends MvvmBaseActivity<UserActivityAliPaySetBinding, IMvvmBaseViewModel> {
    /**
     * Created in initView, started by a successful code send and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_ali_pay_set;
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
    public void timeReceiver() {
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this,375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable( true)
                .init();
        initView();
    }

    private void initView() {
        viewDataBinding.rlyBarBack.setOnClickListener(view -> finish());
        // Runs for 60000 ms and ticks every 1000 ms. Integer division truncates the label, so
        // 58999 ms left shows "58 秒后重发". onFinish re-enables the button and restores its text and
        // color.
        timer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                viewDataBinding.sendCodeTv.setEnabled(false);
                viewDataBinding.sendCodeTv.setText((millisUntilFinished / 1000) + " 秒后重发");
                viewDataBinding.sendCodeTv.setTextColor(ContextCompat.getColor(EasyHttp.getContext(), R.color.main_text_type1));
            }
            public void onFinish() {
                viewDataBinding.sendCodeTv.setEnabled(true);
                viewDataBinding.sendCodeTv.setText("获取验证码");
                viewDataBinding.sendCodeTv.setTextColor(ContextCompat.getColor(EasyHttp.getContext(), R.color.main_text_blue));
            }
        };
        viewDataBinding.sendCodeTv.setOnClickListener(view -> {
            // A click flagged as a double click is dropped, so a quick second tap sends no second
            // request.
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            sendMessageCode();
        });
        viewDataBinding.tvBarRight.setOnClickListener(view -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The first empty field, checked as name, then phone, then code, shows its own toast
            // and nothing is submitted.
            if (!TextUtils.isEmpty(viewDataBinding.etName.getText())) {
                if (!TextUtils.isEmpty(viewDataBinding.etPhone.getText())) {
                    if (!TextUtils.isEmpty(viewDataBinding.etPhoneCode.getText())) {
                        submitData();
                    } else {
                        DToastX.showX(this,"请输入验证码");
                    }
                } else {
                    DToastX.showX(this,"请输入支付宝绑定手机号");
                }
            } else {
                DToastX.showX(this,"请输入真实姓名");
            }
            // This analytics event is recorded on every click that gets past the double-click
            // guard, whether or not validation passed.
            MobclickAgent.onEvent(EasyHttp.getContext(), "ali_pay_code_set");
        });

    }


    /**
     * 发送验证码
     */

    public void sendMessageCode() {
        String valueStr = viewDataBinding.etPhone.getText().toString().trim();
        // An empty phone shows a toast and sends no request, so the countdown does not start.
        if (valueStr.equals("")) {
            DToastX.showX(this,"请输入手机号码");
            return;
        }
        String phone=viewDataBinding.etPhone.getText().toString().trim();
        EasyHttp.post("/login/sendVerifyCode")
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(),null))
                .params("phone", phone)
                .params("type","1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // After a failed send the timer is not started, so the button stays
                        // enabled for another try.
                        DToastX.showXex(getContextActivity(),e);
                        showContent();
                    }
                    @Override
                    public void onSuccess(String value) {
                        DToastX.showX(getContextActivity(),"验证码发送成功");
                        // The countdown starts only once the server has accepted the send.
                        timer.start();
                    }

                });

    }

    public void submitData() {
        // The name and phone are sent as typed; only the verification code is trimmed.
        String accountName=viewDataBinding.etName.getText().toString();
        String verifyCode=viewDataBinding.etPhoneCode.getText().toString().trim();
        String account = viewDataBinding.etPhone.getText().toString();
        EasyHttp.post("/user/saveAlipayAccount")
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null))
                .params("aliPayAccountName", accountName)
                .params("aliPayAccount", account)
                .params("verifyCode", verifyCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContextActivity(),e);
                        showContent();
                    }
                    @Override
                    public void onSuccess(String value) {
                        DToastX.showX(getContextActivity(),"设置成功");
                        // The saved account is put on the launching intent and returned with it,
                        // so the caller can read "account" from the result.
                        getIntent().putExtra("account",account);
                        setResult(GlobalData.UPDATE_ALIPAY,getIntent());
                        finish();
                    }

                });
    }

}
