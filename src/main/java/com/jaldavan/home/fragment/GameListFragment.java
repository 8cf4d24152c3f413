/*
 * Shows the games of one category in a three-column grid loaded from /gameList/indexList, with the
 * category sent as gameCategory. The category starts as the "source" argument. updateView replaces
 * it and reloads, so a host can reuse one fragment across categories. Pull-to-refresh is turned
 * off, and the inherited handling decides about further pages.
 */
package com.jaldavan.home.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.home.R;
import com.jaldavan.home.adapter.GameItemAdapter;
import com.jaldavan.home.bean.GameListBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * 游戏列表
 */
public class GameListFragment extends BaseRecyclerFragment<GameListBean> {
    /**
     * Category sent as gameCategory; set from arguments in onCreate and replaced by updateView.
     */
    String gameType;

    public static GameListFragment newInstance(String source) {
        GameListFragment fragment = new GameListFragment();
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

    @Override
    protected void initData() {
        if (!isAdded()) {
            return;
        }
        // Only pull-to-refresh is disabled; load-more keeps the inherited setting.
        refreshLayout.setEnableRefresh(false);
    }

    /**
     * The field is set before loading so that parameters built from here on carry the new
     * category; for example, updateView("3") leads to gameCategory=3 being sent.
     */
    public void updateView(String id) {
        gameType = id;
        loading();
    }

    @Override
    protected void initLayoutManager() {
        // Lays the games out three per row.
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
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
                // Reads gameType each time the map is built, so the latest value from updateView
                // is used.
                HashMap<String, String> map = new HashMap<>();
                map.put("gameCategory", gameType);
                return map;
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new GameItemAdapter(getActivity(), 0);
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
                return "/gameList/indexList";
            }

            @Override
            protected boolean setFirstSpace() {
                return true;
            }
        }.builder();
    }

    /**
     * Overrides the inherited page setting with 21.
     */
    @Override
    protected int initPageNum() {
        return 21;
    }

    @Override
    protected void Success(GameListBean data, int currentScrollState) {
        // Drops responses that arrive after the fragment has been detached, before any list
        // update.
        if (!isAdded()) {
            return;
        }

        // Only beanList is shown; no other field of the response is read.
        onResponseSuccess(data.beanList, "暂无游戏~");
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<GameListBean>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(GameListBean t) {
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
