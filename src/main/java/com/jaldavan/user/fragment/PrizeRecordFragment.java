/*
 * Lists the current user's prize records fetched from /userAwardLog/list. The request sends no
 * parameters. Load-more is turned off, so one request fills the list. Rows are separated by 14dp
 * dividers. Each response's beanList goes to the base class with a "you have not won yet" empty
 * message.
 */
package com.jaldavan.user.fragment;

import android.content.Context;
import android.os.Bundle;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.PrizeItemAdapter;
import com.jaldavan.user.bean.MinePrizeBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class PrizeRecordFragment extends BaseRecyclerFragment<MinePrizeBean> {


    /**
     * An empty bundle is attached so getArguments is non-null even though no arguments are used.
     */
    public static PrizeRecordFragment newInstance() {
        PrizeRecordFragment fragment = new PrizeRecordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        if (!isAdded()) {
            return;
        }

    }


    @Override
    protected void initData() {
        if (!isAdded()) {
            return;
        }
        // Without load-more, a single request supplies every record shown.
        refreshLayout.setEnableLoadMore(false);

    }


    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder() {
            @Override
            public String setUrl() {
                return "/userAwardLog/list";
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                // This adapter, unlike the others, is built with the fragment's context.
                return new PrizeItemAdapter(PrizeRecordFragment.this.getContext());
            }

            @Override
            public HashMap<String, String> setMap() {
                // An empty map means no request parameters are added.
                return new HashMap<>();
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
            protected boolean setFirstSpace() {
                return true;
            }

            @Override
            public int setDividerHeight() {
                // A 14dp gap separates each record row.
                return DensityUtil.dip2px(PrizeRecordFragment.this.getContext(), 14);
            }
        }.builder();
    }


    @Override
    protected void Success(MinePrizeBean data, int scrollState) {
        if (!isAdded()) {
            return;
        }
        // Only beanList is displayed; an empty list shows the "not won yet" message.
        onResponseSuccess(data.beanList, "您还没有中奖哦~");
    }


    @Override
    protected SimpleCallBack initSimpleCallBack() {
        // Forwards success to Success with the current scroll state, errors to onResponseFail and
        // completion to onResponseOver.
        return new SimpleCallBack<MinePrizeBean>() {
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            public void onSuccess(MinePrizeBean result) {
                Success(result, currentScrollState);
            }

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
