/*
 * Stand-in for the Aliyun phone-number auth custom view delegate (outside sign-in service): the
 * auth page never opens here, so onViewCreated is never called and no root view is set.
 */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
