/*
 * Shows the user's items of one prize category in a three-column grid, fetched from
 * /userAccount/my. The category comes from the "source1" argument and is sent as prizeCategory.
 * Load-more is turned off, so each request loads the whole list. The empty-list message depends on
 * whether the category is "dress".
 */
package com.jaldavan.user.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.PackageItemAdapter;
import com.jaldavan.user.bean.PackageItemBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

public class PackageFragment extends BaseRecyclerFragment<List<PackageItemBean>> {

    /**
     * The category is stored under "source1", which onCreate reads back into type.
     */
    public static PackageFragment newInstance(String param1) {
        PackageFragment fragment = new PackageFragment();
        Bundle args = new Bundle();
        args.putString("source1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays "" when the fragment has no arguments bundle.
     */
    String type = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("source1");
        }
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
        // Turning off load-more makes each request return the full item list.
        refreshLayout.setEnableLoadMore(false);

    }

    @Override
    protected void initLayoutManager() {
        // Replaces the base class's layout manager with a three-column grid.
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder() {
            @Override
            public String setUrl() {
                return "/userAccount/my";
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new PackageItemAdapter();
            }

            @Override
            public HashMap<String, String> setMap() {
                HashMap<String, String> map = new HashMap<>();
                // The category is the only request parameter.
                map.put("prizeCategory", type);
                return map;
            }

            @Override
            public int setNullBg() {
                return R.drawable.message_empty_doing_icon;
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
                return DensityUtil.dip2px(PackageFragment.this.getContext(), 0);
            }
        }.builder();
    }


    @Override
    protected void Success(List<PackageItemBean> data, int scrollState) {
        if (!isAdded()) {
            return;
        }
        // The "dress" category gets its own empty-list message; every other category shares the
        // generic one.
        if (type.equals("dress")) {
            onResponseSuccess(data, "功能正在紧张研发中~");
        } else {
            onResponseSuccess(data, "暂无数据哦~");
        }
    }


    @Override
    protected SimpleCallBack initSimpleCallBack() {
        // Forwards success to Success with the current scroll state, errors to onResponseFail and
        // completion to onResponseOver.
        return new SimpleCallBack<List<PackageItemBean>>() {
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            public void onSuccess(List<PackageItemBean> result) {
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
