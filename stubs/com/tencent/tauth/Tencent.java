/*
 * Stand-in for the QQ SDK's Tencent (outside QQ sign-in/share service; no QQ app on this machine).
 * There is never a session. login, shareToQQ and shareToQzone report onError with a UiError saying
 * QQ is not installed; requestAsync reports onNetworkUnavailableException (QQ's open API is not
 * reachable). Listeners are called on the main thread. No QQ screen is ever started, so
 * onActivityResultData has nothing to handle.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.open.utils.HttpUtils;

public class Tencent {
    private static final int ERROR_QQ_NOT_INSTALLED = -1;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return false;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        notInstalled(listener);
    }

    public void logout(Context context) {
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void requestAsync(final String graphPath, Bundle params, String httpMethod, final IRequestListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNetworkUnavailableException(
                        new HttpUtils.NetworkUnavailableException("QQ open API not reachable: " + graphPath));
            }
        });
    }

    private static void notInstalled(final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
            }
        });
    }
}
