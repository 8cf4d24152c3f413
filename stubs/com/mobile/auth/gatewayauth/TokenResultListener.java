/*
 * Stand-in for the Aliyun phone-number auth token listener (outside sign-in service).
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
