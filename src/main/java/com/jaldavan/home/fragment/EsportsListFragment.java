/*
 * Lists competitive games from /gameList/sportList in a paged list with 10dp dividers, and shows
 * only the bottom group of each response. Loading is driven by the inherited list machinery
 * configured in getRecyclerBuilder. The request callback routes errors, results and completion
 * back into the inherited handlers. A sticky login or logout event reloads the list.
 */
package com.jaldavan.home.fragment;

import android.content.Context;
import android.os.Bundle;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.home.R;
import com.jaldavan.home.adapter.EsportItemAdapter;
import com.jaldavan.home.bean.EsportListBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 竞技游戏列表
 */
public class EsportsListFragment extends BaseRecyclerFragment<EsportListBean> {
    /**
     * Copied from the "source" argument in onCreate.
     */
    String gameType;

    public static EsportsListFragment newInstance(String source) {
        EsportsListFragment fragment = new EsportsListFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gameType = getArguments().getString("source");
        }
    }

    /**
     * Only checks attachment; all loading settings come from getRecyclerBuilder.
     */
    @Override
    protected void initData() {
        if (!isAdded()) {
            return;
        }
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder() {
            @Override
            public int setDividerHeight() {
                // Leaves a 10dp gap between rows.
                return DensityUtil.dip2px(getContext(), 10);
            }

            @Override
            public HashMap<String, String> setMap() {
                return new HashMap<>();
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new EsportItemAdapter(getActivity());
            }

            @Override
            public int setNullBg() {
                return R.drawable.empty_studyrecord_icon;
            }

            @Override
            public boolean setFixedSize() {
                return false;
            }

            @Override
            public String setUrl() {
                return "/gameList/sportList";
            }

            @Override
            protected boolean setFirstSpace() {
                return true;
            }
        }.builder();
    }

    /**
     * Hands the bottom list straight on; no setHasNextPage call is made here, so the page-end
     * decision is left to the inherited handling.
     */
    @Override
    protected void Success(EsportListBean data, int currentScrollState) {
        onResponseSuccess(data.below.beanList, "暂无游戏~");
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<EsportListBean>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(EsportListBean t) {
                Success(t, currentScrollState);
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

    /**
     * Delivered on the main thread, and sticky, so an earlier login or logout still triggers a
     * reload; any other message is ignored.
     */
    @Subscribe(sticky = true,
            threadMode = ThreadMode.MAIN)
    public void onLoadMyUser(MessageValueEvenbus msg) {
        if (msg.message.equals("logout") || msg.message.equals("login")) {
            loading();
        }
    }

}
