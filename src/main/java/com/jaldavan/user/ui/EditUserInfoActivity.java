/*
 * Shows and edits the signed-in user's profile: nickname, avatar, sex, birthday with star sign,
 * city and signature. The profile cached under "userInfo" fills the form, and pickers and action
 * sheets update the views or the fields `sex`, `headPhoto` and `userDataInfo`. A new avatar is
 * cropped through PhotoUtil and uploaded to OSS, and only a finished upload sets `headPhoto`. The
 * "完成" header button collects every field into one JSON post to /user/updateUserInfo. On success
 * it broadcasts a "my_data" EventBus message and closes the screen.
 */
package com.jaldavan.user.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.jaldavan.base.activity.Itemlistener;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.LocationUtils;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.manager.OssManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.EditTextUtils;
import com.jaldavan.main.utils.ProxyTools;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityEditUserinfoBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.hss01248.photoouter.PhotoCallback;
import com.hss01248.photoouter.PhotoUtil;
import com.umeng.analytics.MobclickAgent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑个人资料界面
 */
public class EditUserInfoActivity extends MvvmBaseActivity<UserActivityEditUserinfoBinding, IMvvmBaseViewModel> {

    /**
     * Same object as `this`; the permission and photo helpers take it as their Activity argument.
     */
    private Activity context;
    /**
     * Stays null until an avatar upload reports success, so a save sent before that carries a null
     * headPhoto.
     */
    private String headPhoto;
    /**
     * Profile loaded from MMKV; the birthday picker writes birthday and starSign into it, and the
     * save request reads them back from here.
     */
    UserDataViewModel userDataInfo;
    /**
     * "1" shows 男 and "0" shows 女; checkSex keeps it in step with tvSex, and the save request
     * sends it as is.
     */
    private String sex = "1";
    /**
     * Built on the first birthday tap and reused afterwards, so the picker keeps its last
     * position.
     */
    private TimePickerView pvTime;
    private ArrayList<String> sexList = new ArrayList<>();
    /**
     * Created lazily on the first save and reused; both request callbacks dismiss it.
     */
    private BetterDialog betterDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_edit_userinfo;
    }

    @Override
    protected int getBindingVariable() {
        // No view model is used, so the binding variable is 0 and getViewModel returns null.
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
    protected void onCreate(Bundle savedInstanceState) {
        // Screen adaptation uses a 375-unit design width and runs before super.onCreate.
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        context = this;
        ImmersionBar.with(this).statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
        // Records a Umeng analytics event each time the screen opens.
        MobclickAgent.onEvent(EasyHttp.getContext(),"uer_edit");
    }

    private void initView() {
        // Sets up the OSS client before any avatar upload can start from this screen.
        OssManager.newInstance(this).init();
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        if (userDataInfo != null) {
            CommonBindingAdapters.loadCircleImage(binding.ivHeadImg, userDataInfo.headPhoto);
            binding.etName.setText(userDataInfo.nikeName);
            binding.tvUserid.setText("（ID：" + userDataInfo.userId + "）");
            // Puts the cursor after the last character of the loaded nickname.
            binding.etName.setSelection(userDataInfo.nikeName.length());

            // Appending "" turns the stored sex into a string for checkSex, which treats anything
            // other than "1" as female.
            checkSex(userDataInfo.sex + "");
            // With no saved location, the city cached by LocationUtils is shown, and saving then
            // sends that city.
            if (TextUtils.isEmpty(userDataInfo.location)) {
                String cityName = LocationUtils.getInstance(this).getLocationCity();
                binding.tvCity.setText(cityName);
            } else {
                binding.tvCity.setText(userDataInfo.location);
            }
            // The birthday line appears only if a birthday exists, shown as "date starSign".
            if (!TextUtils.isEmpty(userDataInfo.birthday)) {
                binding.tvBirthday.setText(userDataInfo.birthday + " " + userDataInfo.starSign);
            }
            binding.etSign.setText(userDataInfo.remark);
        }
        initClickView();

        // Wrapped by ProxyTools and stored in the field `callback`, which getPhoto passes to
        // PhotoUtil; only the single-image success path does anything.
        callback = ProxyTools.getShowMethodInfoProxy(new PhotoCallback() {
            @Override
            public void onSuccessSingle(String imagePath, String requestName, int requestCode) {

                // The preview and the upload both use requestName, not imagePath.
                CommonBindingAdapters.loadCircleImage(binding.ivHeadImg, requestName);
                //上传文件

                aliUpdateFile(requestName);
            }

            @Override
            public void onSuccessMulti(List<String> imagePath, List<String> requestName, int requestCode) {
            }

            @Override
            public void onFail(String msg, Throwable t, int requestCode) {
            }

            @Override
            public void onCancel(int requestCode) {
            }
        });
    }


    private void initClickView() {
        // Header labels are cancel, title and done; only the right (done) click is handled here.
        binding.lyHeadView.initHeadData(this, "取消", "编辑资料", "完成", new Itemlistener() {
            @Override
            public void rightClick() {
                // A quick second tap is ignored, so one tap sends one update request.
                if (DoubleClickUtils.isDoubleClick()) {
                    return;
                }
                updateUserInfoData();
            }
        });

        binding.ivHeadImg.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }

            checkPermissions();
        });
        binding.rlySex.setOnClickListener(v -> {
            // The soft keyboard is hidden for both text fields before an action sheet or picker
            // opens over them.
            EditTextUtils.hideSoftInputFromWindow(this, binding.etName);
            EditTextUtils.hideSoftInputFromWindow(this, binding.etSign);
            getSex();
        });
        binding.rlyBirthday.setOnClickListener(v -> {
            EditTextUtils.hideSoftInputFromWindow(this, binding.etName);
            EditTextUtils.hideSoftInputFromWindow(this, binding.etSign);
            initTimePicker();
        });
        binding.rlyCity.setOnClickListener(v -> {
            EditTextUtils.hideSoftInputFromWindow(this, binding.etName);
            EditTextUtils.hideSoftInputFromWindow(this, binding.etSign);
            getPosition();
        });
    }

    /**
     * 修改性别
     */
    private void checkSex(String result) {
        // An empty value returns early, leaving the default `sex` of "1" and the layout's own
        // text.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Example: "1" gives 男 and sex "1"; "0", "2" or any other non-empty value gives 女 and sex
        // "0".
        if (result.equals("1")) {
            binding.tvSex.setText("男");
            sex = "1";
        } else {
            binding.tvSex.setText("女");
            sex = "0";
        }
    }

    void checkPermissions() {
        // The check covers camera and read storage, but the request also asks for write storage.
        if (XXPermissions.isHasPermission(context, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            getPhoto();
        } else {
            XXPermissions.with(context).constantRequest()
                    .permission(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean all) {
                    // A partial grant leaves `all` false, and nothing opens.
                    if (all) {
                        getPhoto();
                    }
                }

                @Override
                public void noPermission(List<String> denied, boolean never) {
                    // Only a permanent denial sends the user to the app's settings page; a plain
                    // denial just returns.
                    if (never) {
                        XXPermissions.gotoPermissionSettings(context);
                    }
                }
            });
        }
    }

    /**
     * 获取性别
     */
    void getSex() {
        new AlertView("选择性别", null, "取消",
                null, new String[]{"男", "女"}, this,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is 男 and 1 is 女; cancel doesn't reach these branches, so sex stays
                // unchanged.
                if (position == 0) {
                    checkSex("1");
                } else if (position == 1) {
                    checkSex("0");
                }
            }
        }).setCancelable(true).show();
    }

    /**
     * 获取所在地
     */
    void getPosition() {
        new AlertView("所在地", null, "取消",
                null, new String[]{"重新定位", "清除位置"}, this,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    checkPositionPermissions();
                } else if (position == 1) {
                    // Clearing empties the text and the cached city, so a later save sends an
                    // empty location.
                    binding.tvCity.setText("");
                    LocationUtils.getInstance(EditUserInfoActivity.this).saveLocationCity("");
                }
            }
        }).setCancelable(true).show();
    }

    /**
     * 修改定位地址
     */
    void checkPositionPermissions() {
        // Same flow as checkPermissions: locate at once if both location permissions are held,
        // otherwise request them.
        if (XXPermissions.isHasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            locationCity();
        } else {
            XXPermissions.with(this).constantRequest().permission(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean all) {
                    if (all) {
                        locationCity();
                    }
                }

                @Override
                public void noPermission(List<String> denied, boolean never) {
                    if (never) {
                        XXPermissions.gotoPermissionSettings(EditUserInfoActivity.this);
                    }
                }
            });
        }

    }

    void locationCity() {
        // Registers the callback; the lookup result arrives later in onGetAddress.
        LocationUtils.getInstance(this).setAddressCallback(new LocationUtils.AddressCallback() {
            @Override
            public void onGetAddress(Address address) {
                final String code = address.getCountryName();//国家
                final String town_township = address.getAdminArea();//省份
                final String city_code = address.getLocality();//城市
                final String city = address.getSubLocality();//县级市
                final String town = address.getFeatureName();//乡镇
                // Only the locality (city) is shown, saved and sent on save; the other address
                // parts are just logged.
                DToastX.showX(EasyHttp.getContext(), city_code);
                binding.tvCity.setText(city_code);
                LocationUtils.getInstance(EditUserInfoActivity.this).saveLocationCity(city_code);
                LogUtils.eTag("定位地址", code, town_township, city_code, city, town);
            }

            @Override
            public void onGetLocation(double latitude, double longitude) {
                // Coordinates are logged only; nothing here stores them.
                LogUtils.eTag("定位经纬度", latitude, longitude);
            }
        });
    }

    /**
     * 上传头像
     */
    void getPhoto() {
        new AlertView("上传头像", null, "取消",
                null, new String[]{"拍照", "从相册中选择"}, this,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // Camera (true) and gallery (false) use the same oval crop and request code
                    // 23, and both report through `callback`.
                    PhotoUtil.cropAvatar(true).setCropMuskOval().start(context, 23, callback);
                } else if (position == 1) {
                    PhotoUtil.cropAvatar(false).setCropMuskOval().start(context, 23, callback);
                }
            }
        }).setCancelable(true).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to PhotoUtil so it can finish the camera, gallery or crop step and
        // call `callback`.
        PhotoUtil.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * 修改其他个人资料
     */
    void updateUserInfoData() {
        String name = binding.etName.getText().toString();
        String remark = binding.etSign.getText().toString();
        String city = binding.tvCity.getText().toString();
        // A blank nickname stops the save before any dialog or request.
        if (StringUtils.isNullString(name)) {
            DToastX.showX(context, "昵称不能为空");
            return;
        }
        if (betterDialog == null) {
            betterDialog = new BetterDialog(this);
        }
        // The dialog is reused between saves, so only its tip text is set on each call.
        betterDialog.setTextTip("正在修改");
        HashMap map = new HashMap<>();
        map.put("nikeName", name);
        map.put("headPhoto", headPhoto);
        map.put("sex", sex);
        // Birthday and starSign come from userDataInfo, holding the picker's values if one was
        // chosen or the cached ones otherwise.
        map.put("starSign", userDataInfo.starSign);
        map.put("birthday", userDataInfo.birthday);
        map.put("location", city);
        map.put("remark", remark);
        // The same map feeds the header interceptor and, through trunJson, the JSON body; the
        // cache key is the simple class name.
        EasyHttp.post("/user/updateUserInfo")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), map))
                .cacheKey(this.getClass().getSimpleName())
                .upJson(trunJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        betterDialog.dismiss();
                        DToastX.showXex(getContextActivity(), e);
                    }

                    @Override
                    public void onSuccess(String stringBaseModel) {
                        betterDialog.dismiss();
                        DToastX.showX(getContextActivity(), "修改成功");
                        // Other screens listening for "my_data" can reload the profile before this
                        // one closes.
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("my_data", "my_data"));
                        finish();
                    }
                });
    }

    PhotoCallback callback;

    //阿里上传OSS
    private void aliUpdateFile(String filePath) {
        // Gets the object name once, so the later URL uses the same name as the stored file.
        String fileName = OssManager.newInstance(this).getFileName();
        OssManager.newInstance(this).ossPutFile(fileName, filePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Only this success callback sets the avatar address, as a fixed bucket address
                // plus the file name; failure leaves `headPhoto` unchanged.
                headPhoto = "https://app-bucket.example/" + fileName;
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {

            }
        });
    }

    /**
     * 生日
     */
    private void initTimePicker() {
        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 12, 31);

        // 时间选择器
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Calendar.MONTH is zero-based, so one is added before getAstro; example: 15
                    // March gives b2 = 2 and getAstro(3, 15).
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int b1 = calendar.get(Calendar.YEAR);
                    int b2 = calendar.get(Calendar.MONTH);
                    int b3 = calendar.get(Calendar.DAY_OF_MONTH);
                    // Writes straight into the cached profile object, which the save request
                    // reads.
                    userDataInfo.birthday = getTimes(date);
                    userDataInfo.starSign = getAstro(b2 + 1, b3);
                    binding.tvBirthday.setText(userDataInfo.birthday + " " + userDataInfo.starSign);
                }
            }).build();
        }
        pvTime.show();
    }

    /**
     * 根据生日计算星座
     */
    private String getAstro(int month, int day) {
        String[] astro = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        // Entry month-1 is the first day in that month of the next sign; a day before it falls in
        // the previous sign.
        int[] arr = new int[]{20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};// 两个星座分割日
        // Index month points at the sign starting in that month; the 13-entry list repeats 摩羯座 at
        // the end so December can use index 12.
        int index = month;
        // 所查询日期在分割日之前，索引-1，否则不变
        if (day < arr[month - 1]) {
            index = index - 1;
        }
        // 返回索引指向的星座string
        return astro[index];
    }

    /*** 将Date类型转换成为年月日字符串 ***/
    public String getTimes(Date disDate) {
        // A new formatter is made on each call; output looks like 1990-03-15, the same form stored
        // as birthday and sent on save.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(disDate);
    }

    @Override
    public void timeReceiver() {

    }

}
