/*
 * Fetches the banner list with a POST to /queryBannerList and reports the outcome through
 * BaseModel's loadFail and loadSuccess callbacks. load() starts the request and keeps its
 * Disposable, refresh() runs load() again, and cancel() lets the base class cancel first and then
 * disposes that request.
 */
package com.jaldavan.home.banner;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BannerModel<T> extends BaseModel<T> {
    /**
     * Handle of the latest request; each load() overwrites it, so cancel() stops only the most
     * recent call.
     */
    private Disposable disposable;

    /**
     * 加载
     */
    @Override
    protected void load() {
        // The cache key is the runtime class's simple name, so every instance of the same class
        // shares one cache entry.
        disposable = EasyHttp.post("/queryBannerList")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null))
                .execute(new SimpleCallBack<List<BannerDataViewModel>>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<BannerDataViewModel> bannerBeans) {
                        // Unchecked cast: T must stand for List<BannerDataViewModel>, or the
                        // mismatch only surfaces where the result is read.
                        loadSuccess((T) bannerBeans);
                    }
                });

    }

    /**
     * 刷新
     */
    public void refresh() {
        load();
    }


    /**
     * 取消网络请求
     */
    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
    }
}
