/*
 * Stand-in for the QQ SDK's IUiListener (outside QQ sign-in/share service).
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
