/*
 * Paged friend search list built on BaseRecyclerFragment. It stays idle, with its empty view
 * hidden, until startSearch stores a keyword and calls loading. loading resets to page 1 and
 * fetches "/user/searchUser" with the keyword as a post parameter. The callback passes each reply
 * to Success, which hands the wrapped list and a no-results message to the base class. Pull-down
 * refresh is off, and pages hold 20 items.
 */
package com.jaldavan.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.common.utils.Tools;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.LiaisonItemAdapter;
import com.jaldavan.user.bean.LiaisonListBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * 添加好友
 */
public class AddFriendFragment extends BaseRecyclerFragment<LiaisonListBean> {
    /**
     * False until the first startSearch; until then loading does nothing except hide the empty
     * view.
     */
    boolean isSearch;
    /**
     * Starts empty and is sent as "keyWord" in every request.
     */
    String searchKey = "";

    public static AddFriendFragment newInstance() {
        AddFriendFragment fragment = new AddFriendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This is the only path that turns searching on. A later call replaces the keyword and starts
     * again from page 1.
     */
    public void startSearch(String keyWord) {
        isSearch = true;
        searchKey = keyWord;
        loading();
    }

    @Override
    public void loading() {
        // Before any search, the empty view is hidden so no placeholder appears.
        if (!isSearch) {
            mEmptyView.setVisibility(View.GONE);
            return;
        }
        if (mEmptyView != null && !Tools.isDestroyed(getActivity())) {
            currentPage = 1;
            // The loading indicator appears only when nothing is listed yet, so a new search
            // leaves earlier results on screen until its reply arrives.
            if (listLiveInfo == null || listLiveInfo.size() == 0) {
                mEmptyView.showLoading("正在搜索好友");
            }
            getList(currentPage);
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        if (!isAdded())
            return;
    }

    @Override
    protected void initData() {
        if (!isAdded())
            return;
        refreshLayout.setEnableRefresh(false);//取消下拉刷新
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder() {
            @Override
            public int setDividerHeight() {
                return DensityUtil.dip2px(getContext(), 0);
            }

            @Override
            public HashMap<String, String> setMap() {
                //post参数
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("keyWord", searchKey);
                return hashMap;
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new LiaisonItemAdapter("5", false);
            }

            @Override
            public int setNullBg() {
                return R.drawable.empty_studyrecord_icon;
            }

            @Override
            protected boolean setFirstSpace() {
                return true;
            }

            @Override
            public boolean setFixedSize() {
                return false;
            }

            @Override
            public String setUrl() {
                return "/user/searchUser";
            }
        }.builder();
    }

    @Override
    protected void Success(LiaisonListBean bean, int currentScrollState) {
        if (!isAdded())
            return;
        // Only the wrapper's beanList goes to the list.
        onResponseSuccess(bean.beanList, "没有搜索到好友~");
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<LiaisonListBean>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(LiaisonListBean noticeBean) {
                // currentScrollState is a field of the base fragment and is passed through
                // unchanged.
                Success(noticeBean, currentScrollState);
            }

            @Override
            public void onCompleted() {
                onResponseOver();
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected int initPageNum() {
        // Page size used when paging through the search results.
        return 20;
    }

}
