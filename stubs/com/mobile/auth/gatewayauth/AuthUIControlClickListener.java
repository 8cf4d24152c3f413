/*
 * Stand-in for the Aliyun phone-number auth page click listener (outside sign-in service): the
 * auth page never opens here, so it is never called.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
