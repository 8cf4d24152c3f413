/*
 * Displays one remote image with pinch-zoom and lets the user save it to the device. newInstance
 * passes the URL under imgUrl. On first visibility the lazy base class triggers initData, which
 * reads the URL into mImageUrl, and then initView, which binds the views, wires the download
 * button and loads the picture with Glide. The download button goes through checkPermissions to
 * startDown, which uses OkDownload to fetch the file into external storage and then registers it
 * with the media gallery. A spinner stays visible until the image loads or fails, or a download
 * finishes.
 */
package com.jaldavan.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.R;
import com.jaldavan.main.databinding.MainFragmentPicGalleryBinding;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.views.photoview.PhotoViewAttacher;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import java.io.File;
import java.util.List;

/**
 * 图片画廊
 */
public class PicGalleryFragment extends MvvmLazyFragment<MainFragmentPicGalleryBinding, IMvvmBaseViewModel> {

    /**
     * Set from the arguments before initView runs; both showPic and the download button read it.
     */
    public String mImageUrl;
    /**
     * Recycled and cleared by clearBitmap on detach. The displayed image goes straight into the
     * ImageView and is not stored here.
     */
    public Bitmap bitmap;
    private ProgressBar progressBar;
    private ImageView mImageView;
    private PhotoViewAttacher mAttacher;
    private ImageView downImg;


    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_pic_gallery;
    }

    public static PicGalleryFragment newInstance(String url) {
        PicGalleryFragment fragment = new PicGalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", url);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // initData must run before initView, because initView starts loading mImageUrl at once.
        super.onFragmentFirstVisible();
        initData();
        initView();
    }

    private void initData() {
        if (getArguments() != null) {
            mImageUrl = getArguments().getString("imgUrl");
        }
    }


    private void initView() {
        progressBar = viewDataBinding.loading;
        mImageView = viewDataBinding.image;
        downImg = viewDataBinding.btnDownImg;
        downImage();
        showPic();
    }

    private void downImage() {
        downImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermissions(mImageUrl);
            }
        });
    }

    /**
     * Skips the prompt when camera and read-storage permissions are already held. Otherwise it
     * asks for camera, write-storage and read-storage, and downloads only if every one of them is
     * granted. A permanent denial (quick is true) sends the user to the app's permission settings
     * page.
     */
    void checkPermissions(String url) {
        if (XXPermissions.isHasPermission(getActivity(), Permission.CAMERA,
                Permission.READ_EXTERNAL_STORAGE)) {
            startDown(url);
        } else {
            XXPermissions.with(getActivity())
                    .constantRequest()
                    .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            if (isAll) {
                                startDown(url);
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            if (quick) {
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.gotoPermissionSettings(getActivity());
                            }
                        }
                    });
        }
    }

    /**
     * Saves the image in the root of external storage under a name made of the current time in
     * milliseconds plus .png, so repeated saves of the same URL produce separate files. Progress
     * callbacks are limited to at most one every 100 ms.
     */
    private void startDown(String url) {
        if (StringUtils.isEmpty(url)) {
            DToastX.showX(getActivity(), "下载地址有问题");
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The application context is taken up front so that the completion callback can still
        // reach the content resolver and send the broadcast if the fragment has detached by then.
        final Context appContext = getActivity().getApplicationContext();
        final File file = new File(Environment.getExternalStorageDirectory().getPath());
        // Creates the directory if it is missing, so the download has a target folder.
        if (!file.exists()) {
            file.mkdirs();
        }
        new DownloadTask.Builder(url, file)
                .setFilename(System.currentTimeMillis() + ".png")
                .setMinIntervalMillisCallbackProcess(100)
                .build()
                .enqueue(new DownloadListener3() {
                    @Override
                    protected void started(@NonNull DownloadTask task) {

                    }

                    @Override
                    protected void completed(@NonNull DownloadTask task) {
                        progressBar.setVisibility(View.GONE);
                        if (getActivity() != null) {
                            DToastX.showX(getActivity(), "下载成功");
                        }
                        // the downloaded image file, not its parent directory
                        File savedFile = task.getFile() != null ? task.getFile() : file;
                        // Decodes the saved file and inserts a copy into the MediaStore images
                        // collection. It then broadcasts a media scan for the file itself so
                        // gallery apps pick it up.
                        MediaStore.Images.Media.insertImage(appContext.getContentResolver(),
                                BitmapFactory.decodeFile(savedFile.getAbsolutePath()), savedFile.getName(), null);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(savedFile);
                        intent.setData(uri);
                        appContext.sendBroadcast(intent);
                    }

                    @Override
                    protected void canceled(@NonNull DownloadTask task) {

                    }

                    @Override
                    protected void warn(@NonNull DownloadTask task) {

                    }

                    @Override
                    protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                        progressBar.setVisibility(View.GONE);
                        // On failure the spinner is hidden and a toast is shown; no retry is made
                        // here.
                        DToastX.showX(getActivity(), "下载失败");
                    }

                    @Override
                    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

                    }

                    @Override
                    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {

                    }

                    @Override
                    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

                    }
                });
    }


    /**
     * Loads the URL as a Bitmap so it can be handed to PhotoViewAttacher, which adds zoom gestures
     * to the ImageView once the bitmap is set.
     */
    public void showPic() {
        Glide.with(getActivity())
                .asBitmap()
                .load(mImageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        progressBar.setVisibility(View.GONE);
                        mImageView.setImageBitmap(resource);
                        // The attacher is created only after the bitmap is in place. A single tap
                        // on the image finishes the host activity, which closes the gallery.
                        mAttacher = new PhotoViewAttacher(mImageView);
                        mAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                            @Override
                            public void onViewTap(View view, float x, float y) {
                                getActivity().finish();
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure only the spinner is hidden, and the ImageView stays empty.
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }


    @Override
    public void onDetach() {
        super.onDetach();
        clearBitmap();
    }

    /**
     * Checks isRecycled and nulls the field afterwards, so a second call does not recycle the
     * bitmap again.
     */
    protected void clearBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onRetryBtnClick() {

    }

}
