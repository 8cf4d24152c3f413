/*
 * Shows the prize list for one plan: the planId passed in as "source" is sent to
 * /gameList/selectRankPrizeList, and the returned list appears below a fixed explanation header.
 * Pull-to-refresh and load-more are both turned off in initData, so the user cannot start further
 * requests by gesture. Responses arrive through the callback, pass an attachment check in Success,
 * and go to the inherited onResponseSuccess.
 */
package com.jaldavan.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.home.R;
import com.jaldavan.home.adapter.ExplainItemAdapter;
import com.jaldavan.home.bean.ExplainItemBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

/**
 * 赛制说明
 */
public class ExplainListFragment extends BaseRecyclerFragment<List<ExplainItemBean>> {
    /**
     * Sent as the planId request parameter.
     */
    String planId;

    public static ExplainListFragment newInstance(String source) {
        ExplainListFragment fragment = new ExplainListFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            planId = getArguments().getString("source");
        }
    }

    @Override
    protected void initData() {
        if (!isAdded()) {
            return;
        }
        // Both gestures are disabled, so this list offers neither pull-to-refresh nor load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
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
                HashMap<String, String> map = new HashMap<>();
                // HashMap accepts null, so a missing argument sends planId as null rather than
                // failing here.
                map.put("planId", planId);
                return map;
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                // The header is a static layout with no bound views, so it needs no further setup.
                ExplainItemAdapter adapter = new ExplainItemAdapter();
                View headerView = initHeadView();
                adapter.addHeaderView(headerView);
                return adapter;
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
                return "/gameList/selectRankPrizeList";
            }

            @Override
            protected boolean setFirstSpace() {
                return true;
            }
        }.builder();
    }

    /**
     * Overrides the inherited page setting with 21, the same value GameListFragment uses.
     */
    @Override
    protected int initPageNum() {
        return 21;
    }

    @Override
    protected void Success(List<ExplainItemBean> data, int currentScrollState) {
        // Ignores responses that arrive after the fragment has been detached.
        if (!isAdded()) {
            return;
        }
        onResponseSuccess(data, "暂无数据~");
    }

    /**
     * Inflated with a null parent because the adapter attaches it as a header.
     */
    public View initHeadView() {

        return LayoutInflater.from(getContext()).inflate(R.layout.esport_explain_top, null);
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        // The result type is the bare list, matching the fragment's type parameter.
        return new SimpleCallBack<List<ExplainItemBean>>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(List<ExplainItemBean> t) {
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

}
