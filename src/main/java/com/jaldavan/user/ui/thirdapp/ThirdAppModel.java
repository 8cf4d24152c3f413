/*
 * Fetches all the recommended-app modules in a single request to /third/queryThirdAppList. There
 * is no paging, so refresh simply repeats load. No JSON body is set; the post carries only the
 * interceptor that GlobalData.getHeadParam builds with a null map. The outcome goes to loadSuccess
 * or loadFail, and cancel also disposes the latest request.
 */
package com.jaldavan.user.ui.thirdapp;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.user.data.ThirdApp;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Loads the recommended app modules in one request.
 */
public class ThirdAppModel extends BaseModel<List<ThirdApp>> {
    private Disposable disposable;

    @Override
    protected void load() {
        disposable = EasyHttp.post("/third/queryThirdAppList")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null))
                .execute(new SimpleCallBack<List<ThirdApp>>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<ThirdApp> thirdApps) {
                        loadSuccess(thirdApps);
                    }
                });
    }

    public void refresh() {
        load();
    }

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
    }
}
