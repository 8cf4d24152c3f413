/*
 * Serves route /main/alpha_Web: a WebView with a cleared background that loads the url extra
 * ARouter injects. onCreate scales the screen, injects url, styles the status bar, then configures
 * the WebView with JavaScript, DOM storage and cache-first loading. Page scripts can close the
 * screen by calling android.finishView(), which posts finish() to the handler's thread. finish()
 * adds a fade transition on every close.
 */
package com.jaldavan.main.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.R;
import com.jaldavan.main.databinding.MainActivityTransparentWebBinding;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/main/alpha_Web")
public class TransparentWebActivity extends MvvmBaseActivity<MainActivityTransparentWebBinding, IMvvmBaseViewModel> {
	/**
	 * Filled by the injector from the "url" intent extra; when it is null or empty, nothing is
	 * loaded.
	 */
	String url;
	/**
	 * Created on the thread that builds the activity, and used to move JS bridge calls back onto
	 * it.
	 */
	Handler handler = new Handler();

	@Override
	protected int getLayoutId() {
		return R.layout.main_activity_transparent_web;
	}

	@Override protected int getBindingVariable() {
		return 0;
	}

	@Override protected IMvvmBaseViewModel getViewModel() {
		return null;
	}

	@Override protected void onRetryBtnClick() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Screen scaling is applied before super.onCreate runs.
		ScreenAutoAdapter.match(this, 375);
		super.onCreate(savedInstanceState);
		// Must run before initView, which reads url.
		ARouter.getInstance().inject(this);
		initBarView();
		initView();
	}

	private void initBarView() {
		ImmersionBar.with(this).statusBarDarkFont(true).titleBar(findViewById(R.id.top_view)).navigationBarColor(R.color.main_transparent2).init();
	}

	private void initView() {
		final WebSettings webSettings = viewDataBinding.webView.getSettings();
		// Appends "match_cat/" to the default agent, so pages receive that suffix in every
		// request.
		webSettings.setUserAgentString(webSettings.getUserAgentString() + "match_cat/");
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		// Cached copies are used even when expired; the network is used only when no cached copy
		// exists.
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);

		// At 100, page text keeps its own size whatever the system font scale.
		viewDataBinding.webView.getSettings().setTextZoom(100);

		// Page scripts reach JsInteration as the global object "android".
		viewDataBinding.webView.addJavascriptInterface(new JsInteration(), "android");

		//混合内容设置
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Lets some insecure content load inside secure pages; guarded because the call exists
			// only from API 21.
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		//设置支持alert弹框
		viewDataBinding.webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String titleStr) {
				super.onReceivedTitle(view, titleStr);
			}
		});
		viewDataBinding.webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
				super.onPageStarted(webView, str, bitmap);
			}

			@Override
			public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
				// Any certificate error cancels the load rather than proceeding.
				sslErrorHandler.cancel();
			}
		});
		//设置webView透明
		viewDataBinding.webView.setBackgroundColor(0);
		// Clears the background drawable's alpha as well, so nothing is drawn behind the page.
		viewDataBinding.webView.getBackground().setAlpha(0);
		if (!StringUtils.isNullString(url)) {
			viewDataBinding.webView.loadUrl(url);
		}
	}


	//当前js 与android进行交互的方法
	public class JsInteration {
		/**
		* 关闭页面
		*/
		@JavascriptInterface
		public void finishView() {
			// JavascriptInterface methods run on a WebView background thread, so finish is posted
			// to the handler's thread.
			handler.post(new Runnable() {
				@Override public void run() {
					finish();
				}
			});
		}
	}

	@Override
	public void timeReceiver() {
	}

	@Override public void finish() {
		super.finish();
		// The fade replaces the default exit animation for every finish, including one triggered
		// from a page.
		overridePendingTransition(R.anim.common_fade_in, R.anim.common_fade_out);
	}
}
