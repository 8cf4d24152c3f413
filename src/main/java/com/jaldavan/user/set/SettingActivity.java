/*
 * Settings screen that wires each row of its layout to an action: a local-game toggle, a
 * debug-only server switch, cache clearing, a version check that can start an APK download, the
 * real-name verification entry, the agreement pages and logout. onCreate sets up scaling and the
 * system bars, then initView fills the rows in order and initClick attaches the handlers. State is
 * shared through static fields on ApiUrlPath, which the game toggle and the server spinner change
 * for the whole app, and through MMKV keys such as "notify_mode", "youth_mode" and "userInfo". The
 * network calls go through EasyHttp and report back in SimpleCallBack methods that update the
 * screen or close it.
 */
package com.jaldavan.user.set;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.base.BaseApplication;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DeviceIdUtil;
import com.jaldavan.common.utils.Tools;
import com.jaldavan.main.bean.UpdateData;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.CacheDataManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DialogUtils;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.NotificationsUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivitySettingBinding;
import com.jaldavan.user.ui.GameManagerActivity;
import com.jaldavan.user.ui.KycActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.GsonDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends MvvmBaseActivity<UserActivitySettingBinding, IMvvmBaseViewModel> {
    /**
     * Holds the downloader from the most recent startUpdate call; it is replaced each time the
     * update dialog flow runs.
     */
    private DownloadManager manager;
    private UpdateConfiguration configuration;
    boolean notify_mode;
    boolean youth_mode;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_setting;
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
        // Screen adaptation is applied before super.onCreate, so views built during the base class
        // setup are already scaled to a 375 design width.
        ScreenAutoAdapter.match(this, 375f);
        super.onCreate(savedInstanceState);
        // Status and navigation bars share one background color, and fitsSystemWindows keeps the
        // content below the status bar.
        ImmersionBar.with(this).statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2).navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2).fitsSystemWindows(true).autoDarkModeEnable(true).init();
        initView();
    }

    void initGame() {
        // Each tap flips the static ApiUrlPath.isLocalGame, so the new choice holds for the whole
        // process and the check icon is redrawn from it.
        binding.rlGame.setOnClickListener(v -> {
            ApiUrlPath.isLocalGame = !ApiUrlPath.isLocalGame;
            binding.ivGame.setImageResource(ApiUrlPath.isLocalGame ? R.mipmap.pay_checked_icon : R.mipmap.pay_check_icon);
        });
        // The row is hidden only while Base_Debug is "1"; the icon is still set so it matches the
        // current flag whenever the row is shown again.
        binding.rlGame.setVisibility(ApiUrlPath.Base_Debug.equals("1") ? View.GONE : View.VISIBLE);
        binding.ivGame.setImageResource(ApiUrlPath.isLocalGame ? R.mipmap.pay_checked_icon : R.mipmap.pay_check_icon);
    }

    private void initSpinner() {
        // Environment switch is only shown in debug builds
        if (BaseApplication.getInstance().issDebug()) {
            viewDataBinding.spinner.setVisibility(View.VISIBLE);
            // Spinner positions 0 to 3 match Base_Debug values "0" to "3", and any other value
            // falls back to position 0.
            if (ApiUrlPath.Base_Debug.equals("1")) {
                viewDataBinding.spinner.setSelection(1, true);
            } else if (ApiUrlPath.Base_Debug.equals("2")) {
                viewDataBinding.spinner.setSelection(2, true);
            } else if (ApiUrlPath.Base_Debug.equals("3")) {
                viewDataBinding.spinner.setSelection(3, true);
            } else {
                viewDataBinding.spinner.setSelection(0, true);
            }
        } else {
            viewDataBinding.spinner.setVisibility(View.GONE);
        }
        // The listener is attached even when the spinner is hidden, but a user can only pick an
        // item while it is visible in debug builds.
        viewDataBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each position sets the base URL and the matching Base_Debug code. For example,
                // picking position 3 stores "3", so initSpinner selects position 3 again the next
                // time the screen opens.
                switch (i) {
                    case 0:
                        ApiUrlPath.Base_Url = "http://192.168.1.215:18081";
                        ApiUrlPath.Base_Debug = "0";
                        break;
                    case 1:
                        ApiUrlPath.Base_Url = "https://api-service.example";
                        ApiUrlPath.Base_Debug = "1";
                        break;
                    case 2:
                        ApiUrlPath.Base_Url = "http://192.168.1.24:18081";
                        ApiUrlPath.Base_Debug = "2";
                        break;
                    case 3:
                        ApiUrlPath.Base_Url = "https://pre-api-service.example";
                        ApiUrlPath.Base_Debug = "3";
                        break;
                }
                // EasyHttp is set up again with the chosen URL and fixed 15000 ms read, write and
                // connect timeouts. For a position outside 0 to 3 the old URL is kept but still
                // re-applied.
                EasyHttp.getInstance().setBaseUrl(ApiUrlPath.Base_Url) //设置请求URL前缀
                        .setReadTimeOut(1000 * 15)//全局的读超时时间
                        .setWriteTimeOut(1000 * 15)//全局的写超时时间
                        .setConnectTimeout(1000 * 15)//全局的连接超时时间
                        .setRetryCount(1)//超时重连次数
                        .setCacheDiskConverter(new GsonDiskConverter())
                        .setCacheMode(CacheMode.DEFAULT);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initView() {
        initGame();
        initSpinner();
        binding.lyHeadView.initHeadData(this, "设置");
        // The logout row is shown only while a login is detected; passing false appears to check
        // without prompting, unlike the true passed in initKycView.
        if (!LoginUtils.isIfLogin(EasyHttp.getContext(), false)) {
            binding.tvLogout.setVisibility(View.GONE);
        } else {
            binding.tvLogout.setVisibility(View.VISIBLE);
        }

        // When system notifications are off, the stored notify_mode is forced to false and the
        // field keeps its default false. Otherwise the field reads the stored value, defaulting to
        // true.
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            MmkvHelper.getInstance().getMmkv().encode("notify_mode", false);
        } else {
            notify_mode = MmkvHelper.getInstance().getMmkv().decodeBool("notify_mode", true);
        }
        initKycView();
        binding.tvUpdateVersion.setText("v" + Tools.getVersionName(EasyHttp.getContext()));
        // The cache label shows the size measured on open; the clear handler later overwrites it
        // with a fixed zero label instead of measuring again.
        binding.tvCache.setText(CacheDataManager.INSTANCE.getTotalCacheSize(getContextActivity()));
        youth_mode = MmkvHelper.getInstance().getMmkv().decodeBool("youth_mode", false);
        initClick();
    }

    private void initClick() {
        binding.tvLogout.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) return;
            showLogoutDialog();
        });
        binding.tvGameManager.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) return;
            startActivity(new Intent(this, GameManagerActivity.class));
        });
        binding.rlyUpdate.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) return;
            queryNewVersion();
        });
        binding.rlyCache.setOnClickListener(v -> {
            CacheDataManager.INSTANCE.clearAllCache(this);
            DToastX.showX(this, "成功清除缓存");
            // Because the label is set by hand, it can differ from the real size until the screen
            // is opened again.
            binding.tvCache.setText("0KB");
        });
        binding.tvUserXieyi.setOnClickListener(v -> ARouter.getInstance().build("/main/Web").withString("url", ApiUrlPath.Agreement).withString("title", "用户协议").navigation());
        binding.tvYisiXieyi.setOnClickListener(v -> ARouter.getInstance().build("/main/Web").withString("url", ApiUrlPath.Privacy).withString("title", "隐私协议").navigation());
        // Five taps within two seconds show the channel name
        binding.lyContent.setOnClickListener(v -> {
            // mHints works as a sliding window of the last five tap times: each tap shifts it left
            // by one and writes the current uptime into the last slot.
            System.arraycopy(mHints, 1, mHints, 0, mHints.length - 1);    //实现左移，然后最后一个位置更新距离开机的时间
            mHints[mHints.length - 1] = SystemClock.uptimeMillis();
            // The channel name shows only when the oldest of the five stored taps is at most 2000
            // ms old. For example, taps at 1000, 1400, 1800, 2200 and 2600 ms give 2600 - 1000 =
            // 1600, so the toast appears.
            if (SystemClock.uptimeMillis() - mHints[0] <= 2000) {
                String s = "渠道号：" + DeviceIdUtil.getChannelName(EasyHttp.getContext());
                DToastX.showX(EasyHttp.getContext(), s);
            }
        });
    }

    /**
     * The array length sets how many taps the channel gesture needs; changing it changes the tap
     * count but not the 2000 ms window.
     */
    final long[] mHints = new long[5];

    private void initKycView() {
        UserDataViewModel userDataViewModel = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        // The label comes from the "userInfo" object cached in MMKV, and a missing object shows
        // the unverified text.
        binding.tvGameKyc.setText((userDataViewModel != null && userDataViewModel.isKyc == 1) ? "已经实名认证" : "实名认证");
        binding.tvGameKyc.setOnClickListener(v -> {
            // The click needs a login first; with the true flag the helper handles the
            // not-logged-in case and the handler stops there.
            if (!LoginUtils.isOneClickLogin(this, true))
                return;
            UserDataViewModel currentUser = LoginUtils.getUserLocalData();
            // The user is read again at click time, and only an explicit isKyc of 0 opens
            // verification. A null user or any other value shows the already-verified toast.
            if (currentUser != null && currentUser.isKyc == 0) {
                startActivity(new Intent(this, KycActivity.class));
            } else {
                DToastX.showX(this, "已经实名认证！");
            }
        });
    }

    private void startUpdate(UpdateData updateData) {
        // The update is not forced, shows a notification while downloading and opens the installer
        // when the download completes.
        configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true).setJumpInstallPage(true) //下载完成自动跳动安装页面
                .setDialogImage(R.drawable.update_dialog_bg)             //dialog 顶部图片
                .setDialogProgressBarColor(ContextCompat.getColor(EasyHttp.getContext(), R.color.main_color_355adb))   //进度条颜色
                .setDialogButtonTextColor(Color.WHITE)                  //按钮文字颜色
                .setShowNotification(true)             //显示下载通知栏
                .setShowBgdToast(false)               //设置是否在后台下载时弹出吐司
                .setForcedUpgrade(false)               //取消强制更新
                .setButtonClickListener(id -> {
                });
        String des = updateData.des;
        // The APK name is fixed, so each download is saved under the same file name, and
        // download() starts the flow using the server's version code, name and description.
        manager = DownloadManager.getInstance(this);
        manager.setApkName("demo_app.apk")
                .setApkUrl(updateData.downloadUrl)
                .setSmallIcon(R.drawable.common_log_x)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(updateData.versionCode)
                .setApkVersionName(updateData.versionName)
                .setApkDescription(des)
                .download();
    }

    private void showLogoutDialog() {
        // Only the second callback, the confirm action, runs logOutData.
        DialogUtils.showDialog(this, binding.lyContent, "", "退出登录后将无法及时接收比赛消息，确定退出登录吗？", "", "", () -> {

        }, () -> {
            logOutData();
        });
    }

    void logOutData() {
        // The request shares its cache key, the class simple name, with queryNewVersion.
        EasyHttp.post("/login/logout")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null))
                .cacheKey(this.getClass().getSimpleName())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // Even when the server request fails, the token is cleared, the logout
                        // event is sent and the screen closes, so the user is always logged out on
                        // this device.
                        DToastX.showX(getContextActivity(), e.getMessage());
                        LoginUtils.clearToken();
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("logout", "logout"));
                        finish();
                    }

                    @Override
                    public void onSuccess(String baseModel) {
                        LoginUtils.clearToken();
                        // The "logout" event lets other EventBus subscribers react before this
                        // screen finishes.
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("logout", "logout"));
                        DToastX.showX(SettingActivity.this, "已经退出登录！");
                        finish();
                    }
                });
    }

    void queryNewVersion() {

        EasyHttp.post("/user/checkVersion")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null))
                .execute(new SimpleCallBack<UpdateData>() {

                    @Override
                    public void onError(ApiException e) {
                        // Every error, including network failures, is shown as the "already latest
                        // version" toast.
                        DToastX.showX(getContextActivity(), "当前已是最新版本");
                    }

                    @Override
                    public void onSuccess(UpdateData updateData) {
                        // A null result does nothing; a non-null result is passed straight to
                        // startUpdate, which starts the download flow.
                        if (updateData != null) {
                            startUpdate(updateData);
                        }
                    }
                });
    }

    @Override
    public void timeReceiver() {

    }
}
