/*
 * Signs a user in through one of four routes: one-tap phone-number authorization when a SIM card
 * is present, otherwise an SMS verification-code form, plus WeChat and QQ login from either
 * screen. Each route ends with a POST to a backend login endpoint, and a non-null LoginData reply
 * goes to loginSuccess, which stores the token, announces the login and closes the activity. The
 * isCheck flag records whether the user has accepted the service terms. The bottom agreement row
 * and the auth SDK's own checkbox both write it, and isLogin checks it before the SMS, WeChat and
 * QQ logins start. On the one-tap path, sdkInit must run before initOneKeyConfig and oneKeyLogin,
 * because both use the helper that sdkInit creates.
 */
package com.jaldavan.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.bean.LoginData;
import com.jaldavan.main.bean.WxUserInfo;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.manager.IMManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.bean.AliLoginBean;
import com.jaldavan.user.bean.QQLoginBean;
import com.jaldavan.user.bean.QQUserInfoBean;
import com.jaldavan.user.config.CustomXmlConfig;
import com.jaldavan.user.databinding.UserActivityNewLoginBinding;
import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened by ARouter path rather than by class. No view model is used (getViewModel returns null),
 * so the screen is driven directly through the generated binding.
 */
@Route(path = "/user/Login")
public class LoginActivity extends MvvmBaseActivity<UserActivityNewLoginBinding, IMvvmBaseViewModel> {
    /**
     * Created only in sdkInit, so it stays null on the SMS-only path; loginSuccess and
     * qqLoginClick check for null before quitting the auth page.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private CustomXmlConfig mUIConfig;
    private BetterDialog betterDialog;
    /**
     * isNull1 tracks an empty phone field and isNull2 an empty code field; both start true so the
     * login button stays disabled until both fields have text.
     */
    private boolean isNull1 = true;
    private boolean isNull2 = true;
    private IWXAPI api;
    /**
     * Built in initCodeView and started only after the server accepts a code request.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_new_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match (this, 385.0F, 0);
        // Slide-in entry animation; the finish override applies the matching exit pair.
        overridePendingTransition(R.anim.common_bottom_in, R.anim.common_bottom_silent);
        super.onCreate(savedInstanceState);
        // findViewById only finds top_view once the layout is in place, so this follows
        // super.onCreate.
        ImmersionBar.with (this)
                .statusBarDarkFont (true)
                .titleBar (findViewById (R.id.top_view))
                .hideBar (BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init ();
        // Used by wxLoginClick both to check that WeChat is installed and to send the auth
        // request.
        api= WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false);
        initTypeLogin();
    }

    /**
     * Picks the first screen: with a SIM card the one-tap auth page, otherwise the SMS form. The
     * agreement row is set up on both paths.
     */
    private void initTypeLogin() {
        //有sim卡使用一键登录
        if (UtilUI.ishasSimCard(this)) {
            startOneLogin();
        } else {
            initCodeView();
        }
        initBottom();
    }

    /**
     * A returning user (firstLogin false) gets isCheck preset to true and a label saying that
     * logging in implies consent. A first-time user starts with isCheck false and sees the
     * unchecked icon. Tapping the row toggles the flag and redraws the icon.
     */
    void initBottom(){
        if(!isFirstLogin()){
            isCheck = true;
            binding.tvXieyiIcon.setText("登录代表理解并同意");
        }else {
            binding.tvXieyiIcon.setText("我已阅读并同意");
            initCheck(isCheck);
        }
        binding.llBottomXieyi.setOnClickListener(v->{
            isCheck = !isCheck;
            initCheck(isCheck);
        });
    }

    /**
     * The key defaults to true, so a fresh install counts as a first login until loginSuccess
     * writes false.
     */
    boolean isFirstLogin(){
        return MmkvHelper.getInstance().getMmkv().getBoolean("firstLogin",true);
    }

    void setFistLogin(boolean isfirstLogin){
        MmkvHelper.getInstance().getMmkv().encode("firstLogin",isfirstLogin);
    }

    /**
     * Defaults to false. Written by initBottom, the agreement row and the auth SDK click listener;
     * read by isLogin.
     */
    boolean isCheck ;
    void initCheck(boolean isRead){
        int res = isRead?R.drawable.login_xieyi_checked:R.drawable.login_xieyi_check;
        binding.tvXieyiIcon.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(res),null,null,null);
    }

    /**
     * Gate for the SMS, WeChat and QQ login actions: it shows a toast when the terms are not
     * accepted and returns the flag unchanged.
     */
    boolean isLogin(){
        if(!isCheck){
            DToastX.showToast(this,"请同意服务条款");
        }
        return isCheck;
    }

    /**
     * Shows the SMS form and wires its listeners. It is reached directly when there is no SIM
     * card, or from the one-tap path on token failure or when the user chooses another login
     * method.
     */
    private void initCodeView() {
        binding.lyContent.setVisibility(View.VISIBLE);
        binding.btnBack.setOnClickListener(v -> finish());
        // Stays disabled until the watchers below see text in both fields.
        viewDataBinding.loginBt.setEnabled(false);
        viewDataBinding.tvLoginAgreement.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) return;

            ARouter.getInstance().build("/main/Web")
                    .withString("url", ApiUrlPath.Agreement).withString("title", "服务协议")
                    .navigation();
        });
        viewDataBinding.tvLoginPrivacy.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) return;

            ARouter.getInstance().build("/main/Web")
                    .withString("url", ApiUrlPath.Privacy).withString("title", "隐私协议")
                    .navigation();
        });
        viewDataBinding.sendCodeTv.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) return;
            sendMessageCode();
        });
        //倒数60秒的定时器
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewDataBinding.sendCodeTv.setEnabled(false);
                viewDataBinding.sendCodeTv.setText((millisUntilFinished / 1000) + " 秒后重发");
                viewDataBinding.sendCodeTv.setTextColor(ContextCompat.getColor(EasyHttp.getContext(), R.color.main_text_type1));
            }

            @Override
            public void onFinish() {
                // The send-code button is clickable again only once the countdown ends.
                viewDataBinding.sendCodeTv.setEnabled(true);
                viewDataBinding.sendCodeTv.setText("获取验证码");
                viewDataBinding.sendCodeTv.setTextColor(ContextCompat.getColor(EasyHttp.getContext(), R.color.main_text_blue));
            }
        };
        //当输入框没有内容的时候，控制按钮的显示与否
        viewDataBinding.etPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Marks the phone field as filled or empty and enables the button only when the code
            // field already has text.
            @Override
            public void afterTextChanged(Editable editable) {
                if (viewDataBinding.etPhoneCode.getText().length() > 0) {
                    isNull1 = false;
                    if (!isNull2)
                        viewDataBinding.loginBt.setEnabled(true);
                } else {
                    isNull1 = true;
                }
            }
        });
        viewDataBinding.etPswCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Enables the button only when both fields have text and disables it whenever the code
            // field is cleared.
            @Override
            public void afterTextChanged(Editable editable) {
                if (viewDataBinding.etPswCode.getText().length() > 0) {
                    isNull2 = false;
                    if (!isNull1)
                        viewDataBinding.loginBt.setEnabled(true);
                    else
                        viewDataBinding.loginBt.setEnabled(false);
                } else {
                    isNull2 = true;
                    viewDataBinding.loginBt.setEnabled(false);
                }
            }
        });
        // Order matters: debounce, then the terms check, then the request, so a double tap or
        // unaccepted terms never reaches the network.
        viewDataBinding.loginBt.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) return;
            if(!isLogin()) return;
            requestLogin();
        });
        viewDataBinding.wxLoginIv.setOnClickListener(v -> wxLoginClick());
        viewDataBinding.qqLoginIv.setOnClickListener(v -> qqLoginClick());
    }

    /**
     * Debounce, terms check and installed check run before the auth request is sent. This method
     * returns right after sending; login continues only when a WxUserInfo event reaches
     * onEventMainThread.
     */
    private void wxLoginClick() {
        if (DoubleClickUtils.isDoubleClick()) return;
        if(!isLogin()) return;
        if(!api.isWXAppInstalled()){
            DToastX.showX (LoginActivity.this, "您还没有安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat echoes the state value back with its auth response.
        req.state = "match_cat";
        api.sendReq(req);
    }

    /**
     * 收到code_success事件后，调用后台接口发送验证码
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessageValue(MessageValueEvenbus event) {
        if (event.message.equals("code_success")) {
            String value = event.value;
            sendMessageCode();
        }
    }

    /**
     * Runs on the main thread and passes the WeChat profile fields straight to wxLogin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxUserInfo info) {
        wxLogin(info.wxOpenId,info.nikeName,info.headPhoto,info.sex);
    }

    /**
     * 发送验证码获取
     */
    public void sendMessageCode() {
        // Rejects an empty number with one message and a value shorter than 11 characters with
        // another; for example "1380013" (7 chars) gets the second message.
        String phone = viewDataBinding.etPhoneCode.getText().toString().trim();
        if (phone.equals("")) {
            DToastX.showX(LoginActivity.this, "请输入手机号码");
            return;
        } else if (viewDataBinding.etPhoneCode.getText().toString().trim().length() < 11) {
            DToastX.showX(LoginActivity.this, "请输入正确的手机号码");
            return;
        } else {
            phone = viewDataBinding.etPhoneCode.getText().toString().trim();
        }
        // The same map feeds the header interceptor and the JSON body, so both see the same
        // fields.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("mobile", phone);
        EasyHttp.post("/login/sendVerifyCode")//获取验证码
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), objectHashMap))
                .upJson(trunJson(objectHashMap))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showX(getContextActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String bean) {
                        DToastX.showX(getContextActivity(), "验证码发送成功");
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button usable.
                        timer.start();
                    }
                });
    }

    /**
     * 请求登录
     */
    public void requestLogin() {
        // The phone number must be exactly 11 characters and the code non-empty. On failure the
        // button is re-enabled so the user can retry after editing.
        String phone = viewDataBinding.etPhoneCode.getText().toString().trim();
        String code = viewDataBinding.etPswCode.getText().toString().trim();
        if (phone.equals("") || phone.length() != 11) {
            DToastX.showX(getContextActivity(), "请输入手机号码");
            viewDataBinding.loginBt.setEnabled(true);
            return;
        } else if (code.equals("")) {
            DToastX.showX(getContextActivity(), "请输入验证码");
            viewDataBinding.loginBt.setEnabled(true);
            return;
        }
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("mobile", phone);
        objectHashMap.put("verifyCode", code);
        // Each login request carries the value from UtilUI.getCopyWord as inviteCode.
        objectHashMap.put("inviteCode", UtilUI.getCopyWord());

        EasyHttp.post("/login/mobileYzlogin")//验证码登录
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), objectHashMap))
                .cacheKey(this.getClass().getSimpleName())
                .upJson(trunJson(objectHashMap))
                .execute(new SimpleCallBack<LoginData>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showX(getContextActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginData bean) {
                        // A null body is ignored without a message; only a non-null LoginData
                        // reaches loginSuccess.
                        if (bean != null) {
                            loginSuccess(bean);
                        }
                    }
                });
    }

    /**
     * QQ登录
     */
    public void qqLogin(String nikeName,String qqOpenId,String headPhoto ,String sex){
        HashMap<String,Object> objectHashMap = new HashMap<>();
        objectHashMap.put("nikeName",nikeName);
        objectHashMap.put("qqOpenId",qqOpenId);
        objectHashMap.put("headPhoto",headPhoto);
        // Maps the gender text "男" to "1" and any other value to "0", so "女" becomes "0"; a null
        // sex throws here before the request is built.
        objectHashMap.put("sex",sex.equals("男")?"1":"0");
        objectHashMap.put("inviteCode", UtilUI.getCopyWord());
        EasyHttp.post("/login/qqlogin")//QQ登录
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), objectHashMap))
                .upJson(trunJson(objectHashMap))
                .execute(new SimpleCallBack<LoginData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Error toasts in the QQ, one-tap and WeChat requests use the context from
                        // EasyHttp, not the activity.
                        DToastX.showX(EasyHttp.getContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginData bean) {
                        if(bean!=null){
                            loginSuccess(bean);
                        }
                    }
                });
    }

    /**
     * 阿里登录
     */
    public void aliLogin(String mToken){
        HashMap<String,Object> objectHashMap = new HashMap<>();
       // Sends only the token from the phone-number auth SDK and the invite code.
       objectHashMap.put("aliToken",mToken);
       objectHashMap.put("inviteCode", UtilUI.getCopyWord());
        EasyHttp.post("/login/mobileYjlogin")//阿里登录
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), objectHashMap))
                .upJson(trunJson(objectHashMap))
                .execute(new SimpleCallBack<LoginData>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showX(EasyHttp.getContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginData bean) {
                        if(bean!=null){
                            loginSuccess(bean);
                        }
                    }
                });
    }

    /**
     * 微信登录
     */
    public void wxLogin(String openId,String nickname,String headPhoto,String sex){
        HashMap<String,Object> objectHashMap = new HashMap<>();
        objectHashMap.put("wxOpenId",openId);
        objectHashMap.put("nikeName",nickname);
        objectHashMap.put("headPhoto",headPhoto);
        // Sent unchanged, unlike qqLogin, which converts the gender text to "1" or "0".
        objectHashMap.put("sex",sex);
        objectHashMap.put("inviteCode", UtilUI.getCopyWord());
        EasyHttp.post("/login/wxlogin")//微信登录
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), objectHashMap))
                .upJson(trunJson(objectHashMap))
                .execute(new SimpleCallBack<LoginData>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showX(EasyHttp.getContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginData bean) {
                        if(bean!=null){
                            loginSuccess(bean);
                        }
                    }
                });
    }

    /**
     * Clears the first-login flag and stores the token and the whole LoginData in MMKV before
     * anything else. The user-data refresh, the "login" EventBus broadcast and the analytics
     * sign-in run only when the token is non-empty. The success toast, IM initialisation and
     * finish run either way.
     */
    private void loginSuccess(LoginData bean) {
        setFistLogin(false);
        //登录成功提示
        DToastX.showX(EasyHttp.getContext(), "登录成功！");
        MmkvHelper.getInstance().getMmkv().encode("token", bean.token);
        MmkvHelper.getInstance().putObject("loginInfo", bean);
        if (!StringUtils.isNullString(bean.token)) {
            LoginUtils.getUserDataUpdata(EasyHttp.getContext());
            EventBus.getDefault().post(MessageValueEvenbus.getInstance("login", "login"));
            //友盟统计用户ID
            MobclickAgent.onProfileSignIn(bean.userId);
        }
        // The one-tap page can still be open, for example when a WeChat or QQ login was started
        // from it.
        if(mPhoneNumberAuthHelper!=null)mPhoneNumberAuthHelper.quitLoginPage();
        IMManager.getInstance ().initLoginRongIM ();
        LoginActivity.this.finish();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected int getBindingVariable() {
        // 0 together with the null view model means no data-binding variable is set.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void timeReceiver() {

    }

    /**
     * Every exit goes through here, including the back button, the token-failure code and the QQ
     * cancel count, so each one plays the slide-out animation.
     */
    @Override
    public void finish () {
        super.finish ();
        overridePendingTransition(R.anim.common_bottom_silent, R.anim.common_bottom_out);
    }

    // #######################################  sdk版本 #####################################

    private void startOneLogin() {
        sdkInit();//sdk初始化
        initOneKeyConfig();
        oneKeyLogin(5000);
    }

    private void initOneKeyConfig() {//sdk配置
        // The custom auth page's WeChat and QQ buttons reuse the same click handlers as the SMS
        // form; changeLogin closes the SDK page and shows the SMS form.
        mUIConfig = new CustomXmlConfig(this, mPhoneNumberAuthHelper, new CustomXmlConfig.LoginListener() {
            @Override
            public void wxLogin() {
                wxLoginClick();
            }

            @Override
            public void qqLogin() {
                qqLoginClick();
            }

            @Override
            public void changeLogin() {
                mPhoneNumberAuthHelper.quitLoginPage();
                initCodeView();
            }
        });
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        // Copies the SDK page's checkbox state into isCheck. Code "700003" only redraws the icon;
        // "700002" runs isLogin so a toast appears when the terms are unchecked. Malformed JSON is
        // only logged.
        mPhoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener(){

            @Override
            public void onClick(String code, Context context, String jsonObj) {
                Log.e("xxxxxx","code="+code+", jsonObj="+jsonObj);
                try {
                    JSONObject jsonObject = new JSONObject(jsonObj);
                    if (code.equals("700003")){
                        isCheck = jsonObject.getBoolean("isChecked");
                        initCheck(isCheck);
                    }else if(code.equals("700002")){
                        isCheck = jsonObject.getBoolean("isChecked");
                        isLogin();
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        });
        mUIConfig.configAuthPage();
    }

    public void sdkInit() {
        // Both callbacks hide the loading dialog first. On success, "600001" is only logged, and
        // "600000" parses the token, detaches the listener and closes the auth page before posting
        // the token to the backend.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {//唤起授权页成功
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {//获取token成功
                        Log.i("TAG", "获取token成功");
                        AliLoginBean aliLoginBean = getGson().fromJson(s,AliLoginBean.class);
                        mPhoneNumberAuthHelper.setAuthListener(null);
                        mPhoneNumberAuthHelper.quitLoginPage();
                        aliLogin(aliLoginBean.token);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                hideLoadingDialog();
                mPhoneNumberAuthHelper.quitLoginPage();
                initCodeView();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        // Sets the helper that initOneKeyConfig and oneKeyLogin depend on.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
    }

    /**
     * The dialog stays up until a token callback calls hideLoadingDialog.
     */
    private void oneKeyLogin(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        showLoadingDialog("正在获取手机号");
    }

    /**
     * QQ登录回调
     */
    class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            Log.e("qqlogin", "qqlogin==");
            QQLoginBean qqLoginBean = getGson().fromJson(o.toString(), QQLoginBean.class);
            getUserInfo(qqLoginBean.access_token, qqLoginBean.openid);
        }

        @Override
        public void onError(UiError uiError) {
            Log.e("qqlogin", "uiError==" + uiError.toString());
        }

        @Override
        public void onCancel() {
            cancel++;
            if (cancel == 2) {
                finish();
            }
            Log.e("qqlogin", "onCancel==");
        }
    }

    /**
     * Created lazily on the first QQ click, together with baseUiListener.
     */
    Tencent mTencent;
    BaseUiListener baseUiListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards the result to the QQ SDK so baseUiListener receives its callbacks. Request code
        // 1002 with any result code other than 1 closes the activity.
        Tencent.onActivityResultData(requestCode, resultCode, intent, baseUiListener);
        if (requestCode == 1002 && resultCode != 1) {
            finish();
        }
    }

    /**
     * Reuses one BetterDialog and only updates its text on later calls.
     */
    public void showLoadingDialog(String msg) {
        if (betterDialog == null) {
            betterDialog = new BetterDialog(LoginActivity.this);
        }
        betterDialog.setTextTip(msg);
    }

    public void hideLoadingDialog() {
        if (betterDialog != null) {
            betterDialog.dismiss();
        }
    }

    /**
     * The install check shows its own toast; then the terms check runs, then lazy setup. A login
     * starts only without a valid session; with one, the click does nothing. The one-tap page is
     * closed after the QQ login is launched.
     */
    public void qqLoginClick() {
        if (!isQQClientAvailable()) return;
        if(!isLogin()) return;
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", LoginActivity.this.getApplicationContext());
            baseUiListener = new BaseUiListener();
            baseRequestListener = new BaseRequestListener();
        }
        if (!mTencent.isSessionValid()) {
            cancel = 0;
            mTencent.login(this, "get_user_info", baseUiListener);
            if(mPhoneNumberAuthHelper!=null)mPhoneNumberAuthHelper.quitLoginPage();
        }
    }

    String baseUrl = "https://graph.qq.com/user/get_user_info";
    BaseRequestListener baseRequestListener;
    int cancel = 0;

    /**
     * Builds a GET request from the access token, app id and openid. On success the nickname, the
     * figureurl_qq_2 avatar and the gender go to qqLogin. Every failure callback is empty, so a
     * failed profile fetch ends with no login and no message.
     */
    public void getUserInfo(String access_token, String openId) {
        String requestUrl = baseUrl + "?access_token=" + access_token + "&oauth_consumer_key=" + "YOUR_QQ_APP_ID" + "&openid=" + openId;
        mTencent.requestAsync(requestUrl, null, "GET", new IRequestListener() {
            @Override
            public void onComplete(JSONObject jsonObject) {
                Log.e("qqlogin", "qqlogin++" + jsonObject.toString());
                QQUserInfoBean qqUserInfoBean = getGson().fromJson(jsonObject.toString(), QQUserInfoBean.class);
                Log.e("qqlogin", "qqlogin+==+" + qqUserInfoBean.figureurl_qq_2);
                qqLogin(qqUserInfoBean.nickname,openId,qqUserInfoBean.figureurl_qq_2,qqUserInfoBean.gender);
            }

            @Override
            public void onJSONException(JSONException e) {
            }

            @Override
            public void onIOException(IOException e) {
            }

            @Override
            public void onMalformedURLException(MalformedURLException e) {
            }

            @Override
            public void onConnectTimeoutException(ConnectTimeoutException e) {
            }

            @Override
            public void onSocketTimeoutException(SocketTimeoutException e) {
            }

            @Override
            public void onUnknowException(Exception e) {
            }

            @Override
            public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e) {
            }

            @Override
            public void onHttpStatusException(HttpUtils.HttpStatusException e) {
            }
        });
    }

    /**
     * Scans the installed packages and returns true at the first match on the QQ package name. A
     * null list, or no match, shows a toast and returns false.
     */
    public boolean isQQClientAvailable() {
        PackageManager packageManage = getPackageManager();
        List<PackageInfo> list = packageManage.getInstalledPackages(0);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                String packageName = list.get(i).packageName;
                if (packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        DToastX.showX(this, "请先安装QQ，再登录");
        return false;
    }

    /**
     * Requires mTencent, which is created only in qqLoginClick.
     */
    public void logout() {
        mTencent.logout(this);
    }
}
