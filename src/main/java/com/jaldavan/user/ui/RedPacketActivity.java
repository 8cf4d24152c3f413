/*
 * Shows the user's withdrawable balance and a grid of prize amounts, and lets them request a
 * withdrawal once every condition for the selected prize is met. Each resume posts to
 * "/userWithDrawLog/list", and a successful reply goes to initData, which stores it in redData and
 * reselects the prize at index. Each initBottom* method draws one requirement row and returns
 * whether it is met, and initSubmitState combines them into the submit button's state. A
 * CountDownTimer lowers redData.time once a second, and a rewarded video reported to
 * "/userTask/lookVideo" raises redData.lookVideoNum locally. Tapping a prize changes checkItem,
 * index and inviteUserNum, then redraws the rows.
 */
package com.jaldavan.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DateTimeUtils;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.common.views.LoadingEmptyView;
import com.jaldavan.main.bean.RedItemBean;
import com.jaldavan.main.bean.SignOrAgainBean;
import com.jaldavan.main.dialog.DialogBitmapShare;
import com.jaldavan.main.manager.FishAdManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.RedMoneyItemAdapter;
import com.jaldavan.user.bean.RedPacketBean;
import com.jaldavan.user.databinding.UserActivityRedPaketBinding;
import com.jaldavan.user.dialog.SubmitSuccessDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/user_red_amount")
public class RedPacketActivity extends MvvmBaseActivity<UserActivityRedPaketBinding, IMvvmBaseViewModel> {


    /**
     * Selected prize; null until a load succeeds or when the prize list is empty. onResume and the
     * load error handler use null to mean that nothing has been shown yet.
     */
    RedItemBean checkItem;

    /**
     * Latest server reply. The initBottom* methods read it without a null check, so they may run
     * only after initData; the timer and videoSuccess change its fields in place.
     */
    RedPacketBean redData;

    /**
     * Created on the first share tap and reused for later ones.
     */
    DialogBitmapShare bitmapShare;

    /**
     * Position of the selected prize. Each reload picks the same position again, falling back to
     * the first entry when the new list is shorter.
     */
    int index;

    /**
     * Invite target of the selected prize (0 with none), compared against redData.inviteUserNum in
     * the share row.
     */
    public int inviteUserNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
    }

    protected int getLayoutId(){
        return R.layout.user_activity_red_paket;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first load covers the page with the loading view; later resumes refresh behind
        // the data already shown.
        if(checkItem ==null)
            binding.llEmptyView.showLoading("正在获取数据");

        // Loads on every resume, including the first, so the data is fetched again whenever the
        // user comes back to this page.
        getRedPacketNet();
    }

    private void initView() {
        binding.lyHeadView.initHeadData(this, "我的红包");
        binding.lyHeadView.showLine(false);
        initClickView();
    }

    void initClickView(){
        binding.tvRedMonenyExplain.setOnClickListener(v->{
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            startActivity(new Intent(this, RedPacketExplainActivity.class));
        });
        binding.tvRedMonenyRecord.setOnClickListener(v->{
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            startActivity(new Intent(this, RedPacketRecordActivity.class));
        });
        // No double-click check here because showBitmpDialog does its own.
        binding.tvRedShareBtn.setOnClickListener(v->{
            showBitmpDialog();
        });

        binding.tvSubmit.setOnClickListener(v->{
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }

            // initSubmitState enables this button only while a prize is selected. remark is sent
            // as the amount text and id as the prize id.
            trunSubmitActivity(checkItem.remark,checkItem.id);

        });

        binding.tvBottomWxBtn.setOnClickListener(v->{

        });
        binding.tvBottomShareBtn.setOnClickListener(v->{
            showBitmpDialog();
        });
        binding.tvBottomKcyBtn.setOnClickListener(v->{
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }

            startActivity(new Intent(this, KycActivity.class));
        });
        binding.tvBottomVideoBtn.setOnClickListener(v->{
            openRewardVideo();
        });
    }

    void openRewardVideo() {
        // Only onReward reports the view to the server; closing or finishing the video without a
        // reward changes nothing.
        FishAdManager.getInstance().loadVideoAd(RedPacketActivity.this, 5, new FishAdManager.RewardListener() {
            @Override
            public void onReward() {
                lookVideoNet();
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onVideoComplete() {

            }
        });
    }

    void lookVideoNet(){
        HashMap param = new HashMap<>();
        param.put("lookVideoType", "4");
        PostRequest request = EasyHttp.post("/userTask/lookVideo")
                .cacheKey(this.getClass().getSimpleName())
                .upJson(param)
                .addInterceptor(GlobalData.getHeadParam(this, param));
        request.execute(new SimpleCallBack<SignOrAgainBean>() {
            @Override
            public void onError(ApiException e) {
                DToastX.showXex(getContextActivity(), e);
            }

            @Override
            public void onSuccess(SignOrAgainBean response) {
                // When flag is false the user gets a retry toast and the video is not counted.
                if (response.flag) {
                    videoSuccess();
                } else {
                    DToastX.showX(getContextActivity(), "网络异常，请重试！");
                }
            }
        });
    }

    private void videoSuccess() {
        // Counts the video locally rather than reloading, and redraws only the video row.
        // initSubmitState is not called here, so the submit button keeps its state until that
        // method next runs.
        redData.lookVideoNum = redData.lookVideoNum + 1;
        initBottomVideo();
    }

    void getRedPacketNet() {
        PostRequest request = EasyHttp.post("/userWithDrawLog/list")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this,null));
        request.execute(new SimpleCallBack<RedPacketBean>() {
            @Override
            public void onError(ApiException e) {
                DToastX.showXex(getContextActivity(),e);
                // Once data is on screen, a failed refresh only shows a toast; the error page
                // appears only when nothing has loaded yet.
                if (checkItem == null)
                    onResponseFail(e);
            }

            @Override
            public void onSuccess(RedPacketBean response) {
                // Hides the loading or error view left by onResume or onResponseFail.
                binding.llEmptyView.setVisibility(View.GONE);
                initData(response);

            }
        });
    }

    void initData(RedPacketBean data){
        redData = data;

        // With an empty list, index is reset to 0 and checkItem becomes null, so the rows treat
        // the prize requirements as zero.
        if (index >= data.prizeList.size())
            index = 0;
        // Only the chosen bean is marked; the others keep whatever isCheck value the reply
        // carried.
        checkItem = data.prizeList.isEmpty() ? null : data.prizeList.get(index);
        if (checkItem != null)
            checkItem.isCheck = true;

        initPrizeList(data.prizeList);
        // Must run before initBottomShare, because it sets the inviteUserNum that the share row
        // compares against.
        initTextTopView(data);
        initBottomAmt();
        initBottomShare();
        initBottomKcy();
        initBottomVideo();
        initBottomTime();
        initSubmitState();
        // Started last so the timer works with the redData just stored.
        startTime();
    }

    private void initTextTopView(RedPacketBean data) {
        // For example, 1 invite so far and a prize needing 3 shows "1/3".
        inviteUserNum = checkItem == null ? 0 : checkItem.inviteUserNum;
        binding.tvRedMoneny.setText(data.availAmount + "");
        binding.tvRedShareNum.setText(data.inviteUserNum+"/"+inviteUserNum);
    }

    /**
     * Redraws every row. initSubmitState can stop early and leave later rows undrawn, so both are
     * called after a tap.
     */
    void changeBottomState(){
        initBottomAmt();
        initBottomShare();
        initBottomKcy();
        initBottomVideo();
        initBottomTime();
    }

    void initSubmitState(){
        // Checks stop at the first unmet condition
        boolean state = initBottomAmt() && initBottomShare() && initBottomKcy() && initBottomVideo() && initBottomTime();
        // With no prize the button stays disabled, even though the amount and video checks pass
        // when nothing is selected.
        changeSubmitState(checkItem != null && state);

    }

    void changeSubmitState(boolean isEnable){
        binding.tvSubmit.setEnabled(isEnable);
        if(isEnable){
            binding.tvSubmit.setTextColor(ContextCompat.getColor(this,R.color.white));
            binding.tvSubmit.setBackgroundResource(R.drawable.main_shape_deafult_red_btn);

        }else{
            binding.tvSubmit.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
            binding.tvSubmit.setBackgroundResource(R.drawable.main_shape_f2f4f7_20dp);
        }
    }

    /**
     * Appends the met or unmet suffix, so each caller sets the row text first; otherwise the
     * suffix would pile up on each redraw.
     */
    void changeTextColor(TextView tv, boolean isState){
        int color = isState ? R.color.main_333333 : R.color.main_FD7545;
        String text = isState ? "（已满足）" : "（未满足）";
        tv.append(text);
        tv.setTextColor(ContextCompat.getColor(this, color));
    }

    /**
     * E.g. availAmount 10.5 and a 20 prize give "20.0元（未满足）" and false; with no prize amt is 0.
     */
    boolean initBottomAmt(){
        float amt = 0;
        if(checkItem!=null)
          amt = checkItem.amount;
        if(redData.availAmount >= amt){
            binding.tvBottomAmount.setText(""+amt+"元");
            changeTextColor(binding.tvBottomAmount, true);
            return true;
        }else{
            binding.tvBottomAmount.setText(""+amt+"元");
            changeTextColor(binding.tvBottomAmount, false);
            return false;
        }
    }

    boolean initBottomWx(){
        if(redData.isWxOpenId==1){
            binding.tvBottomWx.setText("微信");
            binding.tvBottomWxBtn.setVisibility(View.GONE);
            changeTextColor(binding.tvBottomWx, true);
            return true;
        }else{
            binding.tvBottomWx.setText("微信");
            binding.tvBottomWxBtn.setVisibility(View.VISIBLE);
            changeTextColor(binding.tvBottomWx, false);
            return false;
        }
    }

    /**
     * E.g. 2 invited against a target of 3 shows "2/3（未满足）" and the share button.
     */
    boolean initBottomShare(){
        binding.tvBottomShareNum.setText(redData.inviteUserNum+"/"+inviteUserNum);
        if(redData.inviteUserNum>= inviteUserNum){
            changeTextColor(binding.tvBottomShareNum, true);
            binding.tvBottomShareBtn.setVisibility(View.GONE);
            return true;
        }else{
            binding.tvBottomShareBtn.setVisibility(View.VISIBLE);
            changeTextColor(binding.tvBottomShareNum, false);
            return false;
        }
    }

    boolean initBottomKcy(){
        binding.tvBottomKcy.setText("认证");
        // Only the value 1 counts as verified; any other value shows the KYC button.
        if(redData.isKyc==1){
            changeTextColor(binding.tvBottomKcy, true);
            binding.tvBottomKcyBtn.setVisibility(View.GONE);
            return true;
        }else{
            binding.tvBottomKcyBtn.setVisibility(View.VISIBLE);
            changeTextColor(binding.tvBottomKcy, false);
            return false;
        }
    }

    boolean initBottomVideo(){
        // The row is hidden and counted as met when there is no prize or the prize needs no
        // videos.
        if(checkItem==null||checkItem.videoNum==0){
            binding.llBottomVideo.setVisibility(View.GONE);
            return true;
        }

        binding.llBottomVideo.setVisibility(View.VISIBLE);

        // E.g. 1 video watched of 3 needed shows "1/3" with the watch button; at 3/3 the button
        // hides.
        binding.tvBottomVideo.setText(redData.lookVideoNum+"/"+checkItem.videoNum);
        if(redData.lookVideoNum>=checkItem.videoNum){
            changeTextColor(binding.tvBottomVideo, true);
            binding.tvBottomVideoBtn.setVisibility(View.GONE);
            return true;
        }else{
            binding.tvBottomVideoBtn.setVisibility(View.VISIBLE);
            changeTextColor(binding.tvBottomVideo, false);
            return false;
        }
    }

    boolean initBottomTime(){
        // time is in seconds (startTime multiplies it by 1000); zero or a negative value counts as
        // met.
        if(redData.time<=0){
            binding.tvBottomTime.setText("达到");
            changeTextColor(binding.tvBottomTime, true);
            return true;
        }else{
            binding.tvBottomTime.setText(DateTimeUtils.countdownTime(redData.time));
            changeTextColor(binding.tvBottomTime, false);
            return false;
        }
    }


    private CountDownTimer timer;
    private void startTime() {
        if (redData.time == 0)
            return;
        // Every successful load calls this, so a timer from the last load is cancelled first and
        // two timers never lower time together.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // E.g. time 90 gives a 90 000 ms timer that ticks once a second.
        timer = new CountDownTimer(redData.time * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Lowers the stored seconds by one rather than using millisUntilFinished, and
                // redraws only the time row.
                redData.time = redData.time- 1;
                initBottomTime();
            }

            @Override
            public void onFinish() {
                // Sets time to exactly 0, then recalculates the submit button, which may now
                // become enabled.
                redData.time = 0;
                initBottomTime();
                initSubmitState();
            }
        };
        timer.start();
    }


    void initPrizeList(List<RedItemBean> items){
        // A new adapter, in a three-column grid, is built on every load, so the selection marks
        // come only from the beans in the reply.
        RedMoneyItemAdapter adapter = new RedMoneyItemAdapter();
        initItemAdapter(adapter);
        RecyclerUtil.bindGrid(binding.recylerviewMoneny,0,false,adapter,3);
        adapter.setNewData(items);
    }

    void initItemAdapter(RedMoneyItemAdapter itemAdapter){
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedItemBean item = (RedItemBean) itemAdapter.getItem(position);
                // checkItem is set before the isCheck guard, so tapping the prize already selected
                // only sets the same bean again.
                checkItem =item;
                if(item.isCheck){
                    return;
                }
                inviteUserNum = item.inviteUserNum;
                // Saved so the next reload selects this position again.
                index = position;
                initTextTopView(redData);

                changeBottomState();
                initSubmitState();

                // Clears every mark before marking the tapped item, so only one prize is selected;
                // the full refresh redraws all cells.
                clearChecks(adapter.getData());
                item.isCheck = true;
                itemAdapter.notifyDataSetChanged();
            }
        });
    }

    void clearChecks(List<RedItemBean> data){
        for (RedItemBean item: data) {
            item.isCheck = false;
        }
    }

    public void trunSubmitActivity(String redAmt,String prizeId){
        Intent intent = new Intent(this, SubmitMoneyActivity.class);
        intent.putExtra("redAmt", redAmt);
        intent.putExtra("prizeId", prizeId);
        startActivity(intent);
    }

    /**
     * Returns early when the binding has no empty view.
     */
    public void onResponseFail(ApiException e) {
        if (binding.llEmptyView == null)
            return;
        binding.llEmptyView.setVisibility(View.VISIBLE);
        // 504 shows the network error page with reload; 501 or 502 offers login; any other code
        // shows a generic failure page with reload.
        if (e.getCode() == 504) {
            binding.llEmptyView.showNetErrorPage("重新加载", new LoadingEmptyView.CornerBtnClick() {
                @Override
                public void onClick() {
                    getRedPacketNet();
                }
            });
        } else {
            if (e.getCode() == 501 || e.getCode() == 502) {//需要登录
                binding.llEmptyView.showEmptyPage("请重新登录", "登录", com.jaldavan.common.R.drawable.new_error_netcrashicon, new LoadingEmptyView.CornerBtnClick() {
                    @Override
                    public void onClick() {
                        ARouter.getInstance().build("/user/Login")
                                .navigation();
                    }
                });
            } else {
                binding.llEmptyView.showEmptyPage("获取数据失败", "重新加载", com.jaldavan.common.R.drawable.new_error_netcrashicon, new LoadingEmptyView.CornerBtnClick() {
                    @Override
                    public void onClick() {
                        getRedPacketNet();
                    }
                });
            }
        }
    }


    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    private void showBitmpDialog(){
        if (DoubleClickUtils.isDoubleClick()) {
            return;
        }

        if (bitmapShare == null) {
            bitmapShare = new DialogBitmapShare(this);
        }
        bitmapShare.show();
    }

    /**
     * Handles sticky events on the main thread; only the "submitSuccess" message is acted on, by
     * constructing a SubmitSuccessDialog for this activity.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onMessageValue(MessageValueEvenbus messageValueEvenbus){
        if(messageValueEvenbus.message.equals("submitSuccess")){
            SubmitSuccessDialog submitSuccessDialog = new SubmitSuccessDialog(RedPacketActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks no longer update views after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void timeReceiver() {

    }

}
