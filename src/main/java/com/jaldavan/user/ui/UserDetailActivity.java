/*
 * Shows a user profile screen: the signed-in user's own profile when userId is empty or matches
 * the locally stored user, otherwise another user's profile fetched from the server. onCreate
 * injects userId through ARouter, then initView wires profile data, header buttons, the photo
 * callback, a scroll-driven header fade, the trends fragment and load-more paging. On the own
 * profile the avatar can be changed: permission check, action sheet, crop through PhotoUtil,
 * upload to OSS, then an updateUserInfo request. On other profiles the user can follow or
 * unfollow; success is posted on EventBus and handled in onEventValue, which refreshes the bottom
 * bar. isMine is re-evaluated in many places, so userId must be set before initView.
 */
package com.jaldavan.user.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.azhon.appupdate.utils.DensityUtil;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.main.bean.LikeGameBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.manager.OssManager;
import com.jaldavan.main.ui.PicGalleryActivity;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.JumpUtil;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.ProxyTools;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.UserGameItemAdapter;
import com.jaldavan.user.databinding.UserActivityUserDetailViewBinding;
import com.jaldavan.user.fragment.TrendsFragment;
import com.jaldavan.user.ui.trends.PublishTrendsActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.hss01248.photoouter.PhotoCallback;
import com.hss01248.photoouter.PhotoUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/Center")
public class UserDetailActivity extends MvvmBaseActivity<UserActivityUserDetailViewBinding, IMvvmBaseViewModel> {
    /**
     * Activity reference passed to the permission and photo helpers, which take an Activity.
     */
    private Activity context;
    /**
     * Set by ARouter injection in onCreate; null or empty means the screen shows the signed-in
     * user's own profile.
     */
    String userId;
    /**
     * Profile currently displayed; null until the MMKV read or the server response fills it, which
     * is why moreAlert and initBottomView check it first.
     */
    UserDataViewModel userDataInfo;
    /**
     * Scroll distance in pixels over which the top header fades in, set to 170dp in
     * initPanelLayout.
     */
    int headHeight;
    TrendsFragment trendsFragment;
    /**
     * Photo result callback built in initCallBack and handed to PhotoUtil.start in getPhoto, so it
     * must exist before the avatar can be tapped.
     */
    PhotoCallback callback;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_user_detail_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adapts screen density to a 375-wide design before super.onCreate runs.
        ScreenAutoAdapter.match(this, 375.0F);
        super.onCreate(savedInstanceState);
        // Must run before initView, because isMine, getUserData and initDynamicFragment all read
        // userId.
        ARouter.getInstance().inject(this);
        context = this;
        ImmersionBar.with(this).statusBarDarkFont(true)
                .titleBar(findViewById(com.jaldavan.main.R.id.top_view))
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .init();
        initView();
    }

    /**
     * 是否是自己查看
     */
    private  boolean isMine(){
        UserDataViewModel userLocalData = LoginUtils.getUserLocalData();
        return TextUtils.isEmpty(userId)||(userLocalData!=null&&userLocalData.userId.equals(userId));
    }

    private void initView() {
        // initUserInfo runs before initDynamicFragment because, on the own profile with empty
        // userId, the fragment takes its id from userDataInfo, which the MMKV read fills
        // synchronously here.
        initUserInfo();
        initClickView();
        initCallBack();
        initPanelLayout();
        initDynamicFragment();
        initRefresh();
        if (isMine()){
            // The OSS client is only needed where an avatar can be uploaded, which is the own
            // profile.
            OssManager.newInstance(this).init();
        }
    }

    void initRefresh(){
        binding.refreshLayout.setEnableRefresh(false);//不需要下拉刷新
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout->{
            // After a fixed 2000 ms delay, asks the trends fragment for its next page and ends the
            // load-more animation whether or not new data has arrived.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (trendsFragment!=null){
                        trendsFragment.initMoreData();
                    }
                    binding.refreshLayout.finishLoadMore();
                }
            },2000);

        });
    }

    /**
     * 初始化用户数据
     */
    private void initUserInfo() {
        if (isMine()) {//自己
             // Reads the cached profile stored under "userInfo"; initUserData dereferences it, so
             // that cache is expected to be present.
             userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
            initUserData(userDataInfo);
        } else {//别人
            // Other users load asynchronously, so userDataInfo stays null and the header stays
            // unfilled until onSuccess.
            getUserData();
        }
    }


    void getUserData() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        EasyHttp.post("/user/userInfo")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this, params))
                .upJson(params)
                .execute(new SimpleCallBack<UserDataViewModel>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContextActivity(), e);
                        showContent();
                    }

                    @Override
                    public void onSuccess(UserDataViewModel temp) {
                        showContent();
                        // A null body leaves the page content as it was and userDataInfo
                        // unchanged.
                        if (temp != null) {
                            userDataInfo = temp;
                            initUserData(temp);
                        }
                    }
                });

    }


    /**
     * 填充个人信息
     */
    private void initUserData(UserDataViewModel model) {
        binding.userTvName.setUserData(model.nikeName, model.sex, model.isMember);
        binding.userTvCity.setText(model.location);
        binding.userTvXingzuo.setText(model.starSign);
        binding.tvUserNameTop.setText(model.nikeName);
        binding.userIvHeader.setHeaderBg(model.isMember,  model.headPhoto);
        // City and star sign are hidden when empty, and an empty remark falls back to a default
        // signature.
        binding.userTvCity.setVisibility(TextUtils.isEmpty(model.location) ? View.GONE : View.VISIBLE);
        binding.userTvXingzuo.setVisibility(!TextUtils.isEmpty(model.starSign) ? View.VISIBLE : View.GONE);
        String content = TextUtils.isEmpty(model.remark) ? "求师傅、求好友,都来加我好友吧..." : model.remark;
        binding.userTvSign.setText(content);
        binding.userTvId.setText("丑鱼ID："+model.userId);
        // The liked-games list is bound only when non-empty; an empty list does not hide a title
        // made visible earlier.
        if (model.oftenGames!=null&&model.oftenGames.size()>0){
            binding.gameLikeTitle.setVisibility(View.VISIBLE);
            initCommListData(model.oftenGames);
        }
        // Rebuilt on every bind because its label and action depend on isAttention.
        initBottomView();
    }


    private void initClickView() {


        // Both header rows get the same icon and click behaviour, so the action works in the
        // fading top bar and in the base header alike: publish on the own profile, the more menu
        // otherwise.
        binding.ivHeadRightTop.setImageResource(isMine()?R.mipmap.dynamic_photo_wite_icon:R.mipmap.mine_top_more_icon);
        binding.ivHeadRight.setImageResource(isMine()?R.mipmap.dynamic_photo_wite_icon:R.mipmap.mine_top_more_icon);
        binding.tvHeadLeft.setOnClickListener(v -> {
            finish();
        });
        binding.tvHeadLeftTop.setOnClickListener(v -> {
            finish();
        });


        binding.ivHeadRightTop .setOnClickListener(e -> {//发动态
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (isMine()){

                startActivity(new Intent(this, PublishTrendsActivity.class));
            }else {
                moreAlert();
            }

        });


        binding.ivHeadRight .setOnClickListener(e -> {//发动态
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (isMine()){
                startActivity(new Intent(this, PublishTrendsActivity.class));
            }else {
                moreAlert();
            }

        });

        binding.userIvHeader .setOnClickListener(e -> {//修改头像
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Own avatar opens the change flow; another user's avatar opens the full image, but
            // only once their data has loaded.
            if (isMine()){
                checkPermissions();
            }else {
                if (userDataInfo!=null){
                    turnPicGalleryActivity(userDataInfo.headPhoto);
                }
            }


        });

        // Editing profile data is offered only on the own profile.
        binding.userTvData.setVisibility(isMine()?View.VISIBLE:View.GONE);

        binding.userTvData .setOnClickListener(e -> {//个人资料
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            startActivity(new Intent(this, EditUserInfoActivity.class));

        });

    }


    private void turnPicGalleryActivity(String picPath) { //查看原图
        Intent intent = new Intent(this, PicGalleryActivity.class);
        intent.putExtra("url", picPath);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    void checkPermissions() {

        // With camera and read-storage access already granted, goes straight to the picker;
        // otherwise requests them together with write-storage access.
        if (XXPermissions.isHasPermission(context, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            getPhoto();
        } else {
            XXPermissions.with(context)
                    .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            // Proceeds only when every requested permission is granted; a partial
                            // grant does nothing.
                            if (all) {
                                getPhoto();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            // Only a permanent denial sends the user to the system settings page;
                            // other denials end here.
                            if (never) {
                                XXPermissions.gotoPermissionSettings(context);
                            }
                        }
                    });
        }

    }

    void getPhoto() {
        AlertView alertView = new AlertView("修改头像", null, "取消", null, new String[]{"拍照", "从相册中选择"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

                // Item 0 is the camera entry and item 1 the album entry; both crop to an oval and
                // share request code 23, and the result reaches callback.
                if (position == 0) {
                    PhotoUtil.cropAvatar(true)
                            .setCropMuskOval()
                            .start(context, 23, callback);
                } else if (position == 1) {
                    PhotoUtil.cropAvatar(false)
                            .setCropMuskOval()
                            .start(context, 23, callback);
                }


            }
        });
        alertView.setCancelable(true);
        alertView.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded so PhotoUtil can finish the camera, album or crop step and report through
        // callback.
        PhotoUtil.onActivityResult(this, requestCode, resultCode, data);

    }


    private void initCallBack() {
        callback = ProxyTools.getShowMethodInfoProxy(new PhotoCallback() {
            @Override
            public void onSuccessSingle(String s, String s1, int i) {
                // Only a single successful pick is handled, uploading the second path argument;
                // multi, cancel and fail are ignored.
                aliUpdateFile(s1);
            }

            @Override
            public void onSuccessMulti(List<String> list, List<String> list1, int i) {

            }

            @Override
            public void onCancel(int i) {

            }

            @Override
            public void onFail(String s, Throwable throwable, int i) {

            }
        });
    }


    /**
     * 上传阿里云
     */
    private void aliUpdateFile(String path) {
        // The file name is taken once and used for both the upload key and the resulting URL, so
        // the two match.
        String fileName = OssManager.newInstance(this).getFileName();
        OssManager.newInstance(this).ossPutFile(fileName, path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                // The public URL is the fixed prefix plus the uploaded file name, then sent to the
                // server as the new avatar.
                headPhoto= "https://avatars.example/" + fileName;
                updateUserHead(headPhoto);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {

            }
        });
    }

    private String headPhoto;

    void updateUserHead(String imgurl){
        Map<String, Object> params = new HashMap<>();
        params.put("headPhoto", imgurl);
        EasyHttp.post("/user/updateUserInfo")
                .addInterceptor(GlobalData.getHeadParam(this, params))
                .cacheKey(this.getClass().getSimpleName())
                .upJson(trunJson(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContextActivity(), e);
                    }

                    @Override
                    public void onSuccess(String temp) {
                        DToastX.showX(getContextActivity(), "修改成功");
                        // The avatar view changes only after the server accepts the new URL.
                        binding.userIvHeader.setHeaderBg(userDataInfo.isMember, imgurl);
                    }
                });
    }


    private void initPanelLayout() {
        // 170dp converted to pixels, e.g. 510 px at density 3.0.
        headHeight = DensityUtil.dip2px(getContextActivity(), 170);

        binding.userScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("scrollY", "scrollY==" + scrollY);
                // Alpha grows linearly with scroll and is capped at 1; with headHeight 510,
                // scrollY 255 gives 0.5 and scrollY 600 gives about 1.18, clamped to 1.
                float alpha = scrollY / (float) headHeight;
                Log.e("scrollY", "alpha==" + alpha);
                if (alpha > 1) {
                    alpha = 1;
                }
                binding.userTopBaseHead.setAlpha(alpha);
            }
        });


    }

    void  initCommListData(List<LikeGameBean> oftenGames) {
        UserGameItemAdapter mFreDataAdapter = new UserGameItemAdapter();
        // Binds the liked-games adapter to a horizontal list.
        RecyclerUtil.bindHori(binding.gameRecylerview, 0, false, true, mFreDataAdapter);
        mFreDataAdapter.setNewData(oftenGames);
        mFreDataAdapter.notifyDataSetChanged();
    }

    void initDynamicFragment() {//初始化动态
        FragmentManager fragmentManager = getSupportFragmentManager();
         // Looks the fragment up by tag first so a recreated activity reuses the restored fragment
         // instead of adding a second one.
         trendsFragment = (TrendsFragment) fragmentManager.findFragmentByTag("dynamicFragment");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (null == trendsFragment) {
            // Uses userId when present, otherwise the own id from userDataInfo.
            trendsFragment = TrendsFragment.newInstance(true, TextUtils.isEmpty(userId)?userDataInfo.userId:userId);
            transaction.add(R.id.content, trendsFragment, "dynamicFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    /***更多弹出层*/
    void moreAlert() {
        // Nothing to offer until the other user's profile has loaded.
        if (userDataInfo == null) {
            return;
        }
        // The single item reads "关注" when isAttention is 0 and "取消关注" for any other value.
        AlertView alertView = new AlertView(userDataInfo.nikeName, null, "取消", null, new String[]{userDataInfo.isAttention==0 ? "关注" : "取消关注"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    followNetWork(userId);
                }

            }
        });
        alertView.setCancelable(true);
        alertView.show();
    }

    /**
     * @param followUserId-被关注用户id
     */
    void followNetWork(String followUserId) {
        // Toggles the relation: isAttention 0 sends operType 1 (follow), any other value sends 0
        // (unfollow), sent as a string.
        int operType = userDataInfo.isAttention==0 ? 1 : 0;
        Map<String, Object> params = new HashMap<>();
        params.put("majorUserId", followUserId);
        params.put("operType", operType+"");
        // Final copy so the callback can store the new state and report it in the event.
        final int likeState = operType;
        EasyHttp.post("/user/operAttention")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this, params)) //设置公共参数
                .upJson(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(UserDetailActivity.this, e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Local state is updated only on success, then the change is broadcast so
                        // onEventValue can refresh the bottom bar with the new state.
                        userDataInfo.isAttention=likeState;
                        DToastX.showX(UserDetailActivity.this, likeState == 1 ? "关注成功" : "取消关注");
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("followSuccess", followUserId,likeState));

                    }
                });

    }


    //粘性消息订阅
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventValue(MessageValueEvenbus evenbus) {
        if (evenbus.message.equals("trendsNum")) {
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) binding.content.getLayoutParams(); //取控件当前的布局参数
            // With zero trends the content area gets a fixed 500dp height, otherwise -1, which is
            // MATCH_PARENT.
            if (evenbus.value.equals("0")){
                linearParams.height = DensityUtils.dip2px(this, 500);
            }else {
                linearParams.height = -1;
            }
            binding.content.setLayoutParams(linearParams);
            binding.tvUserTrendsTitle.setText("个人动态（"+evenbus.value+"）");

        }else if (evenbus.message.equals("followSuccess")){
            // Applies only when the event is about the profile being viewed; e.g. a follow of user
            // "7" while viewing "7" updates isAttention and the bottom bar.
            if (userDataInfo.userId.equals(evenbus.value)){
                userDataInfo.isAttention=evenbus.valueInt;
                initBottomView();
            }


        }else if (evenbus.message.equals("updateUserInfo")){
            // Reloads from MMKV on the own profile or from the server for others.
            initUserInfo();
        }
    }

    private void initBottomView() {
        // The follow and message bar is hidden on the own profile and before data is loaded.
        if (userDataInfo==null||isMine()){
            binding.llBottom.setVisibility(View.GONE);
            return;
        }
        binding.llBottom.setVisibility(View.VISIBLE);
        // isAttention 1 shows "发消息" and opens a private chat; any other value shows "关注" and sends
        // a follow request.
        binding.tvBottom.setText(userDataInfo.isAttention==1?"发消息":"关注");
        binding.tvBottom.setOnClickListener(e->{
            if (userDataInfo.isAttention==1){
                JumpUtil.turnPrivateMessage(userDataInfo.userId, userDataInfo.nikeName);
            }else {

                followNetWork(userDataInfo.userId);
            }
        });
    }


    private void changeItemsMargin(float alpha) {

    }


    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    /**
     * No ViewModel is supplied; this screen drives its views through the binding and direct
     * requests.
     */
    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }
}
