/*
 * Shows a full-screen bottom share sheet and wires its five buttons to sharing through ShareUtils,
 * copying text, saving to the gallery, or opening an image dialog. Build it with newInstance, then
 * call showBuyPop for a web-page share described by a ShareModel, or showBuyPopBitmap for a ready
 * bitmap. Each show rebinds the click handlers on the one inflated view, so the latest call's
 * model and callbacks win. WeChat shares load a thumbnail with Glide first and only send if the
 * popup is still showing when the load settles. Saving to storage goes through an XXPermissions
 * check that may finish after the sheet has closed.
 */
package com.jaldavan.main.views;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.utils.DeviceIdUtil;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.ShareModel;
import com.jaldavan.main.dialog.DialogBitmapShare;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.ShareUtils;
import com.jaldavan.main.utils.UtilUI;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 分享弹框
 **/
public class SharePop {
    private static SharePop instance;
    PopupWindow pop;
    Activity context;

    private View remarkView;

    /**
     * Builds a new popup on every call and stores it in the static field, replacing any earlier
     * one.
     */
    public static SharePop newInstance(Activity context) {
        instance = new SharePop(context);
        return instance;
    }

    SharePop(Activity context) {
        this.context = context;
        initPopDataView();
    }


    public void initPopDataView() {
        remarkView = LayoutInflater.from(context).inflate(R.layout.main_pop_share, null);
        // The popup covers the whole screen, so taps outside the visible sheet land on the content
        // layout below rather than outside the window. Outside-touch handling is therefore
        // disabled.
        pop = new PopupWindow(remarkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setAnimationStyle(R.style.main_Dialog_Animation);
        pop.setFocusable(false);
        pop.setOutsideTouchable(false);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //弹框空余的地方关闭
        RelativeLayout rly_content = remarkView.findViewById(R.id.rly_dialog_content);
        rly_content.setOnClickListener(v -> {
            dismissDialog();
        });
    }
    /**
     * Builds the fallback share text: three promotional lines, then the download URL with this
     * device's channel code appended as the channelcode query parameter.
     */
    private String initCopyLink() {
        StringBuffer str = new StringBuffer();
        str.append("斗兽棋，让你体验不一样的斗兽棋\n").
                append("翻翻乐，现金红包等你翻\n").
                append("在线真人匹配，来寻找你的小哥哥小姐姐吧")
                .append(ApiUrlPath.DolwnAppUrl + "?channelcode=" + DeviceIdUtil.getChannel(context));

        return str.toString();
    }
    /**
     * Shows the sheet at the bottom, then binds the buttons. Because setOnClickListener replaces
     * any earlier listener, handlers from a previous show are overwritten. onShareClickListener
     * fires before a WeChat thumbnail starts loading and onLoadPicListener after the load settles,
     * so the caller can bracket a progress indicator. The copy-link button does not close the
     * sheet, but the other buttons do.
     */
    public void showBuyPop(View view, ShareModel shareModel, SharePop.OnShareClickListener onShareClickListener, SharePop.OnLoadPicListener onLoadPicListener, IUiListener listener) {
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        LinearLayout mShareWX = remarkView.findViewById(R.id.ly_wchat_log);
        LinearLayout mShareMen = remarkView.findViewById(R.id.ly_wchat_circle);
        LinearLayout mShareQQ = remarkView.findViewById(R.id.ly_qq_log);
        LinearLayout mShareLink = remarkView.findViewById(R.id.ly_copy_link);
        LinearLayout mSharePhoto = remarkView.findViewById(R.id.ly_cave_photo);
        mSharePhoto.setOnClickListener(view1 -> {
            // Every handler first drops clicks that DoubleClickUtils flags as repeats, then
            // returns early if the activity reference is null.
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (context == null) {
                return;
            }
            // Closes the sheet before opening the image dialog, so the two are never stacked.
            dismissDialog();
            showBitmpDialog();

        });
        mShareLink.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (context == null) {
                return;
            }
            // Generates the link text only once; the result is written back into shareModel, so
            // later copies and any other holder of the same model see the filled value.
            if(TextUtils.isEmpty(shareModel.shareLink)){
                shareModel.shareLink = initCopyLink();
            }
            UtilUI.copyWord(shareModel.shareLink, "链接复制成功！");
        });
        mShareQQ.setOnClickListener(view1 -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (context == null) {
                return;
            }
            // isQQClientAvailable shows its own toast when QQ is missing, so this branch returns
            // without further feedback.
            if (!isQQClientAvailable()) {
                return;
            }
            ShareUtils.shareToQQAndQQZone(context, shareModel.shareUrl, shareModel.shareTitle, shareModel.shareDesc, shareModel.shareImageUrl, listener, 0);
            dismissDialog();
            MobclickAgent.onEvent(context, "match_info_share_QQ");

        });
        mShareWX.setOnClickListener(view1 -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (context == null) {
                return;
            }
            if (!isHaveWx()) {
                return;
            }
            // Notifies the caller before the asynchronous image load so it can show loading state.
            onShareClickListener.onShareClick();
            Glide.with(context).asBitmap().load(shareModel.shareImageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // If the sheet was dismissed while the image loaded, the share is dropped and
                    // onLoadFinish is not called.
                    if (!pop.isShowing()) {
                        return;
                    }
                    dismissDialog();
                    onLoadPicListener.onLoadFinish();
                    // Scene 0 goes with the chat button here and 1 with the moments button below,
                    // matching the WXSceneSession and WXSceneTimeline events that showBuyPopBitmap
                    // logs for the same values.
                    ShareUtils.shareWeb(context
                            , shareModel.shareUrl
                            , shareModel.shareTitle
                            , shareModel.shareDesc
                            , resource
                            , 0);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (!pop.isShowing()) {
                        return;
                    }
                    dismissDialog();
                    onLoadPicListener.onLoadFinish();
                    // When the thumbnail fails to load, a bundled mipmap is decoded and used
                    // instead, so the share still goes out.
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.notify_type_bisai);
                    ShareUtils.shareWeb(context
                            , shareModel.shareUrl
                            , shareModel.shareTitle
                            , shareModel.shareDesc
                            , bitmap
                            , 0);
                }
            });
        });
        // Same flow as the chat button above, but every sharing call passes scene 1.
        mShareMen.setOnClickListener(view1 -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (context == null) {
                return;
            }
            if (!isHaveWx()) {
                return;
            }
            onShareClickListener.onShareClick();
            Glide.with(context).asBitmap().load(shareModel.shareImageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (!pop.isShowing()) {
                        return;
                    }
                    dismissDialog();
                    onLoadPicListener.onLoadFinish();
                    ShareUtils.shareWeb(context
                            , shareModel.shareUrl
                            , shareModel.shareTitle
                            , shareModel.shareDesc
                            , resource
                            , 1);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (!pop.isShowing()) {
                        return;
                    }
                    dismissDialog();
                    onLoadPicListener.onLoadFinish();
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.notify_type_bisai);
                    ShareUtils.shareWeb(context
                            , shareModel.shareUrl
                            , shareModel.shareTitle
                            , shareModel.shareDesc
                            , bitmap
                            , 1);
                }
            });
        });

    }
    private void showBitmpDialog() {
        DialogBitmapShare dialog = new DialogBitmapShare(context);
        dialog.show();
    }


    /**
     * 判断微信是否安装
     *
     * @return
     */
    public boolean isHaveWx() {
        // Creates a WeChat API object only to ask whether the app is installed; when it is not, it
        // shows a toast and returns false.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        if (!msgApi.isWXAppInstalled()) {
            DToastX.showX(context, "您还没有安装微信");
            return false;
        } else {
            return true;
        }
    }

    public boolean isQQClientAvailable() {
        final PackageManager packageManager = context.getPackageManager();
        // Scans every installed package for the QQ package name and returns on the first match. A
        // null list counts as not installed and falls through to the toast.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        DToastX.showX(context, "请先安装QQ，再登录");
        return false;
    }

    /**
     * Variant for sharing a finished bitmap. It dims the activity background to 0.2 alpha and
     * registers a dismiss listener that restores it to 1, so every way of closing the sheet,
     * including a tap on the empty area, removes the dim. That listener stays attached to the
     * popup for later shows.
     */
    public void showBuyPopBitmap(View view, Bitmap shareBit, IUiListener listener) {
        UtilUI.setBackgroundAlpha(context, 0.2f);
        pop.setOnDismissListener(() -> UtilUI.setBackgroundAlpha(context, 1f));
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        LinearLayout mShareWX = remarkView.findViewById(R.id.ly_wchat_log);
        LinearLayout mShareMen = remarkView.findViewById(R.id.ly_wchat_circle);
        LinearLayout mShareQQ = remarkView.findViewById(R.id.ly_qq_log);
        LinearLayout mShareLink = remarkView.findViewById(R.id.ly_copy_link);
        LinearLayout mSharePhoto = remarkView.findViewById(R.id.ly_cave_photo);
        // The save-photo entry is forced visible in this mode.
        mSharePhoto.setVisibility(View.VISIBLE);


        mShareQQ.setOnClickListener(view1 -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Mode 0 shares the bitmap to QQ; the copy-link button below reuses the same call with
            // mode 1, logged as the QQ Zone event.
            ShareUtils.saveScreenShot(shareBit, context, listener, 0);
            dismissDialog();
            MobclickAgent.onEvent(context, "match_report_share_QQ");

        });
        // In bitmap mode the copy-link slot does not copy anything; it shares the image through
        // saveScreenShot with mode 1.
        mShareLink.setOnClickListener(view1 -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            ShareUtils.saveScreenShot(shareBit, context, listener, 1);
            dismissDialog();
            MobclickAgent.onEvent(context, "match_report_share_QQZone");

        });
        mShareWX.setOnClickListener(view1 -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Scene 0 sends to a WeChat chat and scene 1, on the moments button, to the timeline,
            // as the logged event names show.
            ShareUtils.sharePic(context, shareBit, 0);
            dismissDialog();
            MobclickAgent.onEvent(context, "match_report_share_WXSceneSession");

        });
        mShareMen.setOnClickListener(view1 -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            ShareUtils.sharePic(context, shareBit, 1);
            dismissDialog();
            MobclickAgent.onEvent(context, "match_report_share_WXSceneTimeline");

        });
        mSharePhoto.setOnClickListener(view1 -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The permission prompt can finish after the sheet has already closed; in that case
            // the save runs later from the permission callback.
            checkPermissions(shareBit);
            dismissDialog();
        });
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to the external storage root, named with a
     * yyyyMMddHHmmss timestamp plus ".JPEG". Two saves in the same second share a name, so the
     * second overwrites the first. Any exception shows the failure toast.
     */
    private void saveScreenShot(Bitmap shareBit) {
        String dirPath = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String str = simpleDateFormat.format(date);
        File file = new File(dirPath, str + ".JPEG");
        try {
            OutputStream outputStream = new FileOutputStream(file);
            shareBit.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            DToastX.showX(context, "保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            DToastX.showX(context, "保存失败");
        }
    }

    void checkPermissions(Bitmap shareBit) {
        // The fast path checks only camera and read access, while the request path below also asks
        // for write access.
        if (XXPermissions.isHasPermission(context, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveScreenShot(shareBit);
        } else {
            XXPermissions.with(context)
                    // 申请多个权限
                    .constantRequest()
                    .permission(Manifest.permission.CAMERA,//摄像头
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            // Saves only when every requested permission was granted; a partial
                            // grant does nothing.
                            if (all) {
                                saveScreenShot(shareBit);
                            }

                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            if (quick) {
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.gotoPermissionSettings(context);
                            }
                        }
                    });
        }
    }


    public boolean isShowing() {
        return pop.isShowing();
    }

    public void dismissDialog() {
        if (pop != null) {
            pop.dismiss();
        }
    }

    /**
     * Invoked when a WeChat share is tapped, before its thumbnail load begins.
     */
    public interface OnShareClickListener {
        void onShareClick();
    }

    /**
     * Invoked once the thumbnail load succeeds or fails, but only while the sheet is still
     * showing.
     */
    public interface OnLoadPicListener {
        void onLoadFinish();
    }

}
