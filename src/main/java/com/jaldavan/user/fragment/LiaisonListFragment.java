/*
 * Shows a refreshable list of the user's contacts, with the type code picking friends ("0"),
 * people the user follows ("1") or anything else, which is treated as fans. Arguments restored in
 * onCreate configure the base recycler fragment through getRecyclerBuilder: type selects the
 * endpoint and query parameter, and both type and isSendMsg go to the item adapter.
 * initSimpleCallBack passes each response into Success, which hands beanList to the base class
 * with a matching empty-list message.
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
import com.jaldavan.user.adapter.LiaisonItemAdapter;
import com.jaldavan.user.bean.LiaisonListBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class LiaisonListFragment extends BaseRecyclerFragment<LiaisonListBean> {
    String type = "";
    /**
     * Passed only to LiaisonItemAdapter; read from the "source2" argument.
     */
    boolean isSendMsg;
    public LiaisonListFragment(){}
    /**
     * Type goes under "source1" and isSendMsg under "source2", so both survive re-creation and are
     * read back in onCreate.
     */
    public static LiaisonListFragment newInstance(String type,boolean isSendMsg) {
        LiaisonListFragment f = new LiaisonListFragment();
        Bundle args = new Bundle();
        args.putString("source1", type);
        args.putBoolean("source2", isSendMsg);
        f.setArguments(args);
        return f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            type = this.getArguments().getString("source1");
            isSendMsg = this.getArguments().getBoolean("source2");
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
                // Only type "0" uses the friend-list endpoint; every other type uses the
                // follow/fan endpoint, and the "type" parameter sent with it tells the two apart.
                return type.equals("0")?"/user/getFriendList":"/user/getFollowFanList";
            }

            @Override
            public HashMap<String, String> setMap() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("type", type);
                return params;
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                // A new adapter is built from the current type and isSendMsg each time the builder
                // is created.
                return new LiaisonItemAdapter(type,isSendMsg);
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
        }.builder();
    }
    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<LiaisonListBean>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }
            @Override
            public void onSuccess(LiaisonListBean data) {
                Success(data,currentScrollState);
            }
            @Override
            public void onCompleted() {
                onResponseOver();
            }
        };
    }
    /**
     * Responses that arrive after the fragment is detached are dropped. The empty-list message
     * mirrors the URL choice: "0" friends, "1" following, any other value fans.
     */
    protected void Success(LiaisonListBean data, int currentScrollState) {
        if (!isAdded())
            return;
        if (type.equals("0")){
            onResponseSuccess(data.beanList, "还没有好友哦~");
        }else if (type.equals("1")){
            onResponseSuccess(data.beanList, "您还没有关注别人~");
        }else {
            onResponseSuccess(data.beanList, "您还没有粉丝哦~");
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
