/*
 * Shows one shop category as a three-column grid of items, chosen by the category code passed to
 * newInstance and kept in type. The base recycler fragment builds its request from
 * getRecyclerBuilder, which picks the endpoint and adapter from type, and reports results through
 * the callback from initSimpleCallBack. Each list that arrives goes through Success to
 * onResponseSuccess. Load-more is switched off in initData, so only a refresh fetches data.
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
import com.jaldavan.main.bean.ShopItemBean;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.ShopCenterAdapter;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

/**
 *  商品列表
 */
public class ShopCenterFragment extends BaseRecyclerFragment<List<ShopItemBean>> {
    /**
     * Category code; "0" is used when no arguments bundle was set, otherwise onCreate overwrites
     * it from the "source1" argument.
     */
    String type = "0";

    public ShopCenterFragment() {

    }
    /**
     * The code is stored under "source1" so onCreate can read it back after the fragment is
     * recreated; ShopFragment passes "2", "1" and "0".
     */
    public static ShopCenterFragment newInstance( String type) {
        ShopCenterFragment fragment = new ShopCenterFragment();
        Bundle args = new Bundle();
        args.putString("source1", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type  = getArguments().getString("source1");
        }
    }



    @Override
    protected void onFragmentFirstVisible() {

        if(!isAdded()){
            return;
        }
    }

    @Override
    protected void initData() {
        if(!isAdded()){
            return;
        }
        // With load-more off and setMap returning an empty map, no paging parameters are sent, so
        // one request must return the whole category.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initLayoutManager() {
        // Three items per row; the divider height below is zero, so spacing comes from the item
        // layout alone.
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
            public String setUrl() {
                // Codes map to endpoints: "1" gives /shopPrize/partlist, "2" gives
                // /shopPrize/amountlist, and any other code, including the default "0", falls
                // through to /shopPrize/list.
                if(type.equals("1")){
                    return "/shopPrize/partlist"; //实物专区
                }
                if(type.equals("2")){
                    return "/shopPrize/amountlist"; //红包专区
                }
                return "/shopPrize/list";  //道具专区
            }

            @Override
            public HashMap<String, String> setMap() {
                return new HashMap<>();
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                // The adapter gets the same code so item rendering can differ per category.
                return new ShopCenterAdapter(type);
            }

            @Override
            public int setNullBg() {
                return R.drawable.empty_studyrecord_icon;
            }

            protected boolean setFirstSpace() {
                return true;
            }

            @Override
            public boolean setFixedSize() {
                return false;
            }
        }.builder();
    }

    @Override
    protected void Success(List<ShopItemBean> shopItemBeans, int scrollState) {
        if(!isAdded()){
            return;
        }
        // Hands the list and the empty-list message to the base class; the isAdded check drops
        // results that arrive after the fragment has left its host.
        onResponseSuccess(shopItemBeans, "暂无商品~");
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<List<ShopItemBean>>() {
            @Override
            public void onError(ApiException e) {
                // Failures and completion are forwarded to the base class so it can end the
                // refresh state in both cases.
                onResponseFail(e);
            }

            @Override
            public void onSuccess(List<ShopItemBean> ShopItemBeans) {
                // Passes the base class's current scroll state along with the items.
                Success(ShopItemBeans, currentScrollState);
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
