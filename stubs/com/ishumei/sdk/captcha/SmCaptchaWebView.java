/*
 * Stand-in for the Shumei slider captcha view (outside captcha service, its page cannot be
 * loaded here): a plain WebView that loads nothing. initWithOption keeps the listener and returns
 * SMCAPTCHA_SUCCESS; after that it reports nothing until a test or the user calls its listener
 * (getResultListener() gives tests the listener).
 */
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SmCaptchaWebView extends WebView {
    public static final int SMCAPTCHA_SUCCESS = 0;

    private SmOption option;
    private ResultListener resultListener;

    public SmCaptchaWebView(Context context) {
        super(context);
    }

    public SmCaptchaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmCaptchaWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ResultListener {
        void onError(int code);

        void onReady();

        void onSuccess(CharSequence rid, boolean pass);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String mode;
        private String deviceId;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    public int initWithOption(SmOption option, ResultListener listener) {
        this.option = option;
        this.resultListener = listener;
        return SMCAPTCHA_SUCCESS;
    }

    /** The listener given to initWithOption, for tests that play the captcha's answer. */
    public ResultListener getResultListener() {
        return resultListener;
    }
}
