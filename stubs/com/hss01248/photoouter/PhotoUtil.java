// Stand-in for PhotoUtil (not served): opens the system camera or picker and hands the pictures back,
// copied to local files, through the caller's PhotoCallback. No cropping: a crop hands back the picture
// as chosen.
package com.hss01248.photoouter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.frescopicker.FrescoIniter;

/**
 * One request: built by cropAvatar / cropAvPic / multiSelect, sent by start, finished by
 * onActivityResult, which the activity must forward.
 */
public class PhotoUtil {
    private static Context sApp;
    /** The request waiting for its activity result. */
    private static PhotoUtil pending;

    private final boolean fromCamera;
    private final boolean multi;
    private final int maxCount;
    private boolean cropOval;
    private boolean needCompress;
    private int compressQuality = 90;
    private int requestCode;
    private PhotoCallback callback;

    private PhotoUtil(boolean fromCamera, boolean multi, int maxCount) {
        this.fromCamera = fromCamera;
        this.multi = multi;
        this.maxCount = maxCount;
    }

    // Kept only: files go to the calling activity's cache folder.
    public static void init(Context app, FrescoIniter initer) {
        sApp = app;
    }

    /** One picture for an avatar, from the camera (true) or the album. */
    public static PhotoUtil cropAvatar(boolean fromCamera) {
        return new PhotoUtil(fromCamera, false, 1);
    }

    /** One picture, from the camera (true) or the album. */
    public static PhotoUtil cropAvPic(boolean fromCamera) {
        return new PhotoUtil(fromCamera, false, 1);
    }

    /** Up to maxCount pictures from the album; reported through onSuccessMulti. */
    public static PhotoUtil multiSelect(int maxCount) {
        return new PhotoUtil(false, true, maxCount);
    }

    // Kept only: the oval mask belongs to a crop screen, which the stand-in doesn't have.
    public PhotoUtil setCropMuskOval() {
        this.cropOval = true;
        return this;
    }

    /** JPEG quality (0-100) of the compressed copy. */
    public PhotoUtil setCompressQuality(int quality) {
        this.compressQuality = quality;
        return this;
    }

    public PhotoUtil setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
        return this;
    }

    public void start(Activity activity, int requestCode, PhotoCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
        Intent intent;
        if (fromCamera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (multi) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        try {
            activity.startActivityForResult(intent, requestCode);
            pending = this;
        } catch (ActivityNotFoundException e) {
            callback.onFail("没有可用的应用", e, requestCode);
        }
    }

    /** Finishes the pending request with this code; other results are left alone. */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        PhotoUtil request = pending;
        if (request == null || request.requestCode != requestCode) {
            return;
        }
        pending = null;
        request.finish(activity, resultCode, data);
    }

    private void finish(Activity activity, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel(requestCode);
            return;
        }
        File dir = new File(activity.getCacheDir(), "photo");
        dir.mkdirs();
        List<String> originals = new ArrayList<>();
        List<String> compressed = new ArrayList<>();
        try {
            if (data != null && data.getClipData() != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; i < clip.getItemCount() && originals.size() < maxCount; i++) {
                    originals.add(toFile(activity, clip.getItemAt(i).getUri(), dir));
                }
            } else if (data != null && data.getData() != null) {
                originals.add(toFile(activity, data.getData(), dir));
            } else if (fromCamera && data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                // A camera asked for no output file returns a small bitmap.
                File file = newFile(dir);
                writeJpeg((Bitmap) data.getExtras().get("data"), 100, file);
                originals.add(file.getPath());
            }
            if (originals.isEmpty()) {
                callback.onFail("没有选择图片", null, requestCode);
                return;
            }
            for (String path : originals) {
                compressed.add(needCompress ? compress(path, dir) : path);
            }
        } catch (IOException e) {
            callback.onFail(e.getMessage(), e, requestCode);
            return;
        }
        if (multi) {
            callback.onSuccessMulti(originals, compressed, requestCode);
        } else {
            callback.onSuccessSingle(originals.get(0), compressed.get(0), requestCode);
        }
    }

    /** A file: URI as it is, anything else copied into dir. */
    private static String toFile(Context context, Uri uri, File dir) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = newFile(dir);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return file.getPath();
    }

    /** The picture written again as JPEG at compressQuality; the original when it can't be decoded. */
    private String compress(String path, File dir) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        File file = newFile(dir);
        writeJpeg(bitmap, compressQuality, file);
        return file.getPath();
    }

    private static void writeJpeg(Bitmap bitmap, int quality, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }

    private static File newFile(File dir) throws IOException {
        return File.createTempFile("photo_", ".jpg", dir);
    }
}
