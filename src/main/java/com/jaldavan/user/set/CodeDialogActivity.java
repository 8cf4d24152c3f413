/*
 * Hosts a slide captcha in a web view. When the user passes it, the activity posts the result id
 * over EventBus under code_success and closes. onCreate sets the enter animation and immersive
 * bars, then initView configures the captcha options and result listener. finish adds the exit
 * animation. No view model is used, so the base-class hooks return 0 or null.
 */
package com.jaldavan.user.set;

import android.os.Bundle;
import android.util.Log;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.utils.DeviceIdUtil;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserDialogLoginCodeBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ishumei.sdk.captcha.SmCaptchaWebView;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录滑块验证码弹窗
 */
public class CodeDialogActivity extends MvvmBaseActivity<UserDialogLoginCodeBinding, IMvvmBaseViewModel> {

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_dialog_login_code;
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
        // Applied before super.onCreate, so it takes effect before any layout inflated there.
        ScreenAutoAdapter.match(this, 375);
        overridePendingTransition(R.anim.common_fade_in, R.anim.common_bottom_silent);//导入文件中的第一个参数是进来的动画，第二个参数是出去的动画
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(findViewById(com.jaldavan.main.R.id.top_view))
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        initView();
    }

    private void initView() {
        // The options carry the organization, the app id, slide mode and this device's id, and the
        // web view is initialized with them.
        SmCaptchaWebView.SmOption smOption = new SmCaptchaWebView.SmOption();
        smOption.setOrganization("YOUR_SHUMEI_ORGANIZATION");
        smOption.setAppId("YOUR_SHUMEI_APP_ID");
        smOption.setMode("slide");
        smOption.setDeviceId(DeviceIdUtil.getDeviceId(this));
        // init holds the status from initWithOption. Any value other than SMCAPTCHA_SUCCESS is
        // only logged, and the activity stays open.
        int init = viewDataBinding.webCode.initWithOption(smOption, new SmCaptchaWebView.ResultListener() {
            @Override
            public void onError(int i) {
                Log.e("AAAAAAA", "code:" + i);
            }

            @Override
            public void onReady() {
            }

            @Override
            public void onSuccess(CharSequence CharSequence, boolean bPass) {
                Log.e("AAAAAAAA", "onSuccess rid:" + CharSequence + " pass:" + bPass);
                // A result that is not a pass leaves the dialog open. A pass posts the rid as text
                // and closes the dialog.
                if (bPass) {
                    EventBus.getDefault().post(MessageValueEvenbus.getInstance("code_success", CharSequence + ""));
                    finish();
                }
            }
        });
        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != init) {
            Log.e("AAAAAAAa", "init failed:" + init);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so this exit animation replaces the default one.
        overridePendingTransition(R.anim.common_bottom_silent, R.anim.common_fade_out_x);
    }
}
