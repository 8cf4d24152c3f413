/*
 * Shows a paged list of posts loaded from /user/getDynamicList, either as a standalone screen with
 * a title bar and a publish button or inside a user-detail screen. newInstance stores the user id
 * and the user-detail flag as arguments, and onCreate reads them back. The RecyclerBuilder gives
 * the base class the URL, the request map and the adapter, and the base class's callback passes
 * each response through Success into onResponseSuccess. EventBus events reload the list after a
 * post is published and update follow state in place after a follow change.
 */
package com.jaldavan.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.base.activity.Itemlistener;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.databinding.BaseFragmentLayoutBinding;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.DynamicItemAdapter;
import com.jaldavan.user.bean.DynamicBean;
import com.jaldavan.user.bean.DynamicItemBean;
import com.jaldavan.user.ui.trends.PublishTrendsActivity;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/dynamic/main")
public class TrendsFragment extends BaseRecyclerFragment<DynamicBean> {
    /**
     * Sent as currentUsrId with every list request. It keeps "0" only when the fragment has no
     * arguments; otherwise it takes whatever source1 holds.
     */
    String userId = "0";
    /**
     * True inside a user-detail screen: the header stays hidden, nested scrolling is off, the
     * adapter gets the flag and the first page reports the total count.
     */
    boolean isUserDetail;

    /**
     * The keys source1 and source2 must match the ones onCreate reads back.
     */
    public static TrendsFragment newInstance(boolean isUserDetail, String source1) {
        TrendsFragment fragment = new TrendsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source1", source1);
        bundle.putBoolean("source2", isUserDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("source1");
            isUserDetail = getArguments().getBoolean("source2");
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        if (!isAdded()) {
            return;
        }
        // Only standalone mode shows the header, with its fixed title and a publish icon on the
        // right.
        if (!isUserDetail) {
            ((BaseFragmentLayoutBinding) viewDataBinding).llHeadLayout.setVisibility(View.VISIBLE);
            ((BaseFragmentLayoutBinding) viewDataBinding).llHeadLayout.singleTitle("动态广场");
            ((BaseFragmentLayoutBinding) viewDataBinding).llHeadLayout.initRight("", R.mipmap.dynamic_photo_black_icon, new Itemlistener() {
                @Override
                public void rightClick() {
                    // Stops when the login check returns false, so the publish screen opens only
                    // after it passes.
                    if (!LoginUtils.isOneClickLogin(getContext(), true)) {
                        return;
                    }
                    startActivity(new Intent(getContext(), PublishTrendsActivity.class));
                }
            }, true);
        }
    }

    @Override
    protected void initData() {
        // The isAdded guards here and in Success skip work once the fragment is no longer
        // attached, for example when a callback arrives late.
        if (!isAdded()) {
            return;
        }
        if (isUserDetail) {
            // Stops the RecyclerView from taking part in nested scrolling with its parent.
            mRecycler.setNestedScrollingEnabled(false);
        }
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder() {
            @Override
            public String setUrl() {
                return "/user/getDynamicList";
            }

            @Override
            public int setDividerHeight() {
                // 0 dp converts to 0 px, so items have no divider gap.
                return DensityUtil.dip2px(getContext(), 0);
            }

            @Override
            public boolean setFixedSize() {
                return false;
            }

            @Override
            public HashMap<String, String> setMap() {
                HashMap<String, String> maps = new HashMap<>();
                // The user id given at creation goes to the server under the key currentUsrId.
                maps.put("currentUsrId", userId);
                return maps;
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new DynamicItemAdapter(isUserDetail);
            }

            @Override
            public int setNullBg() {
                return R.drawable.empty_studyrecord_icon;
            }

            @Override
            protected boolean setFirstSpace() {
                return true;
            }
        }.builder();
    }

    @Override
    protected void Success(DynamicBean dynamicBean, int scrollState) {
        if (!isAdded()) {
            return;
        }
        // Only the first page reports the total. With totalNumber 12 it posts trendsNum with value
        // "12" once per refresh and not again as later pages load.
        if (isUserDetail && currentPage == 1) {
            EventBus.getDefault().post(MessageValueEvenbus.getInstance("trendsNum", dynamicBean.totalNumber + ""));
        }
        // Passes the items to the base class together with the text to show when nothing has been
        // published.
        onResponseSuccess(dynamicBean.beanList, "暂无已发布的动态~");
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<DynamicBean>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(DynamicBean baseBean) {
                // Every successful response goes through Success, with the base class's current
                // scroll state.
                Success(baseBean, currentScrollState);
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

    /**
     * As a sticky subscriber it also receives the last sticky event of this type posted before it
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventValue(MessageValueEvenbus messageEvenBus) {
        if (messageEvenBus.message.equals("trendSuccess")) {
            // trendSuccess reloads the list through the base class's loading.
            loading();
        } else if (messageEvenBus.message.equals("followSuccess")) {
            updateListFollow(messageEvenBus.value, messageEvenBus.valueInt);
        }
    }

    /**
     * Scans every loaded item and sets isAttention on each post whose userId matches authorId, so
     * all posts by one author change together. A full notifyDataSetChanged then redraws them. Each
     * item is cast to DynamicItemBean, so the adapter must hold only that type.
     */
    void updateListFollow(String authorId, int isAttention) {
        for (int i = 0; i < builder.adapter.getData().size(); i++) {
            DynamicItemBean dynamicItemBean = (DynamicItemBean) builder.adapter.getData().get(i);
            if (dynamicItemBean.userId.equals(authorId)) {
                dynamicItemBean.isAttention = isAttention;
            }
        }
        builder.adapter.notifyDataSetChanged();
    }
}
