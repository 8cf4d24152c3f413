/*
 * Receives WeChat's answer to a login or share request, passes it on over EventBus, then closes
 * itself. A share's BaseResp is posted as it is, followed by a "wxSuccess" message when errCode is
 * ERR_OK. A successful login's code goes to requestUserInfo, which exchanges it for an access
 * token and openid, fetches the profile and posts a WxUserInfo. A failed or cancelled login posts
 * nothing.
 */
package com.jaldavan.main.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.main.bean.WxUserInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat calls back here after a login or a share. A share's answer is posted as the BaseResp
 * (and "wxSuccess" when it went through); a login's code is turned into the user's WeChat profile,
 * posted as WxUserInfo.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    static final String WX_API = "https://api.weixin.qq.com/sns/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the launching intent and calls back onReq or onResp on this
        // activity.
        WXAPIFactory.createWXAPI(this, GlobalData.APP_ID, false).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any response that is not a login is treated as a share result.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                requestUserInfo(((SendAuth.Resp) resp).code);
            }
        } else {
            EventBus.getDefault().post(resp);
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(MessageValueEvenbus.getInstance("wxSuccess", "wxSuccess"));
            }
        }
        // The activity finishes at once. The token requests keep running on OkHttp's threads, and
        // the WxUserInfo is posted from there, not from the main thread.
        finish();
    }

    /**
     * code -> access token and openid -> profile.
     */
    void requestUserInfo(String code) {
        OkHttpClient client = new OkHttpClient();
        String tokenUrl = WX_API + "oauth2/access_token?appid=" + GlobalData.APP_ID + "&secret=" + GlobalData.SECRET
                + "&code=" + code + "&grant_type=authorization_code";
        client.newCall(new Request.Builder().url(tokenUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The token reply carries openid only on success; a reply without it ends the
                // callback without posting anything.
                JsonObject token = JsonParser.parseString(response.body().string()).getAsJsonObject();
                if (!token.has("openid")) {
                    return;
                }
                String infoUrl = WX_API + "userinfo?access_token=" + token.get("access_token").getAsString()
                        + "&openid=" + token.get("openid").getAsString();
                // The second request runs synchronously on the callback's background thread, and
                // try-with-resources closes its response.
                try (Response info = client.newCall(new Request.Builder().url(infoUrl).build()).execute()) {
                    JsonObject user = JsonParser.parseString(info.body().string()).getAsJsonObject();
                    WxUserInfo wxUserInfo = new WxUserInfo();
                    // Profile fields are read by name and stored as strings, sex included.
                    wxUserInfo.wxOpenId = user.get("openid").getAsString();
                    wxUserInfo.nikeName = user.get("nickname").getAsString();
                    wxUserInfo.headPhoto = user.get("headimgurl").getAsString();
                    wxUserInfo.sex = user.get("sex").getAsString();
                    EventBus.getDefault().post(wxUserInfo);
                }
            }
        });
    }
}
