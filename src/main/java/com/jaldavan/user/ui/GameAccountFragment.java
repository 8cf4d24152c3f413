/*
 * Shows one of two game-account forms, chosen by the tabType argument, plus a WebView page below
 * them. Each form has a name field, a number field and a button whose label doubles as its state.
 * newInstance stores the tab in the arguments, and onFragmentFirstVisible reads it before building
 * the views, so the layout toggle in initView depends on initData running first. Pressing a button
 * labelled "重置" reopens its fields for editing. Any other label sends both field values through
 * setUserName, which posts them and, on success, locks the fields, relabels the button "重置" and
 * broadcasts a "my_data" event.
 */
package com.jaldavan.user.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.EditTextUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityGameAccountBinding;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

public class GameAccountFragment extends MvvmLazyFragment<UserActivityGameAccountBinding, IMvvmBaseViewModel> {

    /**
     * Read from the "tabType" argument: 0 shows layoutQq and any other value shows layoutWx. It
     * keeps its default of 0 when no arguments were set.
     */
    int tabType;
    /**
     * Captured in initView and used later for toasts and keyboard calls inside the network
     * callbacks.
     */
    Activity activity;
    /**
     * Loaded from MMKV under "userInfo". A non-null value enables all four fields and labels both
     * buttons "绑定", and the same object is written back after a successful save.
     */
    UserDataViewModel userDataInfo;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * newInstance 设置参数
     */
    public static GameAccountFragment newInstance(int type) {
        // The type travels in the arguments bundle rather than a constructor argument, so it is
        // still there when the system recreates the fragment.
        GameAccountFragment fragment = new GameAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        // If the fragment was built without newInstance there are no arguments, and the QQ layout
        // is shown.
        if (getArguments() != null) {
            tabType = getArguments().getInt("tabType");//0代表看QQ，1代表微信
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Runs once, on first visibility. initData must come before initView because the
        // visibility toggle there reads tabType.
        super.onFragmentFirstVisible();
        initData();
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_game_account;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    private void initView() {
        if (tabType == 0) {
            viewDataBinding.layoutQq.setVisibility(View.VISIBLE);
            viewDataBinding.layoutWx.setVisibility(View.GONE);
        } else {
            viewDataBinding.layoutQq.setVisibility(View.GONE);
            viewDataBinding.layoutWx.setVisibility(View.VISIBLE);
        }

        activity = getActivity();
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        // When no user object is stored, the fields and button labels keep whatever state the
        // layout defines.
        if (userDataInfo != null) {

            EditTextUtils.setEditEnable(viewDataBinding.etKingQq, true);
            EditTextUtils.setEditEnable(viewDataBinding.etKingWx, true);
            viewDataBinding.tvKingWx.setText("绑定");

            EditTextUtils.setEditEnable(viewDataBinding.etPeaceQq, true);
            EditTextUtils.setEditEnable(viewDataBinding.etPeaceWx, true);
            viewDataBinding.tvPeaceQq.setText("绑定");
        }
        // The button text is the state. "重置" means the fields were locked by a save, so a press
        // unlocks them, relabels the button "绑定" and focuses the name field. Any other text
        // submits. Taps that DoubleClickUtils reports as double clicks are dropped, so one tap
        // cannot send two requests.
        viewDataBinding.tvPeaceQq.setOnClickListener(view -> {
            if (DoubleClickUtils.isDoubleClick()) return;
            if (viewDataBinding.tvPeaceQq.getText().equals("重置")) {
                viewDataBinding.tvPeaceQq.setText("绑定");
                EditTextUtils.setEditEnable(viewDataBinding.etPeaceQq, true);
                EditTextUtils.setEditEnable(viewDataBinding.etPeaceWx, true);
                EditTextUtils.showSoftInputFromWindow(getActivity(), viewDataBinding.etPeaceQq);
            } else {
                // Sends districtService "1" with gameType "0". The tvKingWx button below sends "0"
                // and "0", so the two forms differ only in the first value.
                setUserName("1", "0", viewDataBinding.etPeaceQq.getText().toString(), viewDataBinding.etPeaceWx.getText().toString(), viewDataBinding.tvPeaceQq, viewDataBinding.etPeaceQq, viewDataBinding.etPeaceWx);
            }
        });
        viewDataBinding.tvKingWx.setOnClickListener(view -> {
            if (DoubleClickUtils.isDoubleClick()) return;
            if (viewDataBinding.tvKingWx.getText().equals("重置")) {
                viewDataBinding.tvKingWx.setText("绑定");
                EditTextUtils.setEditEnable(viewDataBinding.etKingQq, true);
                EditTextUtils.setEditEnable(viewDataBinding.etKingWx, true);
                EditTextUtils.showSoftInputFromWindow(activity, viewDataBinding.etKingQq);
            } else {
                setUserName("0", "0", viewDataBinding.etKingQq.getText().toString(), viewDataBinding.etKingWx.getText().toString(), viewDataBinding.tvKingWx, viewDataBinding.etKingQq, viewDataBinding.etKingWx);
            }
        });
        initWebview();
    }

    /**
     * Checks the inputs, then posts the name and number to /user/updateUserGameNickname. An empty
     * name returns with a toast before the number is checked, so at most one toast shows. btn,
     * editText1 and editText2 belong to the form that made the call, and they are changed only on
     * success.
     */
    void setUserName(String type, String gametypes, String qq, String wx, TextView btn, EditText editText1, EditText editText2) {

        if (TextUtils.isEmpty(qq)) {
            DToastX.showX(activity, "名字不能为空");
            return;
        }
        if (TextUtils.isEmpty(wx)) {
            DToastX.showX(activity, "编号不能为空");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("districtService", type);
        httpParams.put("gameType", gametypes);
        if (!TextUtils.isEmpty(qq))
            httpParams.put("nickName", qq);
        if (!TextUtils.isEmpty(wx))
            httpParams.put("serialNumber", wx);
        // The header interceptor comes from GlobalData. The cache key is the class's simple name,
        // so every request from this fragment shares one key.
        EasyHttp.post("/user/updateUserGameNickname")
                .addInterceptor(GlobalData.getHeadParam(getContext(), null))
                .cacheKey(getClass().getSimpleName())
                .params(httpParams)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the fields stay editable and the button keeps its label, so
                        // the user can edit and press again.
                        DToastX.showXex(getContextActivity(), e);
                        showContent();
                    }

                    @Override
                    public void onSuccess(String userBaseResponse) {
                        // Notifies "my_data" subscribers first. Then both fields are locked, the
                        // keyboard is hidden and the button is relabelled, so the next tap takes
                        // the reset branch.
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("my_data", "my_data"));
                        EditTextUtils.setEditEnable(editText1, false);
                        EditTextUtils.hideSoftInputFromWindow(activity, editText1);
                        EditTextUtils.setEditEnable(editText2, false);
                        EditTextUtils.hideSoftInputFromWindow(activity, editText2);
                        btn.setText("重置");
                        MmkvHelper.getInstance().putObject("userInfo", userDataInfo);
                    }
                });
    }


    /**
     * Turns on JavaScript and DOM storage and turns off the app cache, the database and HTTP
     * caching, so each load fetches the page again.
     */
    private void initWebview() {
        WebSettings settings = viewDataBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);//打开js支持
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(false);
        settings.setDomStorageEnabled(true);

        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小//根据内容的大小自适应手机屏幕分辨率上加
        //将图片调整到合适的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        viewDataBinding.webView.loadUrl("http://oss.app-host.example/h5/game_bind/index.html");
        // The transparent colour and alpha 0 on the background drawable let the fragment's own
        // layout show through behind the page.
        viewDataBinding.webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        viewDataBinding.webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255

        viewDataBinding.webView.setWebViewClient(new WebViewClient() {
            // Each navigation is loaded into this same WebView and true is returned, so links stay
            // inside the fragment instead of being handed to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {//页面跳转方法
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    view.loadUrl(request.toString());
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                errorResponse.getStatusCode();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }
}
