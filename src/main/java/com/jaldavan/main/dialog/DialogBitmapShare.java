/*
 * Builds an invite card and shares it as an image. On creation it shows the cached invite code and
 * draws a QR code of the share URL, which carries that code and the channel. Tapping WeChat
 * friend, WeChat moments or QQ renders the card layout to a bitmap. WeChat shares at once and
 * closes the dialog. QQ first checks storage and camera permissions, then hands the bitmap to
 * ShareUtils.saveScreenShot along with an IUiListener. That listener is the caller's own if one
 * was passed in, otherwise a do-nothing one.
 */
package com.jaldavan.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavan.base.base.AppManager;
import com.jaldavan.common.utils.DeviceIdUtil;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.DeviceResultBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.ShareUtils;
import com.jaldavan.main.utils.ZXingUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.List;

public class DialogBitmapShare extends Dialog implements View.OnClickListener {
    TextView tvCode, tvShareAlert;
    ImageView imageView;
    /**
     * This holds the last rendered card and is overwritten on each share tap.
     */
    Bitmap bitmap;
    IUiListener mIUiListener;
    LinearLayout lyImgContent;
    public DialogBitmapShare(@NonNull Context context) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main_dialog_share_bitmap);
        setCanceledOnTouchOutside(true);
        initView();
    }

    /**
     * The listener receives the QQ share outcome. The other constructor leaves it null, and a
     * do-nothing listener replaces it at save time.
     */
    public DialogBitmapShare(@NonNull Context context,IUiListener listener) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main_dialog_share_bitmap);
        setCanceledOnTouchOutside(true);
        mIUiListener=listener;
        initView();
    }

    private void initView() {
        imageView = findViewById(R.id.iv_code);
        tvCode = findViewById(R.id.tv_code);
        tvShareAlert=findViewById(R.id.tv_share_alert);
        lyImgContent=findViewById(R.id.ly_code_center);
        findViewById(R.id.ly_wchat_log).setOnClickListener(this);
        findViewById(R.id.ly_wchat_circle).setOnClickListener(this);
        findViewById(R.id.ly_qq_log).setOnClickListener(this);
        DeviceResultBean resultData = LoginUtils.getDeviceResultData();
        // The invite remark is set only when device data is cached; otherwise the layout's own
        // text stays.
        if(resultData !=null){
            tvShareAlert.setText(resultData.inviteUserDayReamrk);
        }
        initData();
    }

    private void initData() {
        UserDataViewModel userLocalData = LoginUtils.getUserLocalData();
        // When no user is logged in, this placeholder is shown as the code and is also put into
        // the QR URL.
        String code="请先登录";
        if(userLocalData !=null){
            code=userLocalData.inviteCode;
        }
        tvCode.setText(code);
        DeviceResultBean resultData = LoginUtils.getDeviceResultData();
        // Without device data no QR image is drawn, and the image view stays empty.
        if(resultData ==null){
            return;
        }
        // The URL is shareDownUrl + "?code=" + code + "&channelcode=" + channel, encoded as a
        // 600x600 QR bitmap.
        String url=resultData.shareDownUrl+"?code="+code+"&channelcode="+ DeviceIdUtil.getChannel(getContext());
        Bitmap bitmap = ZXingUtils.createQRImage(url, 600, 600, null);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ly_wchat_log) {
            //微信好友
            showBuyPopBitmap(0);

        } else if (v.getId() == R.id.ly_wchat_circle) {
            //微信朋友圈
            showBuyPopBitmap(1);
        } else if (v.getId() == R.id.ly_qq_log) {
            //qq
            showBuyPopBitmap( 2);

        }

    }

    public void showBuyPopBitmap(int shareType) {
        bitmap = createCard(lyImgContent);
        // A null render means the card could not be drawn yet, so the user is asked to wait
        // instead of sharing an empty image.
        if (bitmap == null) {
            DToastX.showX(getContext(),"请等待图片加载完成再分享");
            return;
        }

        // For WeChat, shareType passes straight through as the ShareUtils scene (0 for friend, 1
        // for moments). For QQ the dialog is not dismissed here; saveScreenShot closes it once
        // permissions allow.
        switch (shareType) {
            case 0:
                //微信好友
                ShareUtils.sharePic(getContext(), bitmap, 0);
                dismiss();
                break;
            case 1:
                //微信朋友圈
                ShareUtils.sharePic(getContext(), bitmap, 1);
                dismiss();
                break;
            case 2:
                //qq
                checkPermissions(bitmap);
                break;
            default:
                break;
        }

    }

    private IUiListener initUiListener() {
        return new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        };
    }

    void checkPermissions(Bitmap bitmap) {
        final Activity activity = AppManager.getInstance().currentActivity();

        boolean isHasPermission = XXPermissions.isHasPermission(activity, Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE);
        // When permission is already held, the card is saved at once. Otherwise it is saved only
        // if all requested permissions are granted. A permanent denial opens the app's permission
        // settings. In the other cases the dialog stays open.
        if (isHasPermission) {
            saveScreenShot(bitmap);
        } else {
            XXPermissions.with(activity)
                    .constantRequest()
                    .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            if (all) {
                                //所有权限都已授予
                                saveScreenShot(bitmap);

                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            if (never) {
                                //拒绝后勾选了在也不提示
                                XXPermissions.gotoPermissionSettings(getContext());
                            }
                        }
                    });
        }
    }

    private void saveScreenShot(Bitmap bitmap) {
        // A do-nothing listener is created lazily, so ShareUtils never receives null.
        if(mIUiListener==null){
           mIUiListener= initUiListener();
        }
        ShareUtils.saveScreenShot(bitmap,AppManager.getInstance().currentActivity(),mIUiListener,0);

        dismiss();
    }

    /**
     * 创建一张图片
     */

    public static Bitmap createCard(View view) {
        // Measuring with UNSPECIFIED lets the view take its own wanted size whatever its parent
        // allows. It is then laid out at the origin so the drawing cache can be built at that
        // size. The cache can be null, for example when the view measures zero, which callers
        // treat as not ready.
        view.setDrawingCacheEnabled(true);
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        view.measure(measureSpec, measureSpec);
        // 左，上，右，下四个参数定义了view的位置
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        view.getContentDescription();
        return bitmap;
    }
}
