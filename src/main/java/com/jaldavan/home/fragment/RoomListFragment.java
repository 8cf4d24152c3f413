/*
 * Lists the rooms of one game for one ticket type in a paged list. The three factory arguments
 * become gameType, gameId and gamePath. The first two are sent as the request's ticketType and
 * gameId parameters, and gamePath goes to the row adapter. The size of each page decides whether
 * more pages are requested.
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
import com.jaldavan.home.adapter.RoomIemtAdapter;
import com.jaldavan.home.bean.RoomListBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class RoomListFragment extends BaseRecyclerFragment<RoomListBean> {

    String gameId;
    String gameType;
    String gamePath;

    /**
     * Argument order matters: source1 is the ticket type, source2 the game id and source3 the path
     * given to the adapter.
     */
    public static RoomListFragment newInstance(String source1, String source2, String source3) {
        RoomListFragment fragment = new RoomListFragment();
        Bundle args = new Bundle();
        args.putString("source1", source1);
        args.putString("source2", source2);
        args.putString("source3", source3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gameType = getArguments().getString("source1");
            gameId = getArguments().getString("source2");
            gamePath = getArguments().getString("source3");
        }
    }

    @Override
    protected void initData() {
        if(!isAdded()) return ;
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
                return "/gameRoom/roomList";
            }

            @Override
            public HashMap<String, String> setMap() {
                // Missing arguments leave gameId or gameType null, and those nulls are put into
                // the map unchanged.
                HashMap<String, String> params = new HashMap<>();
                params.put("gameId", gameId);
                params.put("ticketType", gameType);
                return params;
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new RoomIemtAdapter(gamePath);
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
    protected void Success(RoomListBean response, int scrollState) {
        if(!isAdded()) return ;
        // A page of at least 20 rooms is taken to mean more may follow: 20 rooms sets hasNextPage
        // to true and 19 sets it to false. response.beanList must not be null here, or size()
        // throws.
        setHasNextPage(response.beanList.size() >= 20);
        onResponseSuccess(response.beanList, "暂无房间哦~");
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<RoomListBean>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(RoomListBean response) {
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
