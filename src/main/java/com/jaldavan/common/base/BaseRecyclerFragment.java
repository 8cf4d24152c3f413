/*
 * Paged list fragment: a SmartRefreshLayout wraps a RecyclerView whose adapter, request URL,
 * parameters and empty-page image come from a subclass's RecyclerBuilder. onActivityCreated binds
 * the views, runs initData, gets the builder, sets up the list and calls loading, which resets to
 * page 1 and calls getList. getList posts the builder's parameters plus currentPage and pageSize
 * as JSON with signed headers, and passes the subclass's callback to execute. The
 * onResponseSuccess, onResponseFail and onResponseOver methods feed results back into listLiveInfo
 * and the empty view. Pull-to-refresh and load-more set currentScrollState, which decides how
 * onResponseOver ends the gesture and whether a failure rolls currentPage back.
 */
package com.jaldavan.common.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.R;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.databinding.BaseFragmentLayoutBinding;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.common.smartrefresh.SpaceItemDecoration;
import com.jaldavan.common.utils.Tools;
import com.jaldavan.common.views.LinearLayoutManagerWrapper;
import com.jaldavan.common.views.LoadingEmptyView;
import com.jaldavan.common.views.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public abstract class BaseRecyclerFragment<T> extends MvvmLazyFragment<BaseFragmentLayoutBinding, IMvvmBaseViewModel> {
    /**
     * Pages count from 1; page 1 always starts a fresh list in the String-based onResponseSuccess.
     */
    protected int currentPage = 1;//当前页
    public static final int PAGE_NUM = 20;//每页数据
    public static final int SCROLL_REFRESH = 0;
    public static final int SCROLL_LOADMORE = 1;
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView mRecycler;//主体
    protected LoadingEmptyView mEmptyView;//状态控制
    protected HeaderViewLayout headLayout;//头布局
    protected LinearLayout mTopLayout;//头部布局
    protected RelativeLayout rlMainLayout;//中间主体
    /**
     * Holds the items gathered across pages and is handed to the adapter by changeDatas.
     */
    protected ArrayList listLiveInfo;
    protected RecyclerBuilder builder;
    /**
     * Starts at SCROLL_REFRESH, and loading does not change it, so a retry after a load-more keeps
     * SCROLL_LOADMORE.
     */
    protected int currentScrollState;//记录刷新和加载更多的状态
    Call mFragmentCall;
    protected String text;
    /**
     * Set from each page's size by setHasNextPage and set back to true by clearMoreInfo;
     * initMoreData sends no request while it is false.
     */
    public boolean hasNextPage = true;
    private RecyclerView.ItemDecoration itemDecor;

    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_layout;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    /**
     * mTopLayout is bound in initView, so this only works after onActivityCreated; any earlier top
     * view is removed first.
     */
    public void setTopContentView(View top) {
        mTopLayout.setVisibility(View.VISIBLE);
        mTopLayout.removeAllViews();
        mTopLayout.addView(top);
    }

    public void setRlMainLayoutBg(int layBg) {
        rlMainLayout.setBackgroundResource(layBg);
    }

    public void setRlMainLayoutColor(int clor) {
        rlMainLayout.setBackgroundColor(getResources().getColor(clor));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        // The order matters: views are bound before initData, the builder is read after initData,
        // initRecycler needs the builder, and loading returns early unless initRecycler has
        // created mEmptyView.
        builder = getRecyclerBuilder();
        listLiveInfo = new ArrayList();
        initRecycler();
        //开始加载数据
        loading();
    }

    void initView() {
        mRecycler = binding.recylerview;
        mTopLayout = binding.llTopLayout;
        headLayout = binding.llHeadLayout;
        refreshLayout = (SmartRefreshLayout) binding.refreshLayout;
        rlMainLayout = binding.rlMainLayout;
    }

    protected abstract void initData();

    /**
     * 有数据定制 Adapter
     * 重写这个区分Adapter
     */
    protected abstract RecyclerBuilder getRecyclerBuilder();

    private View getEmptyView() {
        mEmptyView = new LoadingEmptyView(getContext());
        return mEmptyView;
    }

    public void loading() {
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        // Resets the no-more-data state so load-more works again after a reload; the loading
        // indicator appears only if no items are shown, so a reload leaves the existing items
        // visible.
        clearMoreInfo();
        currentPage = 1;
        if (listLiveInfo == null || listLiveInfo.size() == 0) {
            mEmptyView.showLoading("正在获取数据");
        }
        getList(currentPage);
    }

    /**
     * 有的接口返回null 所以重写这个，或已经处理过的也重写这个
     */
    public void onResponseSuccess(List list, String msg, String btnText, LoadingEmptyView.CornerBtnClick roundClick) {
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        // An empty first page shows the empty page and stops; an empty later page goes on and sets
        // hasNextPage to false.
        if ((list == null || list.size() == 0) && currentPage == 1) {
            mEmptyView.showEmptyPage(msg, btnText, builder.nullBg, roundClick);
            return;
        }
        if (list == null) {
            return;
        }
        // Page 1 replaces the list, so a refresh drops every page loaded before it.
        if (currentPage == 1 || listLiveInfo == null) {
            listLiveInfo = new ArrayList<T>();
        }
        // hasNextPage is simply size > 0, so a last page of 7 items with pageSize 20 still leaves
        // it true, and the next request returning 0 items is what ends paging.
        setHasNextPage(list.size());
        listLiveInfo.addAll(list);
        changeDatas();
        builder.adapter.notifyDataSetChanged();
        // Kept so that remove can show the same message when the list becomes empty.
        text = msg;
        if (listLiveInfo != null && listLiveInfo.size() == 0) {
            mEmptyView.showEmptyPage(msg, btnText, builder.nullBg, roundClick);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    protected abstract void Success(T response, int status);

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasNextPage(int total) {
        this.hasNextPage = total > 0;
    }

    /**
     * Unlike the String overload, this one leaves hasNextPage unchanged and has no first-page
     * shortcut; a null list throws in addAll.
     */
    public void onResponseSuccess(List list, CharSequence msg, LoadingEmptyView.CornerBtnClick roundClick) {
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        if (currentPage == 1) {
            listLiveInfo = new ArrayList<T>();
        }
        listLiveInfo.addAll(list);
        changeDatas();
        builder.adapter.notifyDataSetChanged();
        if (listLiveInfo != null && listLiveInfo.size() == 0) {
            mEmptyView.showEmptyPage(msg, builder.nullBg, roundClick);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 默认没有点击
     */
    public void onResponseSuccess(List list, String msg) {
        onResponseSuccess(list, msg, null, null);
    }

    /**
     * The error page with a retry button that calls loading appears only when no items are shown;
     * otherwise nothing changes, and currentPage is not rolled back.
     */
    public void onResponseError(String msg, String btnText) {
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        if (listLiveInfo == null || listLiveInfo.size() == 0) {
            mEmptyView.showEmptyPage(msg, btnText, builder.nullBg, new LoadingEmptyView.CornerBtnClick() {
                @Override
                public void onClick() {
                    loading();
                }
            });
        }
    }

    public void remove(Object item) {
        // The index is read before removal, because afterwards indexOf could no longer find the
        // item for notifyItemRemoved.
        int i = listLiveInfo.indexOf(item);
        builder.adapter.notifyItemRemoved(i);
        listLiveInfo.remove(item);
        if (listLiveInfo != null && listLiveInfo.size() == 0) {
            mEmptyView.showEmptyPage(text, builder.nullBg);
        }
    }

    public void change() {
        builder.adapter.notifyDataSetChanged();
    }

    public void changeDatas() {
        builder.adapter.setNewData(listLiveInfo);
        builder.adapter.notifyDataSetChanged();
    }

    public void onResponseFail(ApiException e) {
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        // A failed load-more moves the page back, so if page 3 fails currentPage returns to 2 and
        // the next initMoreData asks for 3 again.
        if (currentScrollState == SCROLL_LOADMORE && currentPage > 1) {
            currentPage--;
        }
        if (listLiveInfo == null || listLiveInfo.size() == 0) {
            // These pages appear only when no items are shown: 504 shows a network error with a
            // retry, 501 or 502 shows a login prompt that opens the "/user/Login" route, and any
            // other code shows a generic failure with a retry; otherwise the overlay is hidden and
            // the list stays.
            if (e.getCode() == 504) {
                mEmptyView.showNetErrorPage("重新加载", new LoadingEmptyView.CornerBtnClick() {
                    @Override
                    public void onClick() {
                        loading();
                    }
                });
            } else if (e.getCode() == 501 || e.getCode() == 502) {
                mEmptyView.showEmptyPage("请重新登录", "登录", R.drawable.new_error_netcrashicon, new LoadingEmptyView.CornerBtnClick() {
                    @Override
                    public void onClick() {
                        ARouter.getInstance().build("/user/Login").navigation();
                    }
                });
            } else {
                mEmptyView.showEmptyPage("获取数据失败", "重新加载", R.drawable.new_error_netcrashicon, new LoadingEmptyView.CornerBtnClick() {
                    @Override
                    public void onClick() {
                        loading();
                    }
                });
            }
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    //结束刷新和加载更多的视图显示
    public void onResponseOver() {
        // Also checks isAdded and refreshLayout, since a response can arrive after the fragment is
        // detached.
        if (mEmptyView == null || Tools.isDestroyed(getActivity()) || !isAdded() || refreshLayout == null)
            return;
        if (currentScrollState == SCROLL_REFRESH) {
            refreshLayout.finishRefresh();
        } else {//底部加载更多
            // When hasNextPage is false, the footer is marked as having no more data, which blocks
            // further load-more gestures until clearMoreInfo resets it.
            if (hasNextPage) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    protected void clearMoreInfo() {
        //底部加载更多
        hasNextPage = true;
        refreshLayout.resetNoMoreData();
    }

    /**
     * 记录null的时候调用
     */
    public void onLoadMoreEmpty() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    protected void removeItemDecor() {
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        // Only the decoration added by initRecycler is removed; calling initRecycler again adds a
        // new one.
        if (itemDecor != null) {
            mRecycler.removeItemDecoration(itemDecor);
            itemDecor = null;
        }
    }

    public void initRecycler() {
        initLayoutManager();
        mRecycler.setHasFixedSize(builder.fixedSize);//优化
        // 设置item之间的间隔
        if (isLine()) {
            // isLine decides the spacing: true uses a divider, and false uses
            // builder.dividerHeight and firstSpace.
            itemDecor = new RecycleViewDivider(getContext());
        } else {
            //默认间隔
            itemDecor = new SpaceItemDecoration(builder.dividerHeight, builder.firstSpace);
        }
        mRecycler.addItemDecoration(itemDecor);
        mRecycler.setAdapter(builder.adapter);
        // The old empty view is removed before a new LoadingEmptyView is set, and that new view
        // also becomes mEmptyView, so each call replaces the status view that the response
        // handlers update.
        builder.adapter.removeEmptyView();
        //空数据默认显示
        builder.adapter.setEmptyView(getEmptyView());
        initSmartListener();
    }

    protected void initLayoutManager() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManagerWrapper(getActivity());
        mRecycler.setLayoutManager(mLayoutManager);
    }

    public void initMoreData() {
        // With no next page, no request is sent; because onLoadMore has already set
        // SCROLL_LOADMORE, onResponseOver ends the gesture with the no-more-data footer.
        if (!hasNextPage) {
            onResponseOver();
            return;
        }
        currentScrollState = SCROLL_LOADMORE;
        // Pre-increment, so after page 1 the request is for page 2 and currentPage already holds 2
        // while the response is handled.
        getList(++currentPage);
    }

    protected int initPageNum() {
        return PAGE_NUM;
    }

    protected void initSmartListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                currentScrollState = SCROLL_LOADMORE;
                initMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Unlike loading, this does not call clearMoreInfo; hasNextPage is next set from
                // the response size.
                currentScrollState = SCROLL_REFRESH;
                currentPage = 1;
                getList(currentPage);
            }
        });
    }

    /**
     * 是否使用分割线作为item间隔
     */
    public boolean isLine() {
        return false;
    }

    /**
     * 获取数据的具体实现
     */
    public void getList(int currentPage) {
        if (mFragmentCall != null) {
            // Cancelling the previous call, if one is set, keeps an older page's response from
            // arriving after the new request.
            mFragmentCall.cancel();
        }
        // Stored before the request so the response handlers can tell whether this is page 1.
        this.currentPage = currentPage;
        // A request is sent only when the builder returns a non-null map; otherwise nothing is
        // sent and no handler runs. The same map, with the page fields added, is both signed into
        // the headers and sent as the JSON body.
        if (builder != null && builder.setMap() != null) {
            HashMap<String, String> params = builder.setMap();
            params.put("currentPage", currentPage + "");
            params.put("pageSize", initPageNum() + "");
            // The cache key is the subclass's simple name, so every instance of one subclass
            // shares one key.
            EasyHttp.post(builder.urlId)
                    .addInterceptor(GlobalData.getHeadParam(getContext(), params))
                    .upJson(trunJson(params))
                    .cacheKey(this.getClass().getSimpleName())
                    .execute(initSimpleCallBack());
        }
    }

    /**
     * Supplies the callback passed to execute in getList, which receives each page's response.
     */
    protected abstract SimpleCallBack initSimpleCallBack();

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onRetryBtnClick() {

    }
}
