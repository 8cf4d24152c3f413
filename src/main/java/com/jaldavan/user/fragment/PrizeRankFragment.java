/*
 * Lists prize winners fetched from /gameList/selectAwardList. The request sends no parameters.
 * Rows are separated by 10dp dividers. Each response's beanList goes straight to the base class
 * with a "no winners yet" empty message. Unlike the package and prize-record lists, load-more is
 * not turned off here.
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
import com.jaldavan.user.adapter.PrizeRankItemAdapter;
import com.jaldavan.user.bean.PrizeRankBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class PrizeRankFragment extends BaseRecyclerFragment<PrizeRankBean> {


    /**
     * An empty bundle is still attached, so getArguments returns a bundle rather than null.
     */
    public static PrizeRankFragment newInstance() {
        PrizeRankFragment fragment = new PrizeRankFragment();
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

    }


    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder() {
            @Override
            public String setUrl() {
                return "/gameList/selectAwardList";
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new PrizeRankItemAdapter();
            }

            @Override
            public HashMap<String, String> setMap() {
                HashMap<String, String> map = new HashMap<>();
                // The request carries no parameters; the server decides which winners to return.
                return map;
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
                // A 10dp gap separates each winner row.
                return DensityUtil.dip2px(PrizeRankFragment.this.getContext(), 10);
            }
        }.builder();
    }


    @Override
    protected void Success(PrizeRankBean data, int scrollState) {
        if (!isAdded()) {
            return;
        }
        // Only the bean's beanList reaches the adapter; any other fields in the response are
        // ignored here.
        onResponseSuccess(data.beanList, "还没有人中奖哦~");
    }


    @Override
    protected SimpleCallBack initSimpleCallBack() {
        // Forwards success to Success with the current scroll state, errors to onResponseFail and
        // completion to onResponseOver.
        return new SimpleCallBack<PrizeRankBean>() {
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            public void onSuccess(PrizeRankBean result) {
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
