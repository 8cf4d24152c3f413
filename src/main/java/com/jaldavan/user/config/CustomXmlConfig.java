/*
 * Sets up the one-tap phone-number login page on an auth SDK helper. The caller passes its
 * Activity, the PhoneNumberAuthHelper and a LoginListener, then calls configAuthPage. That method
 * clears earlier custom configs and registers an XML layout whose back button quits the page and
 * finishes the activity, while its WeChat, QQ and switch-login views forward to the listener. It
 * then applies the page's UI settings. The agreement checkbox is shown only while the stored flag
 * firstLogin is true.
 */
package com.jaldavan.user.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.azhon.appupdate.utils.DensityUtil;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.user.R;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.tencent.mmkv.MMKV;

public class CustomXmlConfig {

    public PhoneNumberAuthHelper mAuthHelper;

    public Activity mActivity;
    public Context mContext;

    LoginListener loginListener;
    public interface  LoginListener{
        void wxLogin();
        void qqLogin();
        void changeLogin();
    }

    /**
     * mContext is the application context and serves every color and dp lookup. mActivity is used
     * only by the back button to finish the screen.
     */
    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper,LoginListener listener){
        mActivity = activity;
        mContext = activity.getApplicationContext();
        this.mAuthHelper = authHelper;
        this.loginListener = listener;
    }

    public void configAuthPage() {
        // Removes configs registered earlier on the helper, so a repeated call starts from an
        // empty set instead of adding a second layout.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        // Sensor portrait is the default. Only API 26 exactly switches to BEHIND, which takes the
        // orientation of the activity below; API 27 keeps sensor portrait.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        // 以xml方式自定义授权页控件：返回、微信/QQ登录、切换登录方式
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    // Runs once the custom layout is inflated. findViewById looks inside that
                    // layout, so all four IDs must exist in custom_full_port.
                    @Override
                    public void onViewCreated(View view) {

                        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closes the SDK page first, then finishes the hosting activity,
                                // so the user leaves the login flow entirely.
                                mAuthHelper.quitLoginPage();
                                mActivity.finish();
                            }
                        });

                        findViewById(R.id.wx_login_iv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // These views only forward to the constructor's listener, so a
                                // null listener would throw on click.
                                loginListener.wxLogin();
                            }
                        });
                        findViewById(R.id.qq_login_iv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loginListener.qqLogin();
                            }
                        });

                        findViewById(R.id.tv_change_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loginListener.changeLogin();
                            }
                        });

                    }
                })
                .build());
        // Later setters override earlier ones, so the second setAppPrivacyColor pair (999999,
        // 7D77FF) applies. Offsets 235, 290 and 360 stack the number, the 55-high button and the
        // privacy text. Because setPrivacyState is false, the box starts unchecked. On a first
        // login isFirstLogin is true, so setCheckboxHidden receives false and the box is shown.
        mAuthHelper.setAuthUIConfig( new AuthUIConfig.Builder()
                .setAppPrivacyOne("《服务协议》",ApiUrlPath.Agreement)
                .setAppPrivacyTwo("《隐私协议》",ApiUrlPath.Privacy)
                .setAppPrivacyColor(ContextCompat.getColor(mContext,R.color.main_C9B7F9),ContextCompat.getColor(mContext,R.color.white))
                .setLogBtnText("本机号码一键登录").setLogBtnTextSize(18).setLogBtnTextColor(ContextCompat.getColor(mContext,R.color.white))
                .setLogBtnWidth(300).setLogBtnHeight(55).setLogBtnMarginLeftAndRight(DensityUtil.dip2px(mContext,17))
                .setLogBtnBackgroundPath("user_shape_7d77ff_8dp")
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setLightColor(true)
                .setStatusBarColor(ContextCompat.getColor(mContext,R.color.white))
                .setAppPrivacyColor(ContextCompat.getColor(mContext,R.color.main_999999), ContextCompat.getColor(mContext,R.color.main_7D77FF))
                .setWebNavTextSize(20).setNumberSize(20)
                .setUncheckedImgPath("login_xieyi_check")
                .setCheckedImgPath("login_xieyi_checked")
                .setCheckBoxWidth(18).setCheckBoxHeight(18)
                .setNumFieldOffsetY(235)
                .setLogBtnOffsetY(290)
                .setPrivacyOffsetY(360)
                .setNumberColor(0xFF000000)
                .setAuthPageActIn("in_activity","out_activity")
                .setAuthPageActOut("in_activity","out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogBtnToastHidden(true)
                .setProtocolGravity(Gravity.LEFT)
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setCheckboxHidden(!isFirstLogin())
                .setScreenOrientation(orientation)
                .setWebNavColor(ContextCompat.getColor(mContext, R.color.main_7D77FF))
                .setWebViewStatusBarColor(ContextCompat.getColor(mContext, R.color.main_7D77FF))
                .create());
    }
    /**
     * Reads the firstLogin boolean from MMKV and defaults to true when the key was never written.
     * This class only reads it, so it stays true until other code stores false.
     */
    boolean isFirstLogin(){
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        return mmkv.getBoolean("firstLogin", true);
    }
}
