/*
 * Shows a room's ranking list with load-more turned off, requested by roomId. Each response's
 * own-rank entry is forwarded over EventBus to other subscribers. The builder supplies the
 * endpoint, parameters, adapter and empty image, and Success hands the ranking rows to the
 * inherited list handling.
 */
package com.jaldavan.home.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.home.R;
import com.jaldavan.home.adapter.GameRankAdapter;
import com.jaldavan.home.bean.GameRankBean;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class GameRankFragment extends BaseRecyclerFragment<GameRankBean> {

    /**
     * Stays "0" when no arguments are set; if arguments exist but lack "source1", getString
     * returns null and that null is sent as roomId.
     */
    String roomId = "0";

    public static GameRankFragment newInstance(String source1) {
        GameRankFragment fragment = new GameRankFragment();
        Bundle args = new Bundle();
        args.putString("source1", source1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            roomId = getArguments().getString("source1");
        }
    }

    /**
     * Overrides without calling super, so the inherited first-visible behaviour does not run for
     * this fragment.
     */
    @Override
    protected void onFragmentFirstVisible() {
        if(!isAdded()) return ;
    }

    @Override
    protected void initData() {
        if(!isAdded()) return ;
        // Only pull-to-refresh stays enabled; paging is switched off for the ranking list.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder() {
            @Override
            protected boolean setFirstSpace() {
                return true;
            }

            @Override
            public int setDividerHeight() {
                return DensityUtil.dip2px(getContext(), 0);
            }

            @Override
            public String setUrl() {
                return "/gameRoom/rankList";
            }

            @Override
            public HashMap<String, String> setMap() {
                HashMap<String, String> params = new HashMap<>();
                // The room id is the only request parameter, so every refresh asks for the same
                // room's ranking.
                params.put("roomId", roomId);
                return params;
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new GameRankAdapter();
            }

            @Override
            public boolean setFixedSize() {
                return false;
            }

            @Override
            public int setNullBg() {
                return R.drawable.empty_studyrecord_icon;
            }
        }.builder();
    }

    @Override
    protected void Success(GameRankBean response, int scrollState) {
        if(!isAdded()) return;
        if(response != null){
            EventBus.getDefault().post(response.userRank);
        }
        onResponseSuccess(response != null ? response.rankList : new ArrayList<>(), "暂无排行榜请稍后~");
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<GameRankBean>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(GameRankBean response) {
                Success(response, currentScrollState);
            }

            @Override
            public void onCompleted() {
                onResponseOver();
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
