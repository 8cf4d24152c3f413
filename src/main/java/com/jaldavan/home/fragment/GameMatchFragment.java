/*
 * Shows a two-column grid of games for one selected match plan, under a header that holds a
 * horizontal plan strip and a scrolling chat-message strip. Every resume, pull-to-refresh or
 * sticky "timeEnd" event clears currPlan and calls loading, which first fetches the plan list.
 * initTopListData then picks a plan and calls loading again, and this time the inherited list path
 * runs with a request map that carries that plan's id. Tapping another plan in the strip swaps
 * currPlan, empties the grid and reloads it. currPlan is the state every step reads: null means
 * fetch plans first, and non-null means load games for that plan.
 */
package com.jaldavan.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.home.R;
import com.jaldavan.home.adapter.MatchItemAdapter;
import com.jaldavan.home.adapter.MatchTopAdapter;
import com.jaldavan.home.bean.EsportAllBean;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.home.bean.PlanItemBean;
import com.jaldavan.main.adapter.TopMessageAdapter;
import com.jaldavan.main.bean.ChatRoomMessage;
import com.jaldavan.main.bean.DeviceResultBean;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.views.MsgRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/game/game_match")
public class GameMatchFragment extends BaseRecyclerFragment<EsportAllBean> {

    TopMessageAdapter msgAdapter;
    /**
     * Chat messages received over EventBus; the list only grows, and both the message adapter and
     * the header visibility are driven from it.
     */
    List<ChatRoomMessage> msgList = new ArrayList<>();

    LinearLayout llTopMsg;
    MsgRecyclerView msgRecycler;
    RecyclerView topList;

    MatchTopAdapter topAdapter;

    /**
     * Selected plan. When it is null, loading goes to the plan-list request instead of the game
     * list, and setMap adds planId only when it is set.
     */
    PlanItemBean currPlan;
    /**
     * Last plan list from the server, kept so checkCurrGame can search it and fall back to its
     * first entry.
     */
    List<PlanItemBean> topData;

    /**
     * Stores source1 under the "source" key; nothing in this class reads it back.
     */
    public static GameMatchFragment newInstance(String source1) {
        GameMatchFragment fragment = new GameMatchFragment();
        Bundle args = new Bundle();
        args.putString("source", source1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on every resume, not only the first, so each return to the screen re-fetches the plan
     * list and re-selects a plan; the isAdded guard skips this when the fragment is not attached.
     */
    public void onResume() {
        super.onResume();
        if (!isAdded()) return;
        isUpdateView();
    }
    private void isUpdateView() {
        currPlan = null;
        loading();
    }

    @Override
    public void loading() {
        if (currPlan != null)
            super.loading();
        else
            topListkNet();
    }


    @Override
    protected void initSmartListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps currPlan, so the next page is requested for the plan already
                // selected.
                currentScrollState=SCROLL_LOADMORE;
                initMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and re-selects a plan from a fresh plan list, rather
                // than reloading the current plan's games directly.
                currPlan = null;
                currentScrollState=SCROLL_REFRESH;
                currentPage = 1;
                topListkNet();
            }
        });
    }

    /**
     * Posts an empty JSON body to the plan-list endpoint, with headers added by the GlobalData
     * interceptor and a cache key of this class's simple name. On failure it shows the error
     * message and ends the refresh spinner; on success control passes to initTopListData.
     */
    void topListkNet() {
        HashMap<String, String> params = new HashMap<>();
        EasyHttp.post("/gameList/planList")
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(), params))
                .upJson(params)
                .execute(new SimpleCallBack<List<PlanItemBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showX(getContextActivity(), e.getMessage());
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(List<PlanItemBean> t) {
                        initTopListData(t);
                    }
                });
    }

    @Override
    protected void initData() {
        if (!isAdded()) return;
        initEsportView();
    }

    /**
     * Order matters: initMessage binds topList from the inflated header, and initTopListView then
     * attaches the plan adapter to it.
     */
    void initEsportView() {
        initRefreshLayout();
        initMessage();
        initTopListView();
    }

    /**
     * Adds 6 dp side margins to the refresh layout; the cast assumes the parent is a
     * RelativeLayout and throws ClassCastException otherwise.
     */
    private void initRefreshLayout() {
        int magint = DensityUtil.dip2px(getContext(), 6);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
        params.setMargins(magint, 0, magint, 0);
    }

    @Override
    protected void initLayoutManager() {
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder() {
            @Override
            protected boolean setFirstSpace() {
                return false;
            }

            @Override
            public int setDividerHeight() {
                return DensityUtil.dip2px(getContext(), 0);
            }

            @Override
            public String setUrl() {
                return "/gameList/planGameList";
            }

            @Override
            public HashMap<String, String> setMap() {
                // With no selected plan the map stays empty, so the game list is requested without
                // a planId.
                HashMap<String, String> params = new HashMap<>();
                if (currPlan != null)
                    params.put("planId", currPlan.id);
                return params;
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return initMatchAdapter();
            }

            @Override
            public boolean setFixedSize() {
                return false;
            }

            @Override
            public int setNullBg() {
                return R.drawable.empty_studyrecord_icon;
            }
        }.builder();
    }

    /**
     * A game tap needs a login (isOneClickLogin can return false and stop the tap), a selected
     * plan, and a plan state other than 0; state 0 shows a not-started toast instead. Otherwise
     * the plan's id and state are copied onto the tapped game before contentClick handles it.
     */
    private MatchItemAdapter initMatchAdapter() {
        MatchItemAdapter itemAdapter = new MatchItemAdapter(getActivity());
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
                GameItemBean bean = itemAdapter.getItem(position);
                if (currPlan == null) return;
                if (currPlan.state == 0) {
                    DToastX.showX(getContextActivity(), "比赛还没有开始，请稍后");
                } else {
                    bean.planId = currPlan.id;
                    bean.state = currPlan.state;
                    itemAdapter.contentClick(view, bean);
                }
            }
        });
        return itemAdapter;
    }

    @Override
    protected void Success(EsportAllBean response, int scrollState) {
        if (!isAdded()) return;
        // Hands the games to the inherited list handler, along with the text shown when the list
        // is empty.
        onResponseSuccess(response.beanList, "暂无游戏哦~");
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<EsportAllBean>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(EsportAllBean response) {
                Success(response, currentScrollState);
            }

            @Override
            public void onCompleted() {
                onResponseOver();
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private void initMessage() {
        // inflate with a non-null root attaches the header to mTopLayout and returns mTopLayout
        // itself, so the lookups below search the whole top container.
        View topView = LayoutInflater.from(getContext()).inflate(R.layout.esport_match_top_view, mTopLayout);
        mTopLayout.setVisibility(View.VISIBLE);
        llTopMsg = topView.findViewById(R.id.ll_top_msg);
        msgRecycler = topView.findViewById(R.id.recycler_msg_list);
        topList = topView.findViewById(R.id.recyclerView_top);
        ImageView user_iv_top_bg = topView.findViewById(R.id.user_iv_top_bg);
        // The background image is loaded only when device data is available.
        DeviceResultBean bean = LoginUtils.getDeviceResultData();
        if (bean != null)
            CommonBindingAdapters.loadImages(user_iv_top_bg, bean.sportGameBackPic);
        // The message adapter must exist before initMsgListData, which uses it.
        initMsgList();
        initMsgListData(msgList);
    }

    /**
     * Each incoming chat message is appended and the whole strip is re-rendered; the list is never
     * trimmed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatRoomMessage msg) {
        msgList.add(msg);
        initMsgListData(msgList);
    }


    /**
     * Sticky, so a "timeEnd" posted before registration is still delivered; it re-runs the full
     * plan-then-games load.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLodding(MessageValueEvenbus event) {
        if (event.message.equals("timeEnd")) {
            currPlan = null;
            loading();
        }
    }

    void initMsgList() {
        msgAdapter = new TopMessageAdapter(getContextActivity());
        RecyclerUtil.bindBottom(msgRecycler, 0, false, true, msgAdapter);
    }

    void initMsgListData(List<ChatRoomMessage> data) {
        initMsgLayout();
        msgAdapter.notifyDataSetChanged(data);
        msgRecycler.startLooper();
    }

    /**
     * Visibility follows the msgList field, not the data argument; both call sites pass msgList,
     * so the two agree.
     */
    void initMsgLayout() {
        if (msgList == null || msgList.size() == 0) {
            llTopMsg.setVisibility(View.GONE);
        } else {
            llTopMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A plan tap is ignored if that plan is already selected, and it is refused with a toast if
     * its state is 0. Otherwise all checks are cleared, the tapped plan becomes currPlan, the grid
     * data is emptied, and both adapters are redrawn before loading fetches that plan's games.
     */
    void initTopListView() {
        topAdapter = new MatchTopAdapter(getActivity());
        RecyclerUtil.bindHori(topList, 0, false, true, topAdapter);
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PlanItemBean bean = topAdapter.getItem(position);
                if (bean.isCheck) return;
                if (bean.state == 0) {
                    DToastX.showX(getContextActivity(), "比赛还没有开始，请稍后");
                    return;
                }
                clearChecks(adapter.getData());
                bean.isCheck = true;
                currPlan = bean;
                listLiveInfo.clear();
                builder.adapter.notifyDataSetChanged();
                topAdapter.notifyDataSetChanged();
                loading();
            }
        });
    }

    /**
     * A null or empty plan list only stops the refresh and leaves the grid as it was, because
     * loading is never reached. Otherwise every plan row gets a view-cache slot, currPlan is
     * cleared, and checkCurrGame picks a plan before the game load.
     */
    void initTopListData(List<PlanItemBean> data) {
        topData = data;
        if (topData == null || topData.size() == 0) {
            refreshLayout.finishRefresh();
            return;
        }
        topList.setItemViewCacheSize(topData.size());
        topAdapter.setNewData(topData);
        currPlan = null;
        if (currPlan == null) {
            checkCurrGame();
            loading();
        }
    }

    /**
     * Takes the first plan with state 1 and scrolls the strip to it; if no plan has state 1, the
     * first plan is picked without scrolling. Example: states [0, 2, 1, 1] select index 2. The
     * get(0) fallback relies on initTopListData having already rejected an empty list.
     */
    void checkCurrGame() {
        for (PlanItemBean bean : topData) {
            if (bean.state == 1) {
                bean.isCheck = true;
                currPlan = bean;
                topList.scrollToPosition(topData.indexOf(bean));
                return;
            }
        }
        if (currPlan == null) {
            currPlan = topData.get(0);
            currPlan.isCheck = true;
        }
    }


    /**
     * Unchecks every plan, so only the one marked afterwards stays highlighted.
     */
    void clearChecks(List<PlanItemBean> data) {
        for (PlanItemBean bean : data) {
            bean.isCheck = false;
        }
    }
}
