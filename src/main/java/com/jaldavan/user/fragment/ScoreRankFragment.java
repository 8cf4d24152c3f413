/*
 * Shows one score leaderboard as a three-slot podium above a paged list, plus a row for the
 * signed-in user's own rank. The leaderboard is chosen by the rankType code given to newInstance,
 * which ScoreRankTabFragment sets to 0, 1 or 2. Loading starts in onResume, which sets isResume
 * and calls loading; the request map sends rankType and the current user id and records that id in
 * userId. On page 1, Success moves the first rows into topList via changeRankList, fills the
 * own-rank row and the podium title, then passes what is left to onResponseSuccess. A sticky
 * main-thread event bus handler reloads after login, logout or a change of user id.
 */
package com.jaldavan.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreRankFragment extends BaseRecyclerFragment<ScoreRankBean>{
    /**
     * rankType code from the arguments; the empty default falls through to the generic empty
     * message in Success.
     */
    String type="";
    /**
     * Id sent with the last request, kept so onLogout can tell whether updated user info belongs
     * to a different user.
     */
    String userId="";

    TextView tvNum;
    TextView tvName;
    TextView tvUserId;
    TextView tvScore;
    TextView tvTitle;
    ImageView ivHeader;
    RelativeLayout rlUser;
    RecyclerView recyclerViewTop;
    RankTopItemAdapter rankTopAdapter;
    /**
     * Podium entries in display order second, first, third, built by changeRankList from real rows
     * or placeholders.
     */
    List<BaseCustomViewModel>topList=new ArrayList<>();
    /**
     * Set in onResume; until then loading returns at once, so no request starts before the page is
     * resumed.
     */
    boolean isResume;

    public static ScoreRankFragment newInstance(String  type) {
        ScoreRankFragment myPostFragment = new ScoreRankFragment();
        Bundle bundle = new Bundle();
        // Stored under source1 and read back in onCreate.
        bundle.putString("source1",type);
        myPostFragment.setArguments(bundle);
        return myPostFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("source1");
        }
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
        if (!isAdded()){return;}
        isResume=true;
        loading();
    }
    @Override
    public void loading() {
        // Calls that arrive before onResume, such as from the sticky event handler, are dropped by
        // this gate.
        if(!isResume)
            return;
        // Skips when the empty view is not set up yet or the activity is destroyed, so no dead
        // views are touched.
        if (mEmptyView==null||Tools.isDestroyed(getActivity()))
            return;
        clearMoreInfo();
        // Every reload starts from page 1, so Success rebuilds the podium and own-rank row each
        // time.
        currentPage = 1;
        // The loading indicator appears only while there is no data, so a refresh keeps the old
        // rows visible.
        if (listLiveInfo == null || listLiveInfo.size() == 0) {
            mEmptyView.showLoading("正在获取数据");
        }
        getList(currentPage);

    }

    @Override
    protected void initData() {
        if (!isAdded()) {
            return;
        }
        // Gives the list a white background with 12dip side margins.
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
        int dip2px = DensityUtils.dip2px(getContext(), 12);
        layoutParams.setMargins(dip2px,0,dip2px,0);
        // The header views must exist before the first response, because Success writes into them
        // on page 1.
        initTopView();
    }


    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        RecyclerBuilder recyclerBuilder = new RecyclerBuilder() {
            @Override
            public String setUrl() {
                return "/userGameScoreExp/selectRankList";
            }

            @Override
            public HashMap<String,String> setMap() {
                // Read again on every request, so a login change picks up the new id; the stored
                // value is what onLogout compares against.
                userId=getUserId();
                HashMap<String,String>map=new HashMap<>();
                map.put("rankType",type);
                map.put("userId",userId);
                return map;
            }

            @Override
            public int setDividerHeight() {
                return DensityUtil.dip2px(getContext(),0);
            }

            @Override
            public BaseQuickAdapter setAdapter() {
                return new ScoreRankAdapter();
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
    protected void Success(ScoreRankBean data, int totalPager) {
        if (!isAdded()) {
            return;
        }
        // Podium, own-rank row and title come only with the first page; later pages only append
        // rows.
        if(currentPage==1){
            // Must run before onResponseSuccess, because it removes the podium entries from
            // beanList.
            changeRankList(data);
            initRankuser(data.userRank);
            initTopData(topList,data.remark);
        }
        // The empty message names the daily, weekly or monthly leaderboard for codes 0, 1 and 2,
        // and is generic for anything else.
        if(type.equals("0")){
            onResponseSuccess(data.pageBean.beanList, "日排行榜还没有数据哦~");
        }else if(type.equals("1")){
            onResponseSuccess(data.pageBean.beanList, "周排行榜还没有数据哦~");
        }else if(type.equals("2")){
            onResponseSuccess(data.pageBean.beanList, "月排行榜还没有数据哦~");
        }else {
            onResponseSuccess(data.pageBean.beanList, "排行榜还没有数据哦~");
        }
    }

    String getUserId(){
        UserDataViewModel userData = LoginUtils.getUserLocalData();
        // A logged-out user, or one without local data, sends an empty userId.
        if (LoginUtils.isLogin()&&userData!=null) {
            return userData.userId;
        }
        return "";
    }

    /*
    榜单交换位置
     */
    void changeRankList(ScoreRankBean data){
        // Example with 5 rows A to E: topList becomes B, A, C and beanList keeps D, E. With 2 rows
        // A, B: topList is B, A, placeholder. With 1 row A: placeholder, A, placeholder. With 0
        // rows: three placeholders.
        topList.clear();
        int size = data.pageBean.beanList.size();
        //如果列表数据小于3
        if (size < 3) {
            RankUserBean a1 = new RankUserBean();
            a1.nikeName = "虚位以待";
            RankUserBean a2 = new RankUserBean();
            a2.nikeName = "虚位以待";
            RankUserBean a3 = new RankUserBean();
            a3.nikeName = "虚位以待";
            BaseCustomViewModel userData1 = size >= 2 ? data.pageBean.beanList.get(1) : a1;
            BaseCustomViewModel userData2 = size != 0 ? data.pageBean.beanList.get(0) : a2;
            BaseCustomViewModel userData3 = a3;
            topList.add(userData1);
            topList.add(userData2);
            topList.add(userData3);
            // Fewer than 3 rows all go to the podium, so the list below stays empty.
            data.pageBean.beanList.clear();
            //如果列表数据>=3
        }else{
            topList.add(data.pageBean.beanList.get(1));
            topList.add(data.pageBean.beanList.get(0));
            topList.add(data.pageBean.beanList.get(2));
            // subList is a view backed by the original list, starting at the fourth row.
            data.pageBean.beanList = data.pageBean.beanList.subList(3, data.pageBean.beanList.size());
        }
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<ScoreRankBean>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
            }

            @Override
            public void onSuccess(ScoreRankBean t) {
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

    public View initHeadView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.user_item_score_rank, null);
    }

    void initTopView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.user_rank_top_view, null);
        setTopContentView(view);
        tvNum=view.findViewById(R.id.tv_num);
        tvName=view.findViewById(R.id.tv_liaison_name);
        tvUserId=view.findViewById(R.id.tv_liaison_content);
        tvScore=view.findViewById(R.id.tv_score);
        ivHeader=view.findViewById(R.id.user_iv_photo);
        rlUser=view.findViewById(R.id.rl_user_rank);
        tvTitle=view.findViewById(R.id.tv_title);
        recyclerViewTop=view.findViewById(R.id.recylerview_top);
        rankTopAdapter = new RankTopItemAdapter();
        RecyclerUtil.bindGrid(recyclerViewTop, 0, false, rankTopAdapter, 3);
    }

    void initRankuser(RankUserBean data){
        // Missing own-rank data hides the row instead of leaving stale values shown.
        if(data==null){
            rlUser.setVisibility(View.GONE);
            return;
        }else {
            rlUser.setVisibility(View.VISIBLE);
        }
        tvNum.setText(data.rownum);
        tvName.setText(data.nikeName);
        tvUserId.setText(data.userId);
        tvScore.setText(data.score);
        CommonBindingAdapters.loadImage(ivHeader,data.headPhoto);
    }

    void initTopData(List<BaseCustomViewModel>dataList,String title){
        // The title is the response's remark field, shown above the podium.
        tvTitle.setText(title);
        // Hands over topList itself, which changeRankList clears and refills on each first-page
        // load.
        rankTopAdapter.setNewData(dataList);
        rankTopAdapter.notifyDataSetChanged();
    }

    /**
     * Sticky, so an event posted before registration is still delivered; it runs on the main
     * thread because loading touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLogout(MessageValueEvenbus messageValueEvenbus) {
        // Login or logout always reloads; updateUserInfo reloads only when the stored user id
        // differs from the one sent with the last request, as after switching accounts.
        if (messageValueEvenbus.message.equals("logout") || messageValueEvenbus.message.equals("login")) {
            loading();

            return;
        }else if(messageValueEvenbus.message.equals("updateUserInfo")){

            UserDataViewModel userData = LoginUtils.getUserLocalData();
            if (userData != null && !userId.equals(userData.userId)){
               loading();
            }
        }

    }



}
