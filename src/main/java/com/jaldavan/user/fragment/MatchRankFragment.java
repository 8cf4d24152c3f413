/*
 * Shows a paged score ranking for one game and plan, fetched from /gameList/selectRankList with
 * planId, gameId and the logged-in user's id. Page-one responses move the top three entries into a
 * podium grid and fill a row with the current user's own rank above the list. The base class gets
 * only the remaining entries. Fetching waits until onResume sets isResume. Each loading call
 * restarts at page 1. Login, logout and user-info events from EventBus trigger a reload.
 */
package com.jaldavan.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.contract.BaseCustomViewModel;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.common.utils.Tools;
import com.jaldavan.main.bean.RankUserBean;
import com.jaldavan.main.bean.ScoreRankBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.RankTopItemAdapter;
import com.jaldavan.user.adapter.ScoreRankAdapter;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path lets ARouter look up and create this fragment.
 */
@Route(path = "/user/game_rank")
public class MatchRankFragment extends BaseRecyclerFragment<ScoreRankBean> {

    /**
     * The bundle keys must match the ones the ARouter injector reads, or gameId and planId stay
     * null.
     */
    public static MatchRankFragment newInstance(String param1, String param2) {
        MatchRankFragment fragment = new MatchRankFragment();
        Bundle args = new Bundle();
        args.putString("gameId", param1);
        args.putString("planId", param2);
        fragment.setArguments(args);
        return fragment;
    }


    // Filled from the fragment arguments by the ARouter injector
    String gameId;
    String planId;

    /**
     * Holds the id sent with the last request, refreshed in setMap; onLogout compares against it.
     * It is empty when no user is logged in.
     */
    String userId = "";

    RelativeLayout rlUser;
    TextView tvNum;
    TextView tvName;
    TextView tvUserId;
    TextView tvScore;
    ImageView ivHeader;
    /**
     * Podium entries in display order: second, first, third. The list is cleared and rebuilt on
     * every page-one response.
     */
    List<BaseCustomViewModel> topList = new ArrayList<>();
    TextView tvTitle;
    RecyclerView recyclerViewTop;
    RankTopItemAdapter rankTopAdapter;

    /**
     * Set on the first resume and never cleared here, so loading calls that come earlier, such as
     * from onLogout, return without fetching.
     */
    boolean isResume;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injecting before super fills gameId and planId before the base class finishes its own
        // onActivityCreated work.
        ARouter.getInstance().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded()) {
            return;
        }
        isResume = true;
        // Every resume restarts the ranking from page 1, so returning to the screen refreshes it.
        loading();
    }

    @Override
    public void loading() {
        if (!isResume) {
            return;
        }
        // Skips fetching when the empty view is not yet built or the host activity is already
        // destroyed.
        if (mEmptyView != null && !Tools.isDestroyed(getActivity())) {
            clearMoreInfo();
            currentPage = 1;
            // The loading indicator appears only when no rows are shown yet, so a refresh keeps
            // existing rows visible.
            if (listLiveInfo == null || listLiveInfo.size() == 0)
                mEmptyView.showLoading("正在获取数据");
            getList(currentPage);
        }
    }

    @Override
    protected void initData() {
        if (!isAdded()) {
            return;
        }
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
        // The cast assumes the refresh layout sits in a RelativeLayout. It gets a 12dp margin on
        // the left and right.
        RelativeLayout.LayoutParams re1 = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
        int space = DensityUtils.dip2px(getContext(), 12);
        re1.setMargins(space, 0, space, 0);
        initTopView();
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder() {
            @Override
            public String setUrl() {
                return "/gameList/selectRankList";
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new ScoreRankAdapter();
            }

            @Override
            public HashMap<String, String> setMap() {
                // Reading the user id each time the request map is built keeps userId in step with
                // what the server last received.
                userId = getUserId();
                HashMap<String, String> map = new HashMap<>();
                map.put("planId",planId);
                map.put("gameId", gameId);
                map.put("userId", userId);
                return map;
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

            @Override
            public int setDividerHeight() {
                // Zero dp gives rows no divider gap.
                return DensityUtil.dip2px(MatchRankFragment.this.getContext(),
                        0);
            }
        }.builder();
    }


    @Override
    protected void Success(ScoreRankBean data, int scrollState) {
        if (!isAdded()) {
            return;
        }
        // The user's own rank is broadcast to any RankUserBean subscriber on every page, not only
        // page 1.
        if (data.userRank != null)
            EventBus.getDefault().post(data.userRank);
        // Page 1 also fills the podium and the user row, before the top entries leave the list.
        if (currentPage == 1) {
            changeRankList(data);
            initRankuser(data.userRank);
            initTopData(topList, data.remark);
        }
        // On page 1 this list is what changeRankList left. For example, 10 entries leave 7 here,
        // and 2 entries leave an empty list, so the empty message shows.
        onResponseSuccess(data.pageBean.beanList, "排行榜还没有数据哦~");
    }

    /**
     * Returns the stored user id only when logged in with local data present; otherwise it returns
     * "".
     */
    String getUserId() {
        UserDataViewModel bean = LoginUtils.getUserLocalData();
        if (LoginUtils.isLogin() && bean != null) {
            return bean.userId;
        } else {
            return ("");
        }
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<ScoreRankBean>() {
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            public void onSuccess(ScoreRankBean result) {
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


    public View initHeadView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.user_item_score_rank, null);
    }

    void initTopView() {
        // The header is inflated without a parent and handed to the base class as top content
        // before its child views are looked up.
        View baseview = LayoutInflater.from(getContext()).inflate(R.layout.user_rank_top_view, null);
        this.setTopContentView(baseview);
        tvNum = baseview.findViewById(R.id.tv_num);
        tvName = baseview.findViewById(R.id.tv_liaison_name);
        tvUserId = baseview.findViewById(R.id.tv_liaison_content);
        tvScore = baseview.findViewById(R.id.tv_score);
        ivHeader = baseview.findViewById(R.id.user_iv_photo);
        rlUser = baseview.findViewById(R.id.rl_user_rank);
        tvTitle = baseview.findViewById(R.id.tv_title);
        recyclerViewTop = baseview.findViewById(R.id.recylerview_top);
        rankTopAdapter = new RankTopItemAdapter();
        // Three columns put the three podium entries in a single row.
        RecyclerUtil.bindGrid(recyclerViewTop, 0, false, rankTopAdapter, 3);
    }

    // Top three are shown as second, first, third; missing places get placeholder entries
    void changeRankList(ScoreRankBean data) {
        topList.clear();
        // With fewer than three entries, third place is always a placeholder. For example, one
        // entry gives [placeholder, entry 0, placeholder]. Two entries give [entry 1, entry 0,
        // placeholder].
        if (data.pageBean.beanList.size() < 3) {
            int size = data.pageBean.beanList.size();
            RankUserBean esmpty = new RankUserBean();
            esmpty.nikeName = "虚位以待";
            RankUserBean esmpty1 = new RankUserBean();
            esmpty1.nikeName = "虚位以待";
            RankUserBean esmpty2 = new RankUserBean();
            esmpty2.nikeName = "虚位以待";
            topList.add(size >= 2 ? data.pageBean.beanList.get(1) : esmpty);
            topList.add(size != 0 ? data.pageBean.beanList.get(0) : esmpty1);
            topList.add(esmpty2);
            // Clearing means those one or two entries appear only on the podium, never again in
            // the list below.
            data.pageBean.beanList.clear();
        } else {
            topList.add(data.pageBean.beanList.get(1));
            topList.add(data.pageBean.beanList.get(0));
            topList.add(data.pageBean.beanList.get(2));
            // The list shrinks to a view starting at index 3, so 10 entries leave indices 3 to 9.
            data.pageBean.beanList = data.pageBean.beanList.subList(3, data.pageBean.beanList.size());
        }

    }

    void initTopData(List<BaseCustomViewModel> list, String title) {
        // The podium title comes from the response's remark field.
        tvTitle.setText(title);
        rankTopAdapter.setNewData(list);
        rankTopAdapter.notifyDataSetChanged();
    }

    void initRankuser(RankUserBean user) {
        // A null user rank hides the user row entirely. Otherwise the row is shown again before it
        // is filled.
        if (user == null) {
            rlUser.setVisibility(View.GONE);
            return;
        } else {
            rlUser.setVisibility(View.VISIBLE);
        }
        tvNum.setText(user.rownum);
        tvName.setText(user.nikeName);
        tvUserId.setText(user.userId);
        tvScore.setText(user.score);
        CommonBindingAdapters.loadImage(ivHeader, user.headPhoto);
    }


    // 刷新
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLogout(MessageValueEvenbus sh) {
        // Login and logout always reload, because the request's userId changes.
        if (sh.message.equals("logout") || sh.message.equals("login")) {
            loading();
        } else if (sh.message.equals("updateUserInfo")) {
            UserDataViewModel userData = LoginUtils.getUserLocalData();
            // A user-info update reloads only when the stored id differs from the id last sent, so
            // a profile edit by the same user does not refetch.
            if (userData != null && !userId.equals(userData.userId)) {
                loading();
            }
        }
    }
}
