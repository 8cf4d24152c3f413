/*
 * Shows a share panel and connects its rows to ShareUtils share actions. A caller builds it with
 * the constructor or with newInstance, then calls showBuyPop to share a link or showBuyPopBitmap
 * to share a ready bitmap. Both methods attach click listeners to rows of the view that
 * initPopDataView inflated once. Each row click is filtered by DoubleClickUtils, starts the share,
 * dismisses the dialog and, for every share row, logs a MobclickAgent event. Bitmap mode also
 * shows a save row, which goes through XXPermissions before writing a JPEG to external storage.
 */
package com.jaldavan.main.dialog;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.ShareModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.ShareUtils;
import com.jaldavan.main.views.SharePop;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.tencent.tauth.IUiListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DialogShare extends DialogUp {

    /**
     * Holds the dialog most recently created by newInstance; each call replaces it.
     */
    private static DialogShare instance;
    /**
     * Root of the inflated panel. Both show methods look up their rows in it, so initPopDataView
     * must have run first, which the constructor ensures.
     */
    private View remarkView;
    Activity context;

    public static DialogShare newInstance(Activity context) {
        instance = new DialogShare(context);
        return instance;
    }

    public DialogShare(Activity context) {
        super(context, R.style.upgrade_dialog);
        this.context = context;
        // setTheme, inherited from DialogUp, is applied before the content view is inflated and
        // set.
        setTheme();
        initPopDataView();
    }

    public void initPopDataView() {
        // Inflating with a null parent means the root element's layout params from the XML are not
        // applied.
        remarkView = LayoutInflater.from(context).inflate(R.layout.main_pop_share, null);
        this.setContentView(remarkView);
        RelativeLayout rlyBack = remarkView.findViewById(R.id.rly_dialog_content);
        // Tapping the backdrop area closes the panel.
        rlyBack.setOnClickListener(v -> dismissDialog());
    }

    /**
     * Calling this again replaces the row listeners, so the latest model and listeners are the
     * ones used.
     */
    public void showBuyPop(final ShareModel model,
                           final SharePop.OnShareClickListener listener,
                           final SharePop.OnLoadPicListener loadPicListener,
                           IUiListener qqListener
    ) {
        LinearLayout lyWchatLog = remarkView.findViewById(R.id.ly_wchat_log);

        LinearLayout lyWchatCircle = remarkView.findViewById(R.id.ly_wchat_circle);

        LinearLayout lyQqLog = remarkView.findViewById(R.id.ly_qq_log);

        LinearLayout lyCopyLink = remarkView.findViewById(R.id.ly_copy_link);


        //QQ空间
        lyCopyLink.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick())
                return;
            if (context == null){
                return;
            }
            ShareUtils.shareToQQAndQQZone(context,model.shareUrl,model.shareTitle,model.shareDesc,model.shareImageUrl,qqListener,1);
            dismissDialog();
            MobclickAgent.onEvent(context, "match_info_share_QQZone");
        });

        lyQqLog.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick())
                return;

            if (context == null){
                return;
            }
            ShareUtils.shareToQQAndQQZone(context,model.shareUrl,model.shareTitle,model.shareDesc,model.shareImageUrl,qqListener,0);
            dismissDialog();
            MobclickAgent.onEvent(context, "match_info_share_QQ");
        });


        lyWchatLog.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick())
                return;
            // The caller's onShareClick runs before the context check, so it fires even when the
            // share is then skipped.
            listener.onShareClick();

            if (context == null){
                return;
            }
            // The Glide load is asynchronous: the dialog is dismissed right after it starts, and
            // the share runs later when the image arrives. If the load fails, the share still goes
            // ahead with a null bitmap, and onLoadFinish is called on both paths.
            Glide.with(context).asBitmap()
                    .load(model.shareImageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            loadPicListener.onLoadFinish();
                            ShareUtils.shareWeb(context, model.shareUrl, model.shareTitle, model.shareDesc, resource, 0);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            loadPicListener.onLoadFinish();
                            ShareUtils.shareWeb(context, model.shareUrl, model.shareTitle, model.shareDesc, null, 0);
                        }
                    });
            dismissDialog();
            MobclickAgent.onEvent(context, "match_info_share_WXSceneSession");
        });


        // Same flow as the lyWchatLog row, but passes 1 to shareWeb. This row has no context null
        // check.
        lyWchatCircle.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick())
                return;
            listener.onShareClick();

            Glide.with(context).asBitmap()
                    .load(model.shareImageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            loadPicListener.onLoadFinish();
                            ShareUtils.shareWeb(context, model.shareUrl, model.shareTitle, model.shareDesc, resource, 1);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            loadPicListener.onLoadFinish();
                            ShareUtils.shareWeb(context, model.shareUrl, model.shareTitle, model.shareDesc, null, 1);
                        }
                    });
            dismissDialog();
            MobclickAgent.onEvent(context, "match_info_share_WXSceneTimeline");
        });
    }

    /**
     * Shares an image that the caller already has, so no image loading or load callback is
     * involved.
     */
    public void showBuyPopBitmap(final Bitmap bitmap, IUiListener qqListener) {
        LinearLayout lyWchatLog = remarkView.findViewById(R.id.ly_wchat_log);

        LinearLayout lyWchatCircle = remarkView.findViewById(R.id.ly_wchat_circle);

        LinearLayout lyQqLog = remarkView.findViewById(R.id.ly_qq_log);
        LinearLayout lyCopyLink = remarkView.findViewById(R.id.ly_copy_link);
        LinearLayout lyCavePhoto = remarkView.findViewById(R.id.ly_cave_photo);
        // The save row is made visible only here; showBuyPop leaves it as the layout defines it.
        lyCavePhoto.setVisibility(View.VISIBLE);


        lyQqLog.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick())
                return;

            // Calls ShareUtils.saveScreenShot, not the private saveScreenShot below. The QQ row
            // passes 0 and the lyCopyLink row passes 1.
            ShareUtils.saveScreenShot(bitmap, context, qqListener,0);
            dismissDialog();
            MobclickAgent.onEvent(context, "match_report_share_QQ");
        });

        //QQ空间
        lyCopyLink.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick())
                return;
            ShareUtils.saveScreenShot(bitmap, context, qqListener,1);
            dismissDialog();
            MobclickAgent.onEvent(context, "match_report_share_QQZone");
        });


        lyWchatLog.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick())
                return;
            // Shares the bitmap directly through ShareUtils.sharePic. This row passes 0 and the
            // lyWchatCircle row passes 1.
            ShareUtils.sharePic(context, bitmap, 0);
            dismissDialog();
            MobclickAgent.onEvent(context, "match_report_share_WXSceneSession");
        });


        lyWchatCircle.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick())
                return;
            ShareUtils.sharePic(context, bitmap, 1);
            dismissDialog();
            MobclickAgent.onEvent(context, "match_report_share_WXSceneTimeline");
        });

        lyCavePhoto.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick())
                return;
            // The permission request may finish after the dismissal on the next line. The toast
            // from saveScreenShot uses the Activity, so it still appears.
            checkPermissions(bitmap);
            dismissDialog();
        });
    }

    /**
     * 保存图片为 JEPG图片
     *
     * @param mbitmap
     */
    private void saveScreenShot(Bitmap mbitmap) {
        // Writes to the root of external storage under a name made of a 14-digit yyyyMMddHHmmss
        // timestamp plus ".JPEG". Two saves in the same second use the same name, and
        // FileOutputStream overwrites the earlier file.
        String savePath;
        File filePic;
        savePath = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String timen = format.format(date);
        try {
            filePic = new File(savePath, timen + ".JPEG");
            FileOutputStream fos = new FileOutputStream(filePic);
            // Quality 100 is the highest JPEG setting. Any exception from opening, writing or
            // closing the file lands in the catch and shows the failure toast.
            mbitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            DToastX.showX(context, "保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            DToastX.showX(context, "保存失败");
        }
    }

    //检查权限
    void checkPermissions(final Bitmap mbitmap) {
        // If the permissions are already held, it saves at once. Otherwise it asks for three
        // permissions and saves only when all of them are granted. When the denial is reported
        // with quick set to true, it opens the app's system permission settings instead.
        if (XXPermissions.isHasPermission(context, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveScreenShot(mbitmap);
        } else {
            XXPermissions.with(context).constantRequest().permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean all) {
                    if (all) {
                        saveScreenShot(mbitmap);
                    }
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    if (quick) {
                        XXPermissions.gotoPermissionSettings(context);
                    }
                }
            });
        }
    }

    public boolean isDialogShowing() {
        return isShowing();
    }

    public void dismissDialog() {
        this.dismiss();
    }

    public interface OnShareClickListener {
        void onShareClick();
    }

    public interface OnLoadPicListener {
        void onLoadFinish();
    }

}
