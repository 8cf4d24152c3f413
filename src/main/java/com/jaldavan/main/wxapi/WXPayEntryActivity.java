/*
 * Receives the WeChat Pay result through handleIntent, posts its errCode as the text of a "wx_pay"
 * message on EventBus and closes. Every response is posted, whether or not it succeeded.
 */
package com.jaldavan.main.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.api.GlobalData;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay calls back here; the result code goes out as a "wx_pay" event ("0" is paid).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, GlobalData.APP_ID, false).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // String.valueOf turns the code into text, so a negative code such as -1 arrives as "-1"
        // and subscribers compare strings.
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("wx_pay", String.valueOf(resp.errCode)));
        finish();
    }
}
