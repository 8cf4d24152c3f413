/*
 * Fetches the user's bonus account records from /user/queryAccountRunningWater, one page at a
 * time. refresh resets to page 0 and loadMore advances one page; both set isRefresh and then call
 * load. load posts page and size as JSON with the head-parameter interceptor and reports the
 * result through loadSuccess or loadFail. The disposable of the latest request is kept so that
 * cancel can stop it.
 */
package com.jaldavan.user.ui.cash;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * Pages through the user's bonus account records, 10 a page, pages counted from 0.
 */
public class CashRecordModel extends BasePagingModel<List<CashRecordData>> {
    private Disposable disposable;
    public String size = "10";

    @Override
    protected void load() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(mCruPage));
        paramsMap.put("size", size);
        disposable = EasyHttp.post("/user/queryAccountRunningWater")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), paramsMap))
                .upJson(paramsMap)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new SimpleCallBack<List<CashRecordData>>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(List<CashRecordData> response) {
                        // A null or empty response is flagged as empty. For example, a loadMore to
                        // page 3 that returns [] tells the listener there are no further records.
                        loadSuccess(response, response == null || response.isEmpty(), isRefresh);
                    }
                });
    }

    public void refresh() {
        mCruPage = 0;
        isRefresh = true;
        load();
    }

    public void loadMore() {
        mCruPage += 1;
        isRefresh = false;
        load();
    }

    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
    }
}
