/*
 * Builds share requests for WeChat and for the QQ SDK, using the app ids held in GlobalData. The
 * WeChat paths (shareWeb, sharePic) first get an API object from wxApi. That method returns null,
 * after a toast, when WeChat is not installed, and the share then stops without sending anything.
 * Otherwise the path attaches a small JPEG thumbnail and passes the message to send, which picks
 * chat or moments. The QQ paths create a Tencent instance on each call and fill a Bundle with the
 * SDK keys declared below. saveScreenShot first writes the bitmap to a file, because the QQ image
 * share takes a local path. In every method, type 1 means moments or QZone and any other value
 * means chat or QQ.
 */
package com.jaldavan.main.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import com.jaldavan.common.api.GlobalData;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Sharing to WeChat (type 0 chat, 1 moments) and to QQ (type 0 QQ, 1 QZone).
 */
public class ShareUtils {
    /**
     * Thumbnails are scaled to a 150 x 150 square, so the source's aspect ratio is not kept.
     */
    private static final int THUMB_SIZE = 150;

    // Share bundle keys and values of the QQ SDK (QQShare / QzoneShare).
    private static final String QQ_KEY_TYPE = "req_type";
    /**
     * Used as the request type for the QQ web-link share in shareToQQAndQQZone.
     */
    private static final int QQ_TYPE_DEFAULT = 1;
    /**
     * Used as the request type for the local-image share in saveScreenShot.
     */
    private static final int QQ_TYPE_IMAGE = 5;
    /**
     * Used as the request type for the QZone share, which sends its image URLs as a list.
     */
    private static final int QZONE_TYPE_IMAGE_TEXT = 1;
    private static final String QQ_KEY_TITLE = "title";
    private static final String QQ_KEY_SUMMARY = "summary";
    private static final String QQ_KEY_TARGET_URL = "targetUrl";
    private static final String QQ_KEY_IMAGE_URL = "imageUrl";
    private static final String QQ_KEY_IMAGE_LOCAL_URL = "imageLocalUrl";
    private static final String QQ_KEY_EXT_INT = "cflag";
    /**
     * Put under QQ_KEY_EXT_INT only when saveScreenShot is called with type 1.
     */
    private static final int QQ_FLAG_QZONE_AUTO_OPEN = 1;

    /**
     * A web page to WeChat; thumb may be null.
     */
    public static void shareWeb(Context context, String url, String title, String desc, Bitmap thumb, int type) {
        IWXAPI api = wxApi(context);
        if (api == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            // With no thumbnail the message is sent without thumbData.
            msg.thumbData = thumbData(thumb);
        }
        send(api, "webpage", msg, type);
    }

    /**
     * A picture to WeChat.
     */
    public static void sharePic(Context context, Bitmap bitmap, int type) {
        IWXAPI api = wxApi(context);
        // A null bitmap ends the call here, before a WXImageObject is built from it.
        if (api == null || bitmap == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumbData(bitmap);
        send(api, "img", msg, type);
    }

    /**
     * A web page to QQ (type 0) or QZone (type 1); the result goes to listener.
     */
    public static void shareToQQAndQQZone(Activity activity, String url, String title, String desc, String imageUrl, IUiListener listener, int type) {
        Tencent tencent = Tencent.createInstance(GlobalData.APP_QQ_ID, activity.getApplicationContext());
        Bundle params = new Bundle();
        params.putString(QQ_KEY_TITLE, title);
        params.putString(QQ_KEY_SUMMARY, desc);
        params.putString(QQ_KEY_TARGET_URL, url);
        // Only 1 selects QZone; 0, 2 or any other value goes to the QQ branch.
        if (type == 1) {
            params.putInt(QQ_KEY_TYPE, QZONE_TYPE_IMAGE_TEXT);
            ArrayList<String> images = new ArrayList<>();
            // A null imageUrl still produces a list, just an empty one, so QZone always receives
            // the key.
            if (imageUrl != null) {
                images.add(imageUrl);
            }
            params.putStringArrayList(QQ_KEY_IMAGE_URL, images);
            tencent.shareToQzone(activity, params, listener);
        } else {
            params.putInt(QQ_KEY_TYPE, QQ_TYPE_DEFAULT);
            params.putString(QQ_KEY_IMAGE_URL, imageUrl);
            tencent.shareToQQ(activity, params, listener);
        }
    }

    /**
     * Saves bitmap as a JPEG on external storage and shares that file to QQ (type 0) or, opening
     * QZone, type 1. A failed save is reported to listener.onError.
     */
    public static void saveScreenShot(Bitmap bitmap, Activity activity, IUiListener listener, int type) {
        // The name carries the current milliseconds, so repeated shares write new files instead of
        // overwriting one.
        File file = new File(Environment.getExternalStorageDirectory(), "share_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The listener is optional here; a failed save returns before any QQ call is made.
            if (listener != null) {
                listener.onError(new UiError(-1, "保存图片失败", e.getMessage()));
            }
            return;
        }
        Tencent tencent = Tencent.createInstance(GlobalData.APP_QQ_ID, activity.getApplicationContext());
        Bundle params = new Bundle();
        // The QQ image share needs the absolute path of the saved file, not a URL.
        params.putInt(QQ_KEY_TYPE, QQ_TYPE_IMAGE);
        params.putString(QQ_KEY_IMAGE_LOCAL_URL, file.getAbsolutePath());
        if (type == 1) {
            params.putInt(QQ_KEY_EXT_INT, QQ_FLAG_QZONE_AUTO_OPEN);
        }
        tencent.shareToQQ(activity, params, listener);
    }

    /**
     * The WeChat API registered with the app id, or null (with a toast) when WeChat is missing.
     */
    private static IWXAPI wxApi(Context context) {
        // Passing true asks the SDK to check the app signature; registration follows only after
        // the install check succeeds.
        IWXAPI api = WXAPIFactory.createWXAPI(context, GlobalData.APP_ID, true);
        if (!api.isWXAppInstalled()) {
            DToastX.showX(context, "您还没有安装微信");
            return null;
        }
        api.registerApp(GlobalData.APP_ID);
        return api;
    }

    private static void send(IWXAPI api, String kind, WXMediaMessage msg, int type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is the kind ("webpage" or "img") followed by the current milliseconds, which
        // gives each request a distinct transaction id that the WeChat SDK returns in its
        // response.
        req.transaction = kind + System.currentTimeMillis();
        req.message = msg;
        // Type 1 posts to moments (timeline); any other value, 0 or 2 alike, posts to a chat
        // session.
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * A small JPEG of bitmap for the message card (WeChat wants it under 32 KB).
     */
    private static byte[] thumbData(Bitmap bitmap) {
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        // When the bitmap is already 150 x 150, createScaledBitmap may return the same object, and
        // recycling it would destroy the caller's bitmap.
        if (thumb != bitmap) {
            thumb.recycle();
        }
        return out.toByteArray();
    }
}
