/*
 * Shows the current user's invite screen: a header, the invite code with tap-to-copy, a QR image
 * for the share link, three share buttons that open one shared dialog, a scrolling list of
 * chat-room messages, and three tabbed InviteFragment pages. Once the fragment is first visible,
 * initView sets up the header and click handlers, and initData builds the message list, tabs, code
 * text and QR bitmap. The bitmap field doubles as a "done" flag, so initData runs its body again
 * only while no QR has been made. EventBus events clear that flag on login, re-run initData on
 * user-info updates, and append chat messages to the list.
 */
package com.jaldavan.user.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.adapter.TopMessageAdapter;
import com.jaldavan.main.bean.ChatRoomMessage;
import com.jaldavan.main.bean.DeviceResultBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.dialog.DialogBitmapShare;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.main.utils.ZXingUtils;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityInviteCodeBinding;
import com.jaldavan.user.ui.MonenyExplainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under the ARouter path /user/code, so it can be opened by path as well as created
 * through newInstance.
 */
@Route(path = "/user/code")
public class InviteCodeFragment extends MvvmLazyFragment<UserActivityInviteCodeBinding, IMvvmBaseViewModel> {
    /**
     * True when the header should be set up with initHeadData rather than a single title; read
     * from the "source" argument in onCreate.
     */
    boolean isBack;
    UserDataViewModel userDataInfo;
    /**
     * Holds the generated QR image; while it is non-null, initData returns at once.
     */
    Bitmap bitmap;
    public int getLayoutId() {
        return R.layout.user_activity_invite_code;
    }
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }
    @Override
    public void timeReceiver() {

    }
    public InviteCodeFragment(){}
    /**
     * Packs isBack under the "source" key so onCreate can read it back after the system re-creates
     * the fragment.
     */
    public static InviteCodeFragment newInstance(boolean isBack) {
        InviteCodeFragment f = new InviteCodeFragment();
        Bundle args = new Bundle();
        args.putBoolean("source", isBack);
        f.setArguments(args);
        return f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            isBack = this.getArguments().getBoolean("source");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if (!isAdded())
            return;
        initView();
        initData();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded())
            return;
    }
    void initView() {
        if (isBack){
            binding.lyHeadView.initHeadData(getContextActivity(),"");
        }else {
            binding.lyHeadView.singleTitle("");
        }
        binding.lyHeadView.showLine(false);
        // Stored device data may be absent; the share hint text is only filled when it exists.
        DeviceResultBean deviceResultBean = LoginUtils.getDeviceResultData();
        if (deviceResultBean != null){
            binding.tvShareAlert.setText(deviceResultBean.inviteUserDayReamrk);
        }
        initClickView();
    }
    private void initData() {
        // Once a QR bitmap exists, the message list, tabs and code are already built, so nothing
        // is redone; the "login" event clears bitmap to allow a rebuild.
        if (bitmap != null)return;
        initMsgList();
        initMsgListData(msgList);
        initTabData();
        userDataInfo = LoginUtils.getUserLocalData();
        // Without local user data there is no invite code, so the code text, QR image and copy
        // handler are not set, and bitmap stays null.
        if (userDataInfo == null)return;
        binding.tvCode.setText(userDataInfo.inviteCode);
        DeviceResultBean deviceResultBean = LoginUtils.getDeviceResultData();
        if (deviceResultBean != null) {
            // The QR content is shareDownUrl with the code appended as a query parameter, e.g. url
            // "U" and code "AB12" give "U?code=AB12", rendered at 600×600.
            bitmap = ZXingUtils.createQRImage(deviceResultBean.shareDownUrl+"?code="+userDataInfo.inviteCode, 600, 600, null);
            binding.ivCode.setImageBitmap(bitmap);
        }
        binding.tvCode.setOnClickListener(v ->{
            UtilUI.copyWord(userDataInfo.inviteCode,"邀请码复制成功！");
        } );
    }
    TopMessageAdapter msgAdapter;
    void initMsgList(){
        msgAdapter = new TopMessageAdapter(getContextActivity());
        RecyclerUtil.bindBottom(binding.recyclerMsgList,0,false,true,msgAdapter);
    }
    /**
     * Depends on msgAdapter, which initMsgList creates; chat events therefore need initData to
     * have run first. The same list object is handed to the adapter each time, and the looper is
     * restarted.
     */
    void initMsgListData( List<ChatRoomMessage> list){
        initMsgLayout();
        msgAdapter.notifyDataSetChanged(list);
        binding.recyclerMsgList.startLooper();
    }
    List<ChatRoomMessage> msgList = new ArrayList<>();
    void initMsgLayout(){
        // The message strip is hidden whenever the list is empty, so it only appears after the
        // first ChatRoomMessage arrives.
        if (msgList == null || msgList.size() == 0){
            binding.llTopMsg.setVisibility(View.GONE);
        }else {
            binding.llTopMsg.setVisibility(View.VISIBLE);
        }
    }
    DialogBitmapShare bitmapShare;
    void initClickView(){
        binding.ivShareWx.setOnClickListener(v-> { showBitmpDialog(); });
        binding.ivShareQq.setOnClickListener(v-> { showBitmpDialog(); });
        binding.ivShareWxFriend.setOnClickListener(v-> { showBitmpDialog();});
        binding.llTopAlert.setOnClickListener(v->{
            startActivity(new Intent(getContextActivity(), MonenyExplainActivity.class));
        });
    }
    /**
     * Repeated fast taps are dropped; the dialog is built on first use and the same instance is
     * shown again afterwards, from whichever share button was tapped.
     */
    private void showBitmpDialog(){
        if (DoubleClickUtils.isDoubleClick()){
            return;
        }
        if (bitmapShare==null){
            bitmapShare = new DialogBitmapShare(getContext());
        }
        bitmapShare.show();
    }
    ArrayList<Fragment> fragments = new ArrayList<>();
    private TabFragmentPageAdapter pageAdapter;
    private ArrayList<String> stringList = new ArrayList<>();
    /**
     * Builds three tabs with codes "0", "1" and "2"; each code selects the URL, adapter and
     * empty-list text inside InviteFragment.
     */
    void initTabData(){
        List<TypeBean> liaisonList = new ArrayList<>();
        TypeBean typeBean = new TypeBean();
        typeBean.name = "邀请列表";
        typeBean.code = "0";
        liaisonList.add(typeBean);
        TypeBean typeBean2 = new TypeBean();
        typeBean2.name = "红包奖励";
        typeBean2.code = "1";
        liaisonList.add(typeBean2);
        TypeBean typeBean3 = new TypeBean();
        typeBean3.name = "金币奖励";
        typeBean3.code = "2";
        liaisonList.add(typeBean3);
        initViewPage(liaisonList);
    }
    void initViewPage(List<TypeBean> liaisonList){
        // Both lists are cleared first, so a second call replaces the pages instead of doubling
        // them.
        stringList.clear();
        fragments.clear();
        for (TypeBean typeBean : liaisonList){
            fragments.add(InviteFragment.newInstance(typeBean.code));
            stringList.add(typeBean.name);
        }
        pageAdapter = new TabFragmentPageAdapter(getChildFragmentManager(), 1,stringList);
        binding.scrollViewpager.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);
        // The indicator sizes are given in dp and converted to pixels: 3 dp high and 30 dp wide.
        binding.tabLayout.setSelectedTabIndicatorHeight(DensityUtils.dip2px(getContext(),3));
        binding.tabLayout.setSelectedTabIndicatorWidth(DensityUtils.dip2px(getContext(),30));
        binding.tabLayout.setupWithViewPager(binding.scrollViewpager);
        binding.scrollViewpager.setCurrentItem(0);
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

            }
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }
    /**
     * Sticky, so the most recent posted event of this type is also delivered when the subscriber
     * registers. "login" only drops the bitmap, while "updateUserInfo" re-runs initData, which
     * rebuilds everything only if the bitmap is null.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLogout(MessageValueEvenbus mvb) {
        if (mvb.message.equals("login")) {
            bitmap = null;
        } else if (mvb.message.equals("updateUserInfo")) {
            initData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatRoomMessage event) {
        // Messages are kept for the life of the fragment; each new one is appended and the whole
        // list is pushed to the adapter again.
        msgList.add(event);
        initMsgListData(msgList);
    }
}
