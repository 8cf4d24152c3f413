/*
 * Pages through the user's ticket log for a paging list. refresh resets the page to 0 and calls
 * load. loadMore advances the page and calls loadMore(int). Both post page and size as JSON to the
 * same endpoint and pass the list to loadSuccess, flagging an empty list. Only the latest request
 * is kept in disposable, which is what cancel unsubscribes.
 */
package com.jaldavan.user.ui.tickets;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.utils.DToastX;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class TicketsRecordModel<T> extends BasePagingModel<T> {
    /**
     * Each new request overwrites this field, so cancel can stop only the most recent one.
     */
    private Disposable disposable;
    //每页的条数
    public String size = "10";

    /**
     * 第一次进入加载&&下拉刷新加载的数据实现
     */
    @Override
    protected void load() {
        HashMap<String,Object> paramsMap = new HashMap<>();
        // mCruPage comes from the base class. After refresh it is 0, so the first request sends
        // page "0".
        paramsMap.put("page", String.valueOf(mCruPage));
        paramsMap.put("size", size);
        disposable = EasyHttp.post("/user/queryTicketLog")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(),paramsMap))
                .upJson(paramsMap)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new SimpleCallBack<List<TicketsRecordData>>() {

                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                        DToastX.showX(EasyHttp.getContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<TicketsRecordData> response){
                        // An empty list is reported as empty to the base class. The unchecked cast
                        // requires T to be List<TicketsRecordData>.
                        loadSuccess((T)response, response.size() == 0, isRefresh);
                    }
                });
    }

    /**
     * 这里是加载更多被调用的接口
     * @param page 页码
     */
    public void loadMore(int page) {
        HashMap<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("size", size);
        disposable = EasyHttp.post("/user/queryTicketLog")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(),paramsMap))
                .upJson(paramsMap)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new SimpleCallBack<List<TicketsRecordData>>() {

            @Override
            public void onError(ApiException e) {
                DToastX.showXex(EasyHttp.getContext(), e);
                // Passes the current isRefresh flag, which loadMore() sets to false before calling
                // here.
                loadFail(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(List<TicketsRecordData> response){
                loadSuccess((T)response, response.size() == 0, isRefresh);
            }
        });
    }

    /**
     * 这里要做的事情：1，确认页码，2，确认是否是第一次加载
     */
    public void refresh() {
        //每次刷新都是从第一页开始
        mCruPage = 0;
        isRefresh = true;//表明是刷新数据
        load();
    }

    public void loadMore() {
        // For example, after refresh sets 0, the first call requests page 1 and the next requests
        // page 2. The else branch runs only if mCruPage was negative before the increment.
        mCruPage += 1;
        isRefresh = false;//表明不是刷新数据
        if (mCruPage > 0) {
            loadMore(mCruPage);
        } else {
            loadSuccess(null, true, isRefresh);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // super.cancel runs first, then the stored subscription is dropped so a late response no
        // longer reaches loadSuccess.
        EasyHttp.cancelSubscription(disposable);
    }
}
