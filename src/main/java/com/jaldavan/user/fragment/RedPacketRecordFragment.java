/*
 * Shows a paged list of withdrawal log entries on top of BaseRecyclerFragment. getRecyclerBuilder
 * supplies the endpoint, an empty parameter map, the row adapter and the empty-state image.
 * initSimpleCallBack routes a response into Success, a failure into onResponseFail and completion
 * into onResponseOver. initData adds a fixed header view above the list, and Success hands the
 * bean list to onResponseSuccess with a message saying there are no withdrawal records yet.
 */
package com.jaldavan.user.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.MonenyRecordItemAdapter;
import com.jaldavan.user.bean.MoneyListBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * 红包记录logs
 */
public class RedPacketRecordFragment extends BaseRecyclerFragment<MoneyListBean> {

    public static RedPacketRecordFragment newInstance() {
        return new RedPacketRecordFragment();
    }
    @Override
    protected void onFragmentFirstVisible() {
        if (!isAdded()) {
            return;
        }
    }

    @Override
    protected void initData() {
        // Guard so the header is not inflated when the fragment is no longer attached to its
        // activity.
        if (!isAdded()) {
            return;
        }
        initTopView();
    }

    void initTopView(){
        // Inflated with a null parent, so the XML root's layout attributes are not resolved
        // against any parent here; setTopContentView places it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.user_item_moneny_record_top_view, null);
        setTopContentView(view);
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        RecyclerBuilder recyclerBuilder = new RecyclerBuilder() {
            @Override
            public String setUrl() {
                return "/userWithDrawLog/logs";
            }

            @Override
            public HashMap<String,String> setMap() {
                // No extra request parameters are added.
                return new HashMap<>();
            }

            @Override
            public int setDividerHeight() {
                // Zero dip converts to 0px, so rows have no divider gap.
                return DensityUtil.dip2px(getContext(),0);
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new MonenyRecordItemAdapter();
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
        };
        return recyclerBuilder.builder();
    }




    @Override
    protected void Success(MoneyListBean data, int totalPager) {
        // Drops a response that arrives after the fragment has left its activity.
        if (!isAdded()) {
            return;
        }
        onResponseSuccess(data.beanList, "您还没有提现记录哦~");
    }


    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<MoneyListBean>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(MoneyListBean t) {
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
