/*
 * Shows a grid of picked photos, or a single video tile, and uploads each local file to OSS while
 * showing progress, failure or the uploaded result. While the list is below PHOTO_SIZE it keeps a
 * plus tile (type 1) at its end, and addImage and removeImage maintain that tile before refreshing
 * the whole list. On bind, executeHolder wires the clicks and picks the display from isFormAli and
 * up_state. State 1 starts an upload and sets state 2; the OSS callback then sets 3 with the URL,
 * or 4 on failure, and posts a refresh through the Handler. A failed tile can be retried or
 * deleted.
 */
package com.jaldavan.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.views.SquareImageView;
import com.jaldavan.common.views.SquareLinearLayout;
import com.jaldavan.main.bean.ImageItemBean;
import com.jaldavan.main.manager.OssManager;
import com.jaldavan.main.ui.PicGalleryActivity;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.VipImageBean;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RereadGridAdapter extends BaseQuickAdapter<VipImageBean, BaseViewHolder> {

    /**
     * Item cap: 9 when resourceType is 5, otherwise 1. It is static, so each constructor call sets
     * it for every instance of this adapter.
     */
    private static int PHOTO_SIZE = 9;
    /**
     * Created on the thread that builds the adapter, so notifyAdapter runs refreshes on that
     * thread's looper even when the upload callback arrives on another thread.
     */
    Handler handler = new Handler();
    Activity activity;
    int resourceType;

    public RereadGridAdapter(Activity activity, int resourceType) {
        super(R.layout.user_item_publish_trends);
        this.activity = activity;
        this.resourceType = resourceType;
        PHOTO_SIZE = resourceType == 5 ? 9 : 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipImageBean item) {
        this.executeHolder(new MyViewHolder(helper), item);
    }

    private void turnPicGalleryActivity(ArrayList<ImageItemBean> chatItemInfoes, int position) {
        Intent intent = new Intent(getContext(), PicGalleryActivity.class);
        intent.putExtra("chatItemInfoes", chatItemInfoes);
        intent.putExtra("position", position);
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when getContext() is not an Activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    private void turnPicGalleryActivity(String picUrl) {
        Intent intent = new Intent(getContext(), PicGalleryActivity.class);
        intent.putExtra("url", picUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * 处理Item的数据
     *
     * @param viewHolder
     * @param imageBean
     */
    protected void executeHolder(final MyViewHolder viewHolder, final VipImageBean imageBean) {
        // Size and background are set first, then the listeners, then the content chosen by
        // isFormAli. The listeners capture this bind's imageBean and holder, so they act on the
        // item the row shows now.
        initImageBg(imageBean, viewHolder);
        viewHolder.ivVipRereadImage.setOnClickListener(new View.OnClickListener() {// 点击
            @Override
            public void onClick(View v) {
                // The plus tile asks for a capture through an "openTake" event with value "0". Any
                // other tile opens the gallery on its uploaded URL, and does nothing until the
                // upload has set aLiImgUrl.
                if (imageBean.type == 1) {
                    EventBus.getDefault().post(MessageValueEvenbus.getInstance("openTake", "0"));
                } else {
                    if (!TextUtils.isEmpty(imageBean.aLiImgUrl)) {
                        turnPicGalleryActivity(imageBean.aLiImgUrl);
                    }
                }
            }
        });
        viewHolder.ivfail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 再次上传阿里
                startUptoAli(viewHolder, imageBean);
            }
        });
        viewHolder.ivVipRereadDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImage(imageBean);
            }
        });
        // Items already on OSS go straight to setPhotoView; local items go through the up_state
        // display and may start uploading.
        if (imageBean.isFormAli) {
            setPhotoView(viewHolder, imageBean.aLiImgUrl, imageBean.type);
        } else {
            initUpToAliView(imageBean, viewHolder);
        }
        if (resourceType==5) {
            viewHolder.tvXiang.setText("上传照片\n（最多9张）");
        } else {
            viewHolder.tvXiang.setText("上传视频" );
        }
    }

    /**
     * 初始化图
     */
    private void initImageBg(VipImageBean imageBean, RereadGridAdapter.MyViewHolder viewHolder) {

        // Photos get setSquare(false). Video tiles get setSquare(true) and explicit 16:9 layout
        // params on both the image and the loading panel.
        if (resourceType == 5) {
            viewHolder.ivVipRereadImage.setSquare(false);
            viewHolder.llLoading.setSquare(false);
        } else {
            viewHolder.ivVipRereadImage.setSquare(true);
            viewHolder.llLoading.setSquare(true);
            initVideoHeight1(viewHolder.llLoading);
            initVideoHeight2(viewHolder.ivVipRereadImage);
        }
        // Only the plus tile shows its label and dashed frame; background 0 clears a frame that a
        // recycled row may still carry.
        if (imageBean.type == 1) {
            viewHolder.tvXiang.setVisibility(View.VISIBLE);
            viewHolder.ivVipRereadImage.setBackgroundResource(R.drawable.publish_dash_line);
        } else {
            viewHolder.tvXiang.setVisibility(View.GONE);
            viewHolder.ivVipRereadImage.setBackgroundResource(0);
        }

    }

    private void initUpToAliView(final VipImageBean imageBean, RereadGridAdapter.MyViewHolder viewHolder) {
        // Without a local path the image is cleared, so a recycled row does not keep the previous
        // item's picture.
        if (!TextUtils.isEmpty(imageBean.localFilePath)) {
            CommonBindingAdapters.loadImage(viewHolder.ivVipRereadImage, imageBean.localFilePath);
        } else {
            viewHolder.ivVipRereadImage.setImageDrawable(null);
        }
        // up_state 0 and 3 are idle or uploaded, 1 means start an upload now, 2 uploading and 4
        // failed; any other value changes no visibility.
        switch (imageBean.up_state) {
            case 0:
            case 3:
                // In this branch the delete icon shows for every non-plus tile. A video that
                // already has a URL instead hides both the image and the loading panel.
                if (resourceType == 5 || TextUtils.isEmpty(imageBean.aLiImgUrl)) {
                    viewHolder.ivVipRereadImage.setVisibility(View.VISIBLE);
                    viewHolder.llLoading.setVisibility(View.GONE);
                    viewHolder.ivVipRereadDelect.setVisibility(imageBean.type != 1 ? View.VISIBLE : View.GONE);
                } else {
                    viewHolder.llLoading.setVisibility(View.GONE);
                    viewHolder.ivVipRereadImage.setVisibility(View.GONE);
                }
                break;
            case 1:
                // startUptoAli sets up_state to 2 before uploading, so a later rebind of this item
                // lands in case 2 and does not upload again.
                startUptoAli(viewHolder, imageBean);
                break;
            case 2://上传阿里云中
                viewHolder.ivfail.setVisibility(View.GONE);
                viewHolder.llLoading.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.tvLoading.setVisibility(View.VISIBLE);
                viewHolder.ivVipRereadDelect.setVisibility(View.GONE);

                break;
            case 4:// 上传失败，可删除或重新上传
                viewHolder.ivVipRereadDelect.setVisibility(View.VISIBLE);
                viewHolder.llLoading.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.GONE);// 加载状态的progress
                viewHolder.tvLoading.setVisibility(View.GONE);
                viewHolder.ivfail.setVisibility(View.VISIBLE);//显示再次上传的图片

                break;
        }
    }

    // 添加图片
    public void addImage(VipImageBean imageBean) {
        // lastIndex is clamped to 0 so an empty list inserts at the front instead of at -1.
        int lastIndex = getData().size() - 1 < 0 ? 0 : getData().size() - 1;
        // Trace with PHOTO_SIZE 9: three photos plus the tile (size 4) insert at index 3, before
        // the tile. With eight photos plus the tile (size 9), the tile at index 8 is removed and
        // the photo is appended, leaving nine photos and no tile. With PHOTO_SIZE 1, a list
        // holding only the tile becomes just the new item.
        if (getData().size() < PHOTO_SIZE) {
            getData().add(lastIndex, imageBean);//添加到最后一项（加号）之前
        } else {
            if (getData().get(lastIndex).type == 1) {// 如果最后一个是加号，那么删除，再在最后添加
                getData().remove(lastIndex);
            }
            getData().add(imageBean);
        }
        notifyDataSetChanged();
    }

    // 删除图片
    public void removeImage(VipImageBean imageBean) {
        getData().remove(imageBean);
        int lastIndex = getData().size() - 1 < 0 ? 0 : getData().size() - 1;
        // && binds tighter than ||, and the empty check runs first, so get(lastIndex) is never
        // called on an empty list. Deleting one of nine photos leaves size 8 < 9 with a photo
        // last, so a plus tile is appended.
        if (getData().size() == 0 || getData().size() < PHOTO_SIZE && getData().get(lastIndex).type != 1) {
            // 列表为空，或未达上限且最后一个不是加号时，补一个加号
            VipImageBean imageBean1 = new VipImageBean();
            imageBean1.type = 1;
            getData().add(imageBean1);
        }
        notifyDataSetChanged();
    }

    /**
     * 开始上传阿里云
     */
    private void startUptoAli(MyViewHolder viewHolder, VipImageBean imageBean) {
        // The state and loading views are set before uploadPhoto, which may set state 4 before
        // returning when the compressed file is missing.
        imageBean.up_state = 2;
        viewHolder.ivfail.setVisibility(View.GONE);
        viewHolder.llLoading.setVisibility(View.VISIBLE);
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.tvLoading.setVisibility(View.VISIBLE);
        viewHolder.ivVipRereadDelect.setVisibility(View.GONE);
        uploadPhoto(imageBean);
    }

    /**
     * 设置图片显示
     */
    private void setPhotoView(MyViewHolder holder, String aLiImgUrl, int type) {
        // The loading panel is always hidden here. Only photo mode loads the image, with a fixed
        // suffix appended to the URL; video mode hides the image view.
        holder.llLoading.setVisibility(View.GONE);
        if (resourceType == 5) {
            holder.ivVipRereadImage.setVisibility(View.VISIBLE);
            CommonBindingAdapters.loadImage(holder.ivVipRereadImage, aLiImgUrl + "@100w");
            holder.ivVipRereadDelect.setVisibility(type != 1 ? View.VISIBLE : View.GONE);
        } else {
            holder.ivVipRereadImage.setVisibility(View.GONE);
        }
    }

    /**
     * 先压缩 图片上传阿里云
     */
    private void uploadPhoto(final VipImageBean imageBean) {
        String localFilePath = imageBean.localFilePath;
        // The compressed path only decides whether to upload. If that file is missing, nothing is
        // sent and up_state becomes 4.
        String s = UtilUI.compressImage(localFilePath);
        File file = new File(s);
        if (file.exists() && file.isFile()) {
            aliUpdateFile(imageBean);
        } else {
            imageBean.up_state = 4;
            notifyAdapter();
        }
    }

    private String initFileName() {
        return System.currentTimeMillis() + ".png";//时间戳主要是 为了避免文件名冲突覆盖。
    }

    private void notifyAdapter() {
        // Posting defers the full refresh to the handler's thread; both OSS callbacks below
        // refresh through this path.
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    private void aliUpdateFile(final VipImageBean imageBean) {
        // The object key from OssManager is stored on the bean first, so onSuccess can build the
        // URL from the same name.
        imageBean.fileName = OssManager.newInstance(activity).getFileName();
        OssManager.newInstance(activity).ossPutFile(imageBean.fileName, imageBean.localFilePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Success sets state 3 and stores a URL made by appending fileName to a fixed
                // prefix. isFormAli stays unchanged, so the rebind shows the item through
                // initUpToAliView case 3.
                imageBean.up_state = 3;
                String url = "https://uploads.example/" + imageBean.fileName;
                imageBean.aLiImgUrl = url;
                Log.d("aLiImgUrl", "aLiImgUrl==" + url);
                notifyAdapter();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Either kind of failure sets state 4, so the next bind shows the retry icon and
                // the delete button.
                imageBean.up_state = 4;
                notifyAdapter();
            }

        });
    }

    /**
     * Holds one row's views, looked up by id from the BaseViewHolder on each bind.
     */
    public class MyViewHolder {
        SquareImageView ivVipRereadImage;//上传图片
        ImageView ivVipRereadDelect;//删除
        TextView tvXiang;
        ProgressBar progressBar;
        TextView tvLoading;
        ImageView ivfail;
        SquareLinearLayout llLoading;

        public MyViewHolder(BaseViewHolder holder) {
            ivVipRereadImage = holder.findView(R.id.iv_vip_reread_image);
            ivVipRereadDelect = holder.findView(R.id.iv_vip_reread_delect);
            tvXiang = holder.findView(R.id.tv_xiang);
            progressBar = holder.findView(R.id.loading);
            tvLoading = holder.findView(R.id.tv_loading);
            ivfail = holder.findView(R.id.iv_from_chat_item_fail);
            llLoading = holder.findView(R.id.ll_loading);

        }

    }

    /**
     * 按屏宽设置16:9尺寸
     *
     * @param view
     */
    private void initVideoHeight1(ViewGroup view) {
        // Width is the screen width minus 10 dp on each side. Height divides before multiplying,
        // so a 1060 px width gives 1060 / 16 = 66, then 66 * 9 = 594 rather than 596.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int padding = DensityUtil.dip2px(activity, 10);
        layoutParams.width = DensityUtil.getScreenWidth(activity) - padding * 2;
        layoutParams.height = layoutParams.width / 16 * 9;
        view.setLayoutParams(layoutParams);
    }

    private void initVideoHeight2(View view) {
        // Same computation as initVideoHeight1, applied to the image view so it matches the
        // loading panel.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int padding = DensityUtil.dip2px(activity, 10);
        layoutParams.width = DensityUtil.getScreenWidth(activity) - padding * 2;
        layoutParams.height = layoutParams.width / 16 * 9;
        view.setLayoutParams(layoutParams);
    }

}
