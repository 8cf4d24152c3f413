/*
 * Shows one page of invite records in a refreshable list, driven by a type code "0", "1" or "2"
 * passed through newInstance. The base recycler fragment gets its request URL, query parameters,
 * item adapter and empty image from getRecyclerBuilder, and reports the response through the
 * callback from initSimpleCallBack. initData inserts a header row whose layout and column labels
 * also depend on the type. Success then passes the returned beanList to the base class with a
 * type-specific empty-list message.
 */
package com.jaldavan.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.InviteItemAdapter;
import com.jaldavan.user.adapter.InviteItemPrizeAdapter;
import com.jaldavan.user.bean.InviteListBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class InviteFragment extends BaseRecyclerFragment<InviteListBean> {
    /**
     * Stays "" when no arguments are set; with "", the list requests /userInvite/inviteList
     * through InviteItemPrizeAdapter and Success forwards nothing.
     */
    String type = "";
    public InviteFragment(){}
    /**
     * Stores type under "source1" so onCreate can restore it after the system re-creates the
     * fragment.
     */
    public static InviteFragment newInstance(String type) {
        InviteFragment f = new InviteFragment();
        Bundle args = new Bundle();
        args.putString("source1", type);
        f.setArguments(args);
        return f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            type = this.getArguments().getString("source1");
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
        initTopView();
    }
    void initTopView(){
        // Type "0" gets its own header layout; types "1" and "2" share the other one.
        int layoutRes = type.equals("0")?R.layout.user_item_invite_top_view:R.layout.user_item_top_view;
        View topView = LayoutInflater.from(getContext()).inflate(layoutRes, null);
        // For type "2", the first and third header columns of the shared layout are relabelled
        // with the time and gold-coin captions.
        if (type.equals("2")){
            TextView tv_one = topView.findViewById(R.id.tv_one);
            tv_one.setText("时间");
            TextView tv_third = topView.findViewById(R.id.tv_third);
            tv_third.setText("金币");
        }
        setTopContentView(topView);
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
                // Type "1" maps to the prize list, type "2" to the gold-prize list, and anything
                // else, including "0", to the invite list.
                if (type.equals("1")){
                    return "/userInvite/invitePrizeList";
                }else if (type.equals("2")){
                    return "/userInvite/inviteGoldPrizeList";
                }
                return "/userInvite/inviteList";
            }

            @Override
            public HashMap<String, String> setMap() {
                // The type is also sent to the server as the "type" query parameter.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("type", type);
                return params;
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                // Only type "0" uses InviteItemAdapter; every other type gets
                // InviteItemPrizeAdapter, which is told the type.
                if (type.equals("0")){
                    return new InviteItemAdapter();
                }
                return new InviteItemPrizeAdapter(type);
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
        }.builder();
    }
    @Override
    protected SimpleCallBack initSimpleCallBack() {
        // Routes the request outcome to the base class: an error to onResponseFail, data to
        // Success, and completion to onResponseOver, which runs whether or not the request failed.
        return new SimpleCallBack<InviteListBean>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }
            @Override
            public void onSuccess(InviteListBean data) {
                Success(data,currentScrollState);
            }
            @Override
            public void onCompleted() {
                onResponseOver();
            }
        };
    }
    protected void Success(InviteListBean data, int currentScrollState) {
        // Responses that arrive after the fragment is detached are ignored.
        if (!isAdded())
            return;
        // Type "0" gets the invite-friends empty message, and types "1" and "2" the no-rewards
        // message; any other type passes no data to onResponseSuccess.
        if (type.equals("0")){
            onResponseSuccess(data.beanList, "快去邀请好友吧~");
        }else if (type.equals("1")||type.equals("2")){
            onResponseSuccess(data.beanList, "您还没有奖励哦~");
        }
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
