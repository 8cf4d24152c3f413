/*
 * Shows a routed WebView screen that loads a URL from intent extras and lets page scripts call
 * back into the app. Extras are injected in onCreate before the bar setup and the WebView setup
 * read them. Page scripts reach the JsInteration bridge, which opens routes, shows the share popup
 * or plays a reward video. A rewarded video runs a JavaScript callback in the page. A share
 * confirmed by either SDK listener posts to the share endpoint and reloads the page on success.
 * The video and sign task requests reload on an ok result or show the server message in a toast.
 */
package com.jaldavan.main.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.base.AppManager;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DeviceIdUtil;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.ShareModel;
import com.jaldavan.main.bean.ShareSuccessBean;
import com.jaldavan.main.databinding.MainActivityWebBinding;
import com.jaldavan.main.manager.FishAdManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.views.SharePop;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/Web")
public class WebUrlActivity extends MvvmBaseActivity<MainActivityWebBinding, IMvvmBaseViewModel> {

    String url;

    /**
     * Starts as true, so the header shows unless the haveHeader extra turns it off.
     */
    boolean isHeader = true;

    String title;

    /**
     * The popup and its listener are both created on the first call to showShareDialog and stay
     * null until then.
     */
    private SharePop sharePop;
    MyShareListener myShareListener;
    /**
     * The handler is created during construction on the main thread. Bridge methods are called on
     * a WebView background thread and post their UI work through it.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_web;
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
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        // Fills url, isHeader and title from the intent. It must run before initBarView and
        // initView, which read all three.
        ARouter.getInstance().inject(this);
        initBarView();
        initView();
    }

    private void initBarView() {
        binding.lyHeadView.setVisibility(isHeader ? View.VISIBLE : View.GONE);
        ImmersionBar bar;
        // A visible header gets solid status and navigation bar colors, with content fitted below
        // the system windows. Without a header, top_view serves as the title bar under dark status
        // icons and the navigation bar is hidden.
        if (isHeader) {
            bar = ImmersionBar.with(this)
                    .statusBarColor(R.color.main_base_bg_color2)
                    .navigationBarColor(R.color.main_base_bg_color2)
                    .fitsSystemWindows(true)
                    .autoDarkModeEnable(true);
        } else {
            bar = ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(findViewById(R.id.top_view))
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        }
        // The configured builder has no effect until init is called.
        bar.init();
    }

    private void initView() {
        // The injected title shows first, and onReceivedTitle replaces it once the page reports
        // its own title.
        binding.lyHeadView.initHeadData(this, title);
        WebSettings webSettings = viewDataBinding.webView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        // Appends a marker to the default user agent so that served pages can recognise this app.
        webSettings.setUserAgentString(userAgent + "match_cat/");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // A cached copy is used whenever one exists, even if it has expired; the network is used
        // only when the cache misses.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Fixes text scaling at 100 percent, so the system font-size setting does not resize page
        // text.
        viewDataBinding.webView.getSettings().setTextZoom(100);
        // Page scripts call the bridge as window.android, for example android.shareDialog(). Only
        // methods marked with JavascriptInterface can be called.
        viewDataBinding.webView.addJavascriptInterface(new JsInteration(), "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some insecure subresources. The setting
            // exists only from Lollipop on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        viewDataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String titles) {
                super.onReceivedTitle(view, titles);
                // A null or empty page title becomes an empty string, so setTitle never receives
                // null.
                titles = TextUtils.isEmpty(titles) ? "" : titles;
                binding.lyHeadView.setTitle(titles);
            }
        });

        viewDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding, so such pages do
                // not display.
                handler.cancel();
            }
        });

        // Color 0 is fully transparent. Together with the zero alpha on the background drawable,
        // views behind the WebView show through.
        viewDataBinding.webView.setBackgroundColor(0);
        viewDataBinding.webView.getBackground().setAlpha(0);
        // When isNullString rejects the url, nothing is loaded and the page stays blank.
        if (!StringUtils.isNullString(url)) {
            viewDataBinding.webView.loadUrl(url);
        }

    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    public void timeReceiver() {
    }

    /*------------------分享------------------*/
    void showShareDialog() {
        // The popup is bound to whichever activity AppManager reports as current at the moment of
        // its first creation, and later shares reuse it.
        if (sharePop == null) {
            sharePop = SharePop.newInstance(AppManager.getInstance().currentActivity());
            myShareListener = new MyShareListener();
        }
        ShareModel shareModel = new ShareModel();
        shareModel.shareTitle = "这么多的游戏奖励，敢来挑战吗？";
        shareModel.shareDesc = "斗兽棋、羊羊快跑、跳一跳等各种热门小游戏，超丰厚游戏奖励等你带回家！！";
        shareModel.shareImageUrl = "https://share.example/production/android/apk/share/share_img.png";
        // The shared link carries this install's channel as a query parameter: the download URL
        // followed by ?channelcode= and the value from DeviceIdUtil.
        shareModel.shareUrl = ApiUrlPath.DolwnAppUrl + "?channelcode=" + DeviceIdUtil.getChannel(this);
        // Both lambdas do nothing. The Tencent SDK outcome goes to myShareListener.
        sharePop.showBuyPop(binding.llContent, shareModel, () -> {
        }, () -> {
        }, myShareListener);
    }

    /**
     * Receives WeChat SDK responses from EventBus on the main thread. Only ERR_OK records the
     * share; cancel and failure codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            shareNetWork();
        }
    }

    public void shareNetWork() {
        // The same map is the JSON body and the input to the header interceptor, and for the share
        // request it stays empty.
        Map<String, String> params = new HashMap<>();
        EasyHttp.post("/userTask/share")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this, params))
                .upJson(params)
                .execute(new SimpleCallBack<ShareSuccessBean>() {
                    @Override
                    public void onSuccess(ShareSuccessBean response) {
                        binding.webView.reload();
                    }

                    // A failed share request is dropped without a toast or a retry.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Tencent SDK listener. A completed share shows a "share succeeded" toast and records the
     * share on the server. Error and cancel only show "share failed" or "share cancelled".
     */
    private class MyShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            DToastX.showX(getBaseContext(), "分享成功");
            shareNetWork();
        }

        @Override
        public void onError(UiError uiError) {
            DToastX.showX(getBaseContext(), "分享失败");
        }

        @Override
        public void onCancel() {
            DToastX.showX(getBaseContext(), "取消分享");
        }
    }

    /*------------------观看视频------------------*/
    public void lookVideoNetWork(String taskName) {
        Map<String, String> params = new HashMap<>();
        // The caller's task name is sent as taskId.
        params.put("taskId", taskName);
        EasyHttp.post("/userTask/lookVideo")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this, params))
                .upJson(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The callback receives raw text and parses it into ApiResult here. A
                        // non-ok status shows the server's message instead of reloading the page.
                        ApiResult apiResult = getGson().fromJson(response, ApiResult.class);
                        if (apiResult.isOk()) {
                            binding.webView.reload();
                        } else {
                            DToastX.showX(getContextActivity(), apiResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Follows the same flow as lookVideoNetWork but against the sign endpoint: reload on an ok
     * result, toast the server message otherwise, ignore transport errors.
     */
    public void againSignNetWork(String taskName) {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", taskName);
        EasyHttp.post("/userTask/sign")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this, params))
                .upJson(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        ApiResult apiResult = getGson().fromJson(response, ApiResult.class);
                        if (apiResult.isOk()) {
                            binding.webView.reload();
                        } else {
                            DToastX.showX(getContextActivity(), apiResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Plays a reward video ad. Only onReward calls back into the page: lookVideoSignCallback when
     * isSign is true, goLookVideoCallback otherwise. Closing the ad or completing the video
     * without a reward does nothing.
     */
    void openRewardVideo(boolean isSign) {
        FishAdManager.getInstance().loadVideoAd(WebUrlActivity.this, 3, new FishAdManager.RewardListener() {
            @Override
            public void onReward() {
                if (isSign) {
                    // A javascript: URL runs the named function in the current page instead of
                    // navigating away.
                    binding.webView.loadUrl("javascript:lookVideoSignCallback()");
                } else {
                    binding.webView.loadUrl("javascript:goLookVideoCallback()");
                }
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onVideoComplete() {

            }
        });

    }

    // Exposed to page scripts as "android"; UI work is posted to the main thread.
    public class JsInteration {

        /**
         * Opens the shop route with the membership title "会员" and payType 1, passing the page's
         * shop code and price. renewVip below builds the identical request.
         */
        @JavascriptInterface
        public void buyVip(String shopCode, String shopPrize) {
            Log.e("buyVip", "buyVip=" + shopCode);
            ARouter.getInstance().build("/user/play_shop").withString("shopTitle", "会员").withString("shopCode", shopCode).withString("shopPrize", shopPrize).withInt("payType", 1).navigation();
        }

        @JavascriptInterface
        public void renewVip(String shopCode, String shopPrize) {
            Log.e("buyVip", "buyVip=" + shopCode);
            ARouter.getInstance().build("/user/play_shop").withString("shopTitle", "会员").withString("shopCode", shopCode).withString("shopPrize", shopPrize).withInt("payType", 1).navigation();
        }

        /**
         * Closes this WebView screen and returns to whatever activity lies beneath it.
         */
        @JavascriptInterface
        public void goPlayGame() {
            finish();
        }

        @JavascriptInterface
        public void shareDialog() {
            // The share popup touches views, so the call is moved from the bridge thread onto the
            // main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showShareDialog();
                }
            });
        }

        /**
         * Plays a reward video whose reward runs the page's goLookVideoCallback.
         */
        @JavascriptInterface
        public void lookVideo(String taskName) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    openRewardVideo(false);
                }
            });
        }

        /**
         * Plays a reward video whose reward runs the page's lookVideoSignCallback.
         */
        @JavascriptInterface
        public void lookVideoSign(String taskName) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    openRewardVideo(true);
                }
            });
        }

        /**
         * Opens the work_center route. Like the other handler-backed bridge methods, it posts its
         * navigation to the main thread.
         */
        @JavascriptInterface
        public void goWork() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/user/work_center").navigation();
                }
            });
        }

        /**
         * Opens the change_money route with tabIndex set to 1, posted to the main thread.
         */
        @JavascriptInterface
        public void goChangeMoney() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 1).navigation();
                }
            });
        }
    }
}
