/*
 * List of the user's saved addresses built on BaseRecyclerFragment. The builder fetches
 * "/userAddress/my" with no post parameters and shows the rows through AddressItemAdapter. The
 * callback routes a success to Success, an error to onResponseFail and completion to
 * onResponseOver. Success returns early once the fragment is detached; otherwise it passes the
 * list to the base class with the message for an empty result. Load-more is disabled, so the list
 * is loaded in a single request and is never extended by scrolling.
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
import com.jaldavan.user.adapter.AddressItemAdapter;
import com.jaldavan.user.bean.AddressItemBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

public class AddressListFragment extends BaseRecyclerFragment<List<AddressItemBean>> {

    public static AddressListFragment newInstance() {
        AddressListFragment fragment = new AddressListFragment();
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
        if (!isAdded())
            return;
    }

    @Override
    protected void initData() {
        if (!isAdded())
            return;
        // Turning off load-more means scrolling to the end never asks for a second page.
        refreshLayout.setEnableLoadMore(false);//取消上拉加载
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
                return hashMap;
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new AddressItemAdapter();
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
                return "/userAddress/my";
            }
        }.builder();
    }

    @Override
    protected void Success(List<AddressItemBean> bean, int currentScrollState) {
        // A reply that arrives after the fragment has been detached is dropped before it touches
        // any views.
        if (!isAdded())
            return;
        // The message is passed along for the case where the returned list is empty.
        onResponseSuccess(bean, "您还没有地址哦~");
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<List<AddressItemBean>>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(List<AddressItemBean> noticeBean) {
                // currentScrollState comes from the base fragment and is forwarded unchanged.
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
