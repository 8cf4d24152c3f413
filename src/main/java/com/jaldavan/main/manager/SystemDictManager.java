/*
 * Fetches the server's system dictionary with a POST request and keeps the last non-null response
 * in memory. It also registers the device and posts an invite code. `initWorkNet` starts the
 * dictionary fetch with no listener, so that call only fills the cache, and then starts device
 * registration. `getSystemDictBean` answers from the cache, or fetches when the cache is empty.
 * All requests are asynchronous, and their error callbacks do nothing.
 */
package com.jaldavan.main.manager;

import android.content.Context;

import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.bean.DeviceResultBean;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.UtilUI;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

/**
 * 系统配置
 */
public class SystemDictManager {
    /**
     * Shared instance returned by `newInstance`. It is built with the context of the first call,
     * and contexts passed on later calls are ignored.
     */
    private static SystemDictManager manager;
    private Context context;
    private Gson gson;
    private WorkListener workListener;
    /**
     * Null until the first successful dictionary response. `getSystemDictBean` checks it to decide
     * between answering at once and going to the network.
     */
    private SystemDictBean systemDictBean;
    public static SystemDictManager newInstance(Context context) {
        if(manager==null){
            manager = new SystemDictManager(context);
        }
        return manager;
    }

    public SystemDictManager(Context context){
        this.context = context;
        gson = new Gson();
    }

    public void initWorkNet(){
        baseWorkNet("",null);
        initDeviceWorkNet();
    }
    /**
     * The same map, `{"typeCode": typeCode}`, is sent as the JSON body and handed to the header
     * interceptor. The cache key is the simple class name of the stored context.
     */
    private void baseWorkNet(String typeCode,WorkListener workListener){
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("typeCode",typeCode);
        PostRequest request = EasyHttp.post("/systemDict/selectByTypeCode")
                .cacheKey(context.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(context,map))
                .upJson(gson.toJson(map));
        request.execute(new SimpleCallBack<SystemDictBean>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(SystemDictBean response){
                // A null response leaves both the cache and the listener untouched. A non-null one
                // replaces the cache before the listener is called.
                if(response!=null){
                    systemDictBean = response;
                    // The listener is null when the call comes from `initWorkNet`.
                    if(workListener!=null)
                    workListener.workSuccess(response);
                }
            }
        });
    }

    /**
     * 获取配置信息
     * @param workListener
     */
    public void getSystemDictBean(WorkListener workListener){
        // If several calls arrive before the first response, each one starts its own request, and
        // each listener gets its own response.
        if(systemDictBean==null){
            baseWorkNet("",workListener);
        }else {
            if(workListener!=null)
            workListener.workSuccess(systemDictBean);
        }
    }


    /**
     * Sends no body. The header interceptor is built from EasyHttp's context with null params, and
     * a non-null result is handed to `LoginUtils`.
     */
    void initDeviceWorkNet(){
        PostRequest request = EasyHttp.post("/user/initUserDevice")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(),null))
                .cacheKey(getClass().getSimpleName());
        request.execute(new SimpleCallBack<DeviceResultBean>() {
            @Override
            public void onError(ApiException e) {}
            @Override
            public void onSuccess(DeviceResultBean response){
                if(response!=null){
                    LoginUtils.setDeviceResultData(response);
                }
            }
        });
    }
    /***
     * 绑定邀请人
     */
    public void bindCodeNet(){
        // A non-empty copied value wins and overwrites the stored `inviteCode`. An empty one falls
        // back to the stored value, which defaults to "".
        String bindCode = UtilUI.getCopyWord();
        if(StringUtils.isNull(bindCode)){
            bindCode = MmkvHelper.getInstance().getMmkv().getString("inviteCode","");
        }else {
            MmkvHelper.getInstance().getMmkv().encode("inviteCode",bindCode);
        }

        // The code is stored before the login check, so a code captured while logged out is still
        // available to a later call.
        if(!LoginUtils.isLogin())
            return;
        HashMap<String,Object> map = new HashMap();
        map.put("inviteCode",bindCode);
        PostRequest request = EasyHttp.post("/userInvite/bindWhoInviteCode")
                .upJson(map)
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(),map));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                // The raw string is parsed into `ApiResult`, and user data is refreshed only when
                // `isOk` is true.
                ApiResult apiResult = new Gson().fromJson(response,ApiResult.class);
                if(apiResult.isOk()){
                    LoginUtils.getUserDataUpdata(EasyHttp.getContext());
                }
            }
            @Override
            public void onError(ApiException e) {

            }
        });
    }

}
