/*
 * Shows the competitive games hall: one paged request to /gameList/sportListNew returns three
 * groups, and all three are rendered in a single grid list. The bottom group feeds the paged
 * four-column adapter. The top group fills four fixed image slots in a header view, and the middle
 * group fills a nested list in that same header. The header widgets are bound when the adapter is
 * built, and Success writes into those fields, so setAdapter must run before any Success call. A
 * vertical banner above the list scrolls chat-room message texts, and a login or logout event
 * reloads the list.
 */
package com.jaldavan.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.base.activity.Itemlistener;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.home.R;
import com.jaldavan.home.adapter.EsportBottomAdapter;
import com.jaldavan.home.adapter.EsportCenterAdapter;
import com.jaldavan.home.adapter.TopMessageAdapter;
import com.jaldavan.home.bean.EsportListBean;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.home.manager.WebLoadManager;
import com.jaldavan.main.bean.ChatRoomMessage;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.views.VerticalProgressBar;
import com.zhouyou.http.exception.ApiException;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 竞技大厅
 */
public class EsportNewListFragment extends BaseRecyclerFragment<EsportListBean> {
    /**
     * Holds the "source" argument copied in onCreate.
     */
    String gameType;
    /**
     * The header fields below are bound in initListHeadView and stay null until the adapter has
     * been built.
     */
    View headView;
    RecyclerView centerList;
    TextView tvCenter, tvTop, tvBottom;
    ConstraintLayout llTop;
    /**
     * Top group from the latest successful response; onLoadMyUser launches its first item, so it
     * is null until a response arrives.
     */
    List<GameItemBean> topData;
    /**
     * Each progress bar pairs with the image slot at the same position and is handed to that
     * slot's WebLoadManager when its game starts.
     */
    VerticalProgressBar proTopLeft, proTopRight, proBottomLeft, proBottomRight;
    ImageView ivTopLeft, ivTopRight, ivBottomLeft, ivBottomRight;
    TextView tvLeftNum, tvRightNum;
    BannerViewPager topMsg;
    LinearLayout llTopMsg;
    /**
     * Grows by one entry per ChatRoomMessage event, and the banner is recreated from the whole
     * list each time.
     */
    List<String> msgList = new ArrayList<>();

    /**
     * Stores the value under "source" in the arguments bundle, which Android restores when it
     * recreates the fragment; onCreate reads it back.
     */
    public static EsportNewListFragment newInstance(String source) {
        EsportNewListFragment fragment = new EsportNewListFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gameType = getArguments().getString("source");
        }
    }

    /**
     * Skips setup when the fragment is not attached, because the steps below inflate views from
     * its context.
     */
    @Override
    protected void initData() {
        if (!isAdded()) {
            return;
        }
        initEsportView();
    }


    void initEsportView() {
        initRefreshLayout();
        initHeadView();
        initMessage();
    }

    /**
     * Adds a 6dp left and right margin to the inherited refresh layout; the cast requires its
     * layout params to be RelativeLayout params, otherwise a ClassCastException is thrown.
     */
    private void initRefreshLayout() {
        int dp_6 = DensityUtil.dip2px(getContext(),6);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
        params.setMargins(dp_6, 0, dp_6, 0);
    }

    /**
     * 标题
     */
    private void initTitleView() {
        // Fetches the system dictionary asynchronously and relabels the section titles on success;
        // it is called from initListHeadView only after the title TextViews are bound.
        SystemDictManager manager = SystemDictManager.newInstance(getContextActivity().getApplicationContext());
        manager.getSystemDictBean(new WorkListener() {
            @Override
            public void workSuccess(SystemDictBean bean) {
                initTitleData(bean.game_sports_remark);
            }
        });
    }

    /**
     * Matches each entry's code against "below", "middle" and "top" and ignores any other code; a
     * later entry with the same code overwrites the earlier title, and a null list leaves all
     * titles unchanged.
     */
    private void initTitleData(List<TypeBean> list) {
        if (list == null) {
            return;
        }
        for (TypeBean type : list) {
            if (type.code.equals("below")) {
                tvBottom.setText(type.name);
            } else if (type.code.equals("middle")) {
                tvCenter.setText(type.name);
            } else if (type.code.equals("top")) {
                tvTop.setText(type.name);
            }

        }
    }

    /**
     * Sets up the inherited title bar with a fixed title, no divider line and a shop icon whose
     * tap routes to /user/shop_center through ARouter.
     */
    private void initHeadView() {
        headLayout.setVisibility(View.VISIBLE);
        headLayout.singleTitle("竞技大厅");
        headLayout.showLine(false);
        headLayout.initRight("", R.mipmap.esport_top_shop_icon
                , new Itemlistener() {
                    @Override
                    public void rightClick() {
                        ARouter.getInstance().build("/user/shop_center").navigation();
                    }
                }, true);
    }

    @Override
    protected void initLayoutManager() {
        // Lays the bottom group out four items per row.
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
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
                return new HashMap<>();
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                // Building the adapter also inflates and binds the header, so every header field
                // is set from here on.
                EsportBottomAdapter adapter = new EsportBottomAdapter(getActivity());
                View headerView = initListHeadView();
                adapter.setHeaderView(headerView);
                return adapter;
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
            public String setUrl() {
                return "/gameList/sportListNew";
            }

            @Override
            protected boolean setFirstSpace() {
                return false;
            }
        }.builder();
    }

    @Override
    protected void Success(EsportListBean data, int currentScrollState) {
        // Drops the response when the fragment is detached or the bottom list is missing; in that
        // case the top and middle sections are not updated either.
        if (!isAdded() || data.below.beanList == null) {
            return;
        }
        // The threshold is 20: a response with 20 or more bottom items allows loading another
        // page, while one with 13 marks the end.
        setHasNextPage(data.below.beanList.size() >= 20);
        onResponseSuccess(data.below.beanList, "暂无游戏哦~");

        // Checked after onResponseSuccess, so the bottom title follows the inherited list as it
        // stands after this response.
        if (listLiveInfo == null || listLiveInfo.size() == 0) {
            tvBottom.setVisibility(View.GONE);
        } else {
            tvBottom.setVisibility(View.VISIBLE);
        }

        //避免顶部和中部都为空时，不能正常显示提示图,但是顶部和中部至少有一个不为空，则不会出现提示图
        if ((data.top != null && data.top.size() > 0)
                || (data.middle != null && data.middle.size() > 0)) {
            // For example, an empty top group with three middle items gives true, so the header
            // stays visible together with the empty-state view.
            builder.adapter.setHeaderWithEmptyEnable(true);
        } else {
            builder.adapter.setHeaderWithEmptyEnable(false);
        }

        // Both header sections are rebuilt on every successful response, including load-more
        // pages.
        initHeadData(data.top);
        initCommListData(data.middle);
    }


    @Override
    protected SimpleCallBack initSimpleCallBack() {
        // Routes the three request stages to the inherited handlers; success passes the current
        // scroll state on to Success.
        return new SimpleCallBack<EsportListBean>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(EsportListBean t) {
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

    /**
     * Sticky, so an event posted before registration is still delivered. Login and logout reload
     * the list. "sheepGame" opens the first top game through itemClickView directly rather than
     * through the tap listener, and does nothing until a response has filled topData.
     */
    @Subscribe(sticky = true,
            threadMode = ThreadMode.MAIN)
    public void onLoadMyUser(MessageValueEvenbus msg) {
        if (msg.message.equals("logout") || msg.message.equals("login")) {
            loading();
        } else if (msg.message.equals("sheepGame")) {
            if (topData != null && topData.size() > 0) {
                if (proTopLeft != null)
                    itemClickView(proTopLeft, topData.get(0));
            }

        }
    }

    /**
     * 初始化信息轮播
     */
    private void initMessage() {
        // Passing mTopLayout as root attaches the inflated layout to it and returns mTopLayout
        // itself, so the ids are looked up inside that container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.esport_top_message_view, mTopLayout);
        mTopLayout.setVisibility(View.VISIBLE);
        llTopMsg = view.findViewById(R.id.ll_top_msg);
        topMsg = view.findViewById(R.id.top_msg);
        initBannerData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatRoomMessage bean) {
        msgList.add(bean.content);
        initMsgLayout();
        topMsg.create(msgList);
    }

    /**
     * Sets the banner to scroll vertically every 3000 ms with a 500 ms slide and no indicator;
     * with an empty msgList the strip starts hidden.
     */
    void initBannerData() {
        initMsgLayout();
        BannerViewPager bannerViewPager = topMsg;
        bannerViewPager.setAdapter(new TopMessageAdapter());
        bannerViewPager.setInterval(3000);
        bannerViewPager.setScrollDuration(500);
        bannerViewPager.setIndicatorVisibility(View.GONE);
        bannerViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL); //竖向
        bannerViewPager.create(msgList);
    }

    /**
     * Shows the message strip only when there is at least one message.
     */
    void initMsgLayout() {
        if (msgList == null || msgList.size() == 0) {
            llTopMsg.setVisibility(View.GONE);
        } else {
            llTopMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates with a null parent because the adapter attaches this view as its header; Success
     * and the tap handlers later write to the fields bound here.
     */
    private View initListHeadView() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.esport_list_header_view, null);
        centerList = headView.findViewById(R.id.recyclerView_center);
        tvCenter = headView.findViewById(R.id.tv_center_title);
        tvTop = headView.findViewById(R.id.tv_top_title);
        tvBottom = headView.findViewById(R.id.tv_bottom_title);

        llTop = headView.findViewById(R.id.ll_top);
        tvLeftNum = headView.findViewById(R.id.tv_top_left_num);
        tvRightNum = headView.findViewById(R.id.tv_top_right_num);
        ivTopLeft = headView.findViewById(R.id.iv_top_left);
        ivTopRight = headView.findViewById(R.id.iv_top_right);
        ivBottomLeft = headView.findViewById(R.id.iv_bottom_left);
        ivBottomRight = headView.findViewById(R.id.iv_bottom_right);
        proTopLeft = headView.findViewById(R.id.view_progress_top_left);
        proTopRight = headView.findViewById(R.id.view_progress_top_right);
        proBottomLeft = headView.findViewById(R.id.view_progress_bottom_left);
        proBottomRight = headView.findViewById(R.id.view_progress_bottom_right);

        //初始化标题
        initTitleView();
        return headView;
    }

    /**
     * 顶部数据
     */
    private void initHeadData(List<GameItemBean> list) {
        // Stored before the empty check, so a later "sheepGame" event sees this response's list,
        // empty or not.
        topData = list;
        if (list == null || list.size() == 0) {
            tvTop.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);
            return;
        }
        tvTop.setVisibility(View.VISIBLE);
        llTop.setVisibility(View.VISIBLE);
        for (GameItemBean bean : list) {
            initTopItemView(bean, list.indexOf(bean));
        }


    }

    /**
     * Maps positions 0 to 3 to the top-left, top-right, bottom-left and bottom-right slots; only
     * the two top slots show a play count.
     */
    private void initTopItemView(GameItemBean bean, int index) {
        // Positions 4 and above match no case, so only the first four top games are shown.
        switch (index) {
            case 0:
                tvLeftNum.setText(bean.playNum);
                initTopItemView(ivTopLeft, proTopLeft, bean);
                break;
            case 1:
                tvRightNum.setText(bean.playNum);
                initTopItemView(ivTopRight, proTopRight, bean);
                break;
            case 2:
                initTopItemView(ivBottomLeft, proBottomLeft, bean);
                break;
            case 3:
                initTopItemView(ivBottomRight, proBottomRight, bean);
                break;
        }
    }

    /**
     * Loads the logo and sets a tap listener that stops unless LoginUtils.isOneClickLogin returns
     * true, then starts the game with this slot's progress bar.
     */
    private void initTopItemView(ImageView iv, VerticalProgressBar pro, GameItemBean bean) {
        CommonBindingAdapters.loadImages(iv, bean.logo);
        iv.setOnClickListener(v -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) {
                return;
            }
            itemClickView(pro, bean);
        });
    }

    /**
     * Creates the bean's WebLoadManager on first use and keeps it on the bean, so repeated taps
     * reuse one manager until a new response replaces the beans.
     */
    private void itemClickView(VerticalProgressBar pro, GameItemBean bean) {
        if (bean.webLoadManager == null) {
            bean.webLoadManager = new WebLoadManager(bean.downLoadUrl, bean.packageName, bean.version);
        }

        //直接打开游戏
        bean.webLoadManager.startGameActivity(getActivity(), false, bean, pro);
    }

    /**
     * 中部数据
     */
    void initCommListData(List<GameItemBean> list) {
        // A null or empty middle group hides both its title and its list; otherwise a new
        // EsportCenterAdapter is created and bound on every call.
        if (list == null || list.size() == 0) {
            tvCenter.setVisibility(View.GONE);
            centerList.setVisibility(View.GONE);
            return;
        }
        tvCenter.setVisibility(View.VISIBLE);
        centerList.setVisibility(View.VISIBLE);
        // Stops the nested list from taking focus.
        centerList.setFocusable(false);
        EsportCenterAdapter adapter = new EsportCenterAdapter(getActivity());
        RecyclerUtil.bind(centerList, 0, false, true, adapter);
        adapter.setNewData(list);
    }
}
