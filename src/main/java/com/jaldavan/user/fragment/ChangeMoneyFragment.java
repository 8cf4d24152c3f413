/*
 * Unpaged list of exchangeable shop prizes for one prize type, built on BaseRecyclerFragment.
 * newInstance stores the type under "source1", and onCreate reads it into type. The same value is
 * sent to "/shopPrize/exchange" as "prizeAttrType" and passed to ChangeMoneyAdapter, so the
 * request and the row layout use one type. A reply goes through the callback to Success, which
 * drops it when the fragment is detached and otherwise hands the list to the base class. Load-more
 * is off.
 */
package com.jaldavan.user.fragment;

import android.content.Context;
import android.os.Bundle;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.main.bean.ShopItemBean;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.ChangeMoneyAdapter;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

public class ChangeMoneyFragment extends BaseRecyclerFragment<List<ShopItemBean>> {

    /**
     * Defaults to "0" when the fragment has no arguments.
     */
    String type = "0";

    public static ChangeMoneyFragment newInstance(String s) {
        ChangeMoneyFragment fragment = new ChangeMoneyFragment();
        Bundle args = new Bundle();
        args.putString("source1", s);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the arguments exist but lack "source1", getString returns null and replaces the
            // "0" default.
            type = getArguments().getString("source1");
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
        // With load-more off, the prize list is fetched in one request.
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
                // Whatever onCreate stored is sent here; for example newInstance("2") sends
                // prizeAttrType=2.
                hashMap.put("prizeAttrType", type);
                return hashMap;
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                // The adapter gets the same type, so the rows match the filtered request.
                return new ChangeMoneyAdapter(type);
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
                return "/shopPrize/exchange";
            }
        }.builder();
    }

    @Override
    protected void Success(List<ShopItemBean> bean, int currentScrollState) {
        if (!isAdded())
            return;
        // The message is passed along for the case where no prizes are returned.
        onResponseSuccess(bean, "暂无商品~");
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<List<ShopItemBean>>() {
            @Override
            public void onError(ApiException e) {
                // Errors and completion go to the base class, which handles the list state.
                onResponseFail(e);
            }

            @Override
            public void onSuccess(List<ShopItemBean> noticeBean) {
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
