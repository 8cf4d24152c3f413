/*
 * Grid of the user's collected games, three per row, built on BaseRecyclerFragment. The builder
 * fetches "/userGameCollect/myCollect" with an empty parameter map and shows the items through
 * CollectItemAdapter. The callback passes a reply to Success. Success broadcasts the item count as
 * a "collectNum" EventBus message and then hands the list to the base class. onCreate reads the
 * "source1" argument into userId. Load-more is off, so one request supplies the whole grid.
 */
package com.jaldavan.user.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.CollectItemAdapter;
import com.jaldavan.user.bean.CollectBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectFragment extends BaseRecyclerFragment<List<CollectBean>> {
    /**
     * Defaults to "0"; onCreate overwrites it when arguments exist, with null if "source1" is
     * missing.
     */
    String userId = "0";

    public static CollectFragment newInstance(String s) {
        CollectFragment fragment = new CollectFragment();
        Bundle args = new Bundle();
        args.putString("source1", s);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("source1");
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
        // Load-more is off, so the grid is filled by one request.
        refreshLayout.setEnableLoadMore(false);//取消上拉加载
    }

    @Override
    protected void initLayoutManager() {
        // Replaces the base layout manager with a three-column grid; seven items fill two full
        // rows and one more.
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
                //post参数
                return new HashMap<>();
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new CollectItemAdapter();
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
                return "/userGameCollect/myCollect";
            }
        }.builder();
    }

    @Override
    protected void Success(List<CollectBean> bean, int currentScrollState) {
        if (!isAdded())
            return;
        // A null reply skips the broadcast but still reaches onResponseSuccess.
        if (bean != null) {
            // Subscribers receive the count as a string; a reply of 5 games posts "5" under
            // "collectNum". An empty list posts "0".
            EventBus.getDefault().post(MessageValueEvenbus.getInstance("collectNum", bean.size() + ""));
        }
        // The message is passed along for the case where no games are collected.
        onResponseSuccess(bean, "暂无收藏的游戏~");
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<List<CollectBean>>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(List<CollectBean> noticeBean) {
                // currentScrollState belongs to the base fragment and is forwarded unchanged.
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

}
