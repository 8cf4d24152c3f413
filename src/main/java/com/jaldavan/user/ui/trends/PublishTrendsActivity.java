/*
 * Lets a logged-in user publish a post made of text, optional images and a city, then closes once
 * the server confirms. onCreate sets screen scaling and the status bar, then initView wires
 * location, the photo callback, the header button and the image grid. Images arrive through a
 * sticky "openTake" EventBus event. That event leads to a permission check, an action sheet and
 * PhotoUtil, and the picker's callback then calls sendFile, which adds each image to the grid
 * adapter. Publishing validates the text and gathers the uploaded URLs from listImages. It then
 * posts to /user/issueDynamic. On success it posts "trendSuccess" and finishes.
 */
package com.jaldavan.user.ui.trends;

import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.LogUtils;
import com.jaldavan.base.activity.Itemlistener;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.LocationUtils;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.manager.OssManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.EditTextUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.ProxyTools;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.RereadGridAdapter;
import com.jaldavan.user.bean.VipImageBean;
import com.jaldavan.user.databinding.UserActivityPublishTrendsBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.hss01248.photoouter.PhotoCallback;
import com.hss01248.photoouter.PhotoUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/publish_trends")
public class PublishTrendsActivity extends MvvmBaseActivity<UserActivityPublishTrendsBinding, IMvvmBaseViewModel> {
    /**
     * Created on the first publish attempt and reused afterwards; both request callbacks dismiss
     * it.
     */
    private BetterDialog betterDialog;
    /**
     * Wrapped by ProxyTools. The same instance serves both the camera and the gallery picker.
     */
    PhotoCallback callback;
    /**
     * Starts with one entry of type 1 from initImagesList. Submission takes only entries whose
     * aLiImgUrl is non-empty, so entries without an uploaded URL are never sent.
     */
    List<VipImageBean> listImages = new ArrayList<>();
    RereadGridAdapter rereadGridAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_publish_trends;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the scaling is set before the base class runs.
        ScreenAutoAdapter.match(this, 375.0F);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
    }

    private void initView() {
        OssManager.newInstance(this).init();
        initLocation();
        initPhotoCall();
        initClickView();
        initGridImages();
    }

    /**
     * Uses the city saved from an earlier lookup. If none is saved, the label is hidden and the
     * permission-then-locate flow starts, and locationCity fills the label later.
     */
    private void initLocation() {
        LocationUtils locationUtils = LocationUtils.getInstance(this);
        String city = locationUtils.getLocationCity();
        if (TextUtils.isEmpty(city)){
            binding.tvLocation.setVisibility(View.GONE);
            checkPositionPermissions();
        }else{
            binding.tvLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setText(city);
        }
    }

    private void initClickView() {
        // Only the right button is handled. A double click or a failed login check stops before
        // submitData.
        binding.lyHeadView.initHeadData(this, "取消", "发布动态", "发布", new Itemlistener() {
            @Override
            public void rightClick() {
                if (DoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (!LoginUtils.isIfLogin(PublishTrendsActivity.this,true))return;
                submitData();
            }
        });
    }

    void initPhotoCall() {
        // Single and multiple picks both use the compressed paths, each passed to sendFile in
        // order. Cancel and failure do nothing.
        callback = ProxyTools.getShowMethodInfoProxy(new PhotoCallback() {
            @Override
            public void onSuccessSingle(String result, String compressResult, int requestCode) {
                sendFile(compressResult);
            }

            @Override
            public void onSuccessMulti(List<String> result, List<String> compressResult, int requestCode) {
                for (int i = 0; i < compressResult.size(); i++) {
                    sendFile(compressResult.get(i));
                }
            }

            @Override
            public void onCancel(int requestCode) {

            }

            @Override
            public void onFail(String msg, Throwable error, int requestCode) {

            }
        });
    }

    void checkPermissions() {
        // isHasPermission returns true only when camera and storage read are both granted; in that
        // case the action sheet opens at once.
        boolean ungranted = XXPermissions.isHasPermission(this, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
        if (!ungranted) {
            // The request also asks for storage write. The sheet opens only when all are granted.
            // A permanent denial opens the app's settings, and a partial grant does nothing.
            XXPermissions.with(this)
                    // 可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                    .constantRequest()
                    .permission("android.permission.CAMERA",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            if (all) {
                                selectPhoto();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            if (never) {
                                XXPermissions.gotoPermissionSettings(PublishTrendsActivity.this);
                            }
                        }
                    });
        } else {
            selectPhoto();
        }
    }

    void selectPhoto() {
        new AlertView("上传图片", null, "取消", null,
                new String[]{"拍照", "从相册中选择"},
                PublishTrendsActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 takes a cropped camera photo and position 1 opens the gallery. Both
                // use request code 23 and compression quality 80.
                if (position == 0) {
                    PhotoUtil.cropAvPic(true).setCompressQuality(80).setNeedCompress(true)
                            .start(PublishTrendsActivity.this, 23, callback);
                } else if (position == 1) {
                    // The gallery limit is 10 minus the current list size; for example, a list of
                    // 3 entries allows 7 more picks.
                    PhotoUtil.multiSelect(10-listImages.size())
                            .setCompressQuality(80).setNeedCompress(true)
                            .start(PublishTrendsActivity.this, 23, callback);
                }
            }
        }).setCancelable(true).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to PhotoUtil, which is how picker results reach callback and then
        // sendFile.
        PhotoUtil.onActivityResult(this, requestCode, resultCode, data);
    }

    public void sendFile(String path) {
        VipImageBean vipImageBean = new VipImageBean();
        vipImageBean.localFilePath = path;
        // A new image carries only its local path and up_state 1; aLiImgUrl is left unset here.
        vipImageBean.up_state = 1;
        rereadGridAdapter.addImage(vipImageBean);
    }

    private void initImagesList() {
        VipImageBean imageBean = new VipImageBean();
        imageBean.type = 1;
        listImages.add(imageBean);
    }

    private void initGridImages() {
        initImagesList();
        rereadGridAdapter = new RereadGridAdapter(this, 5);
        binding.picRecycler.setAdapter(rereadGridAdapter);
        // Grid of 3 columns; the adapter is built with the argument 5.
        binding.picRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        rereadGridAdapter.setNewData(listImages);
        rereadGridAdapter.notifyDataSetChanged();
    }

    /**
     * Sticky, so an "openTake" event posted before this subscriber registers is still delivered,
     * on the main thread. The keyboard is hidden before the permission check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLogout(MessageValueEvenbus messageEvent) {
        if (messageEvent.message.equals("openTake")) {
            EditTextUtils.hideSoftInputFromWindow(this, binding.editContent);
            checkPermissions();
        }
    }

    private void submitData() {
        // Trimming means whitespace-only text counts as empty and is rejected. The location is
        // whatever text the label holds.
        String content = binding.editContent.getText().toString().trim();
        String location = binding.tvLocation.getText().toString().trim();
        if (TextUtils.isEmpty(content)){
            DToastX.showX(PublishTrendsActivity.this, "描述内容不能为空");
            return;
        }
        applyNetWork(location, initUrlData(), content);
    }

    /**
     * sourceType is 1 when at least one URL exists and 0 otherwise. The body goes through
     * trunJson, while the header interceptor receives the raw map.
     */
    public void applyNetWork(String location, List<String> sourceUrls, String content) {
        if (betterDialog == null) {
            betterDialog = new BetterDialog(this);
        }
        betterDialog.setTextTip("正在发布");
        HashMap<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("content", content);
        paramsMap.put("location", location);
        paramsMap.put("sourceType", sourceUrls.size()>0? 1:0);
        paramsMap.put("sourceUrls",sourceUrls);
        EasyHttp.post("/user/issueDynamic")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(),paramsMap))
                .upJson(trunJson(paramsMap))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        betterDialog.dismiss();
                        DToastX.showX(getContextActivity(), e.getMessage());
                    }
                    @Override
                    public void onSuccess(String response) {
                        betterDialog.dismiss();
                        // The callback receives the raw string, so the ApiResult parsed here
                        // decides the outcome. A failure shows the server message and keeps the
                        // screen open for another try.
                        ApiResult apiResult = getGson().fromJson(response, ApiResult.class);
                        if (apiResult.isOk()) {
                            DToastX.showX(getContextActivity(), "动态发布成功！");
                            EventBus.getDefault().post(MessageValueEvenbus.getInstance("trendSuccess","trendSuccess"));
                            finish();
                        } else {
                            DToastX.showX(getContextActivity(), apiResult.getMsg());
                        }
                    }
                });
    }

    private List<String> initUrlData(){
        List<String> listUrl = new ArrayList<>();
        // Null or empty lists yield an empty URL list, which makes sourceType 0.
        if (listImages != null && listImages.size() != 0) {
            for (int i = 0, size = listImages.size(); i < size; i++) {
                VipImageBean vipImageBean = listImages.get(i);
                if (!TextUtils.isEmpty(vipImageBean.aLiImgUrl)) {
                    listUrl.add(vipImageBean.aLiImgUrl);
                }
            }
        }
        return listUrl;
    }

    void checkPositionPermissions() {
        boolean ungranted = XXPermissions.isHasPermission(this, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        if (!ungranted) {
            XXPermissions.with(this)
                    // 可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                    .constantRequest()
                    .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            if (all) {
                                //默认定位
                                locationCity();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            if (never) {
                                XXPermissions.gotoPermissionSettings(PublishTrendsActivity.this);
                            }
                        }
                    });
        } else {
            locationCity();
        }
    }

    /**
     * Registers a callback on the shared LocationUtils instance. onGetLocation only logs the
     * coordinates.
     */
    void locationCity() {
        LocationUtils locationUtils = LocationUtils.getInstance(this);
        locationUtils.setAddressCallback(new LocationUtils.AddressCallback() {
            @Override
            public void onGetAddress(Address address) {
                String countryName = address.getCountryName();//国家
                String adminArea = address.getAdminArea();//省
                String locality = address.getLocality();//市
                String subLocality = address.getSubLocality();//区
                String featureName = address.getFeatureName();//街道
                //保存城市
                LocationUtils locationUtils = LocationUtils.getInstance(PublishTrendsActivity.this);
                // The locality is saved before the label is updated, so the next initLocation
                // finds it. An empty locality hides the label.
                locationUtils.saveLocationCity(locality);
                if (TextUtils.isEmpty(locality)){
                    binding.tvLocation.setVisibility(View.GONE);
                }else{
                    binding.tvLocation.setVisibility(View.VISIBLE);
                    binding.tvLocation.setText(locality);
                }
                LogUtils.eTag("定位地址", countryName, adminArea, locality, subLocality, featureName);
            }

            @Override
            public void onGetLocation(double latitude, double longitude) {
                LogUtils.eTag("定位经纬度", latitude, longitude);
            }
        });
    }
}
