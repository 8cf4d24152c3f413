/*
 * Renders a feed of user posts: avatar, name, text, location, relative time with like count, and
 * zero, one or up to nine images, plus avatar, more, like, message and share actions. Like, follow
 * and delete go to the server through EasyHttp with JSON bodies. On success the bean is changed in
 * place: likes re-bind the row, follows post an EventBus event and deletes remove the item. The
 * signed-in user's data, read from MMKV at construction and reloaded lazily, decides whether a
 * post is the user's own, which switches the more menu to delete and blocks self-messaging.
 */
package com.jaldavan.user.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.base.base.AppManager;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DateTimeUtils;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.bean.ImageItemBean;
import com.jaldavan.main.bean.ShareModel;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.ui.PicGalleryActivity;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.JumpUtil;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.OssImageUtil;
import com.jaldavan.main.views.SharePop;
import com.jaldavan.main.views.UserHeaderLayout;
import com.jaldavan.main.views.UserNameLayout;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.DynamicItemBean;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicItemAdapter extends BaseQuickAdapter<DynamicItemBean, BaseViewHolder> {
    /**
     * Cached current-user profile; it may be null until isMine or the message tap reloads it from
     * LoginUtils.
     */
    UserDataViewModel userData;
    /**
     * True on a single user's page, where an avatar tap shows the photo full-screen instead of
     * opening that user's center page.
     */
    boolean isUserDetail;

    public DynamicItemAdapter(boolean isUserDetail) {
        super(R.layout.user_item_dynamic_view);
        this.isUserDetail = isUserDetail;
        userData = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        // The share popup is bound to whichever activity is current when the adapter is built, and
        // the same popup and listener serve every row.
        sharePop = SharePop.newInstance(AppManager.getInstance().currentActivity());
        myShareListener = new MyShareListener();
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicItemBean item) {
        UserHeaderLayout headerLayout = holder.findView(R.id.mation_iv_user_header);
        headerLayout.setHeaderBg(item.isMember, item.headPhoto);

        //用户名
        UserNameLayout userNameLayout = holder.findView(R.id.tv_user_name);
        userNameLayout.setUserData(item.nikeName, item.sex);

        holder.setText(R.id.tv_content, item.content);
        holder.setText(R.id.tv_city, item.location);
        // An empty or null location hides the city label so no blank gap is left.
        holder.findView(R.id.tv_city).setVisibility(TextUtils.isEmpty(item.location) ? View.GONE : View.VISIBLE);
        //时间 　　点赞
        holder.setText(R.id.tv_time, timeAndLike(item));
        //九宫图
        initNineImg(holder, item);

        initClick(holder, item);
    }

    /**
     * 时间 点赞
     */
    String timeAndLike(DynamicItemBean dynamicItemBean) {
        // Joins the relative time from DateTimeUtils.getTimeCompare with the like count, e.g.
        // likeNum 12 ends in " · 12赞".
        return DateTimeUtils.getTimeCompare(dynamicItemBean.issueTime) + " · " + dynamicItemBean.likeNum + "赞";
    }

    /**--------------------------九宫------------------------*/
    void initNineImg(BaseViewHolder holder, DynamicItemBean dynamicItemBean) {
        ImageView single = holder.findView(R.id.iv_single_img);
        // With no images, both the single view and the grid are hidden and nothing else is bound.
        if (dynamicItemBean.sourceList == null || dynamicItemBean.sourceList.size() == 0) {
            single.setVisibility(View.GONE);
            holder.findView(R.id.layout_img_content).setVisibility(View.GONE);
            return;
        }
        if (dynamicItemBean.sourceList.size() == 1) {
            single.setVisibility(View.VISIBLE);
            holder.findView(R.id.layout_img_content).setVisibility(View.GONE);
            // A single image shows large, with its URL resized by OssImageUtil to 150dp in pixels
            // (450px at density 3).
            int screenWith = DensityUtils.dip2px(getContext(), 150);
            CommonBindingAdapters.loadImages(single, OssImageUtil.initImageUrlW(dynamicItemBean.sourceList.get(0).sourceUrl, screenWith));
            single.setOnClickListener(view -> {
                // The cast needs sourceList to be an ArrayList at runtime; the gallery opens at
                // index 0.
                turnPicGalleryActivity((ArrayList<ImageItemBean>) dynamicItemBean.sourceList, 0);
            });
            return;
        }

        // Two or more images use the grid; slots past the list size are hidden, so five images
        // fill slots 1 to 5, and anything beyond the ninth is never shown.
        single.setVisibility(View.GONE);
        holder.findView(R.id.layout_img_content).setVisibility(View.VISIBLE);

        //九宫图 // 加载图片
        initItemImg(holder, R.id.iv_img1, dynamicItemBean.sourceList, 0);
        initItemImg(holder, R.id.iv_img2, dynamicItemBean.sourceList, 1);
        initItemImg(holder, R.id.iv_img3, dynamicItemBean.sourceList, 2);

        initItemImg(holder, R.id.iv_img4, dynamicItemBean.sourceList, 3);
        initItemImg(holder, R.id.iv_img5, dynamicItemBean.sourceList, 4);
        initItemImg(holder, R.id.iv_img6, dynamicItemBean.sourceList, 5);

        initItemImg(holder, R.id.iv_img7, dynamicItemBean.sourceList, 6);
        initItemImg(holder, R.id.iv_img8, dynamicItemBean.sourceList, 7);
        initItemImg(holder, R.id.iv_img9, dynamicItemBean.sourceList, 8);
    }

    /**
     * 加载图片
     */
    void initItemImg(BaseViewHolder holder, int viewId, List<ImageItemBean> sourceList, int position) {
        ImageView imageView = holder.findView(viewId);
        // A slot shows only if its index exists and its URL is non-empty; otherwise it is hidden,
        // which also hides leftovers from a recycled row.
        if (sourceList != null && position < sourceList.size() && !TextUtils.isEmpty(sourceList.get(position).sourceUrl)) {
            // Grid images are requested at one third of the screen width, e.g. 360px on a 1080px
            // screen.
            int screenWith = DensityUtils.getScreenWidth(getContext()) / 3;
            CommonBindingAdapters.loadImages(imageView, OssImageUtil.initImageUrlW(sourceList.get(position).sourceUrl, screenWith));
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The listener is reset on every bind, so a recycled slot opens the current post's list at
        // this slot's index.
        imageView.setOnClickListener(view -> {
            turnPicGalleryActivity((ArrayList<ImageItemBean>) sourceList, position);
        });
    }

    private void turnPicGalleryActivity(ArrayList<ImageItemBean> chatItemInfoes, int position) {
        Intent intent = new Intent(getContext(), PicGalleryActivity.class);
        intent.putExtra("chatItemInfoes", chatItemInfoes);
        intent.putExtra("position", position);
        // NEW_TASK lets the start work even when the adapter's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Opens the gallery with a single URL instead of a list; the avatar tap uses it.
     */
    private void turnPicGalleryActivity(String url) {
        Intent intent = new Intent(getContext(), PicGalleryActivity.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * 用户  关注  举报
     */
    void initClick(BaseViewHolder holder, DynamicItemBean itemBean) {
        //头像
        UserHeaderLayout headerBg = holder.findView(R.id.mation_iv_user_header);
        headerBg.setOnClickListener(v -> {
            // A tap by a signed-out user goes no further than the isOneClickLogin check.
            if (!LoginUtils.isOneClickLogin(getContext(), true)) {
                return;
            }
            if (isUserDetail) {
                turnPicGalleryActivity(itemBean.headPhoto);
            } else {
                ARouter.getInstance().build("/user/Center")
                        .withString("userId", itemBean.userId)
                        .navigation();
            }
        });

        //更多：关注 / 删除
        ImageView ivMore = holder.findView(R.id.iv_more);
        ivMore.setOnClickListener(view -> {
            moreAlert(itemBean);
        });
        //点赞
        ImageView ivLike = holder.findView(R.id.iv_like);

        LinearLayout layLike = holder.findView(R.id.ly_like);
        //设置点赞状态
        ivLike.setImageResource(itemBean.likeState == 1 ? R.mipmap.trends_liked_icon : R.mipmap.trends_like_icon);
        layLike.setOnClickListener(v -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) {
                return;
            }
            //点赞动画
            likeAnimation(ivLike);
            // The animation runs on every tap, even when likeNetWork drops the tap because a
            // request for this post is still pending.
            likeNetWork(itemBean);

        });

        //聊天
        ImageView ivMsg = holder.findView(R.id.iv_message);
        ivMsg.setOnClickListener(view -> {
            // Messaging checks LoginUtils.isLogin and shows a toast, unlike the like and avatar
            // taps.
            if (!LoginUtils.isLogin()) {
                DToastX.showX(getContext(), "请先登录！");
                return;
            }
            if (userData == null) {
                userData = LoginUtils.getUserLocalData();
            }
            // Comparing the signed-in userId with the author's keeps users from opening a chat
            // with themselves.
            if (userData.userId.equals(itemBean.userId)) {
                DToastX.showX(getContext(), "不能给自己发消息哦~");
                return;
            }
            //跳转聊天
            JumpUtil.turnPrivateMessage(itemBean.userId, itemBean.nikeName);
        });

        ImageView ivShare = holder.findView(R.id.iv_share);
        ivShare.setOnClickListener(view -> {
            ShareModel shareModel = new ShareModel();
            shareModel.shareTitle = "给你看一条有意思的动态";
            shareModel.shareDesc = "山不在高，有树就行，水不在深，能养鱼就行";
            shareModel.shareBitmpUrl = "https://cdn.example/production/android/apk/share/share_img.png";
            shareModel.shareImageUrl = itemBean.headPhoto;
            // The shared link is ApiUrlPath.DynamicAppUrl followed by the post id; the title,
            // description and preview picture are fixed, and the author's avatar is the image.
            shareModel.shareUrl = ApiUrlPath.DynamicAppUrl + itemBean.dynamicId;

            // The popup is anchored on the row's content view.
            openShare(holder.findView(R.id.rl_content), shareModel);
        });
    }

    private SharePop sharePop;
    MyShareListener myShareListener;

    void openShare(View v, ShareModel shareModel) {
        // Both inline callbacks are empty; share outcomes are reported only through
        // myShareListener, as toasts.
        sharePop.showBuyPop(v, shareModel, () -> {

        }, () -> {

        }, myShareListener);
    }

    /**
     * 自己的动态
     */
    boolean isMine(String userId) {
        // Lazily reloads the profile; if it is still null, no post counts as the user's own.
        if (userData == null) {
            userData = LoginUtils.getUserLocalData();
        }
        if (userData != null && userData.userId.equals(userId)) {
            return true;
        }
        return false;
    }


    void moreAlert(DynamicItemBean itemBean) {
        // The sheet always has exactly one item: follow or unfollow by isAttention (0 means not
        // following), replaced by delete for the user's own posts.
        String[] items1 = new String[]{itemBean.isAttention == 0 ? "关注" : "取消关注"};
        if (isMine(itemBean.userId)) {
            items1 = new String[]{"删除"};
        }
        AlertView alertView = new AlertView(itemBean.nikeName, null, "取消", null, items1, getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                //唯一选项：自己的动态为删除，否则为关注/取消关注
                if (position == 0) {
                    // Ownership is checked again at tap time, in the same way as when the sheet
                    // was built.
                    if (isMine(itemBean.userId)) {
                        delectNetWork(itemBean);
                    } else {
                        followNetWork(itemBean);
                    }
                }
            }
        });
        alertView.setCancelable(true);
        alertView.show();
    }

    /**
     * Posts with a like request in flight; contains and remove rely on DynamicItemBean's equals.
     */
    private final List<DynamicItemBean> likePending = new ArrayList<>();

    void likeNetWork(DynamicItemBean itemBean) {
        // A second tap while a request for this post is in flight is dropped, so one toggle cannot
        // be sent twice.
        if (likePending.contains(itemBean)) {
            return;
        }
        likePending.add(itemBean);
        //0取消点赞 1受赞成功
        int likeType = itemBean.likeState == 0 ? 1 : 0;
        HashMap<String, Object> map = new HashMap<>();
        map.put("dynamicId", itemBean.dynamicId);
        // operType toggles the current state: likeState 0 sends "1" (like), and any other value
        // sends "0" (unlike).
        map.put("operType", "" + likeType);

        // The map is filled before it goes to both the header interceptor and upJson.
        EasyHttp.post("/user/operPraise")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(), map))
                .upJson(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The pending mark is cleared on both outcomes, so later taps are accepted
                        // again.
                        likePending.remove(itemBean);
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        likePending.remove(itemBean);
                        // State changes only after the server agrees. Example: likeState 1 with
                        // likeNum 5 sends "0", and on success becomes likeState 0 with likeNum 4.
                        itemBean.likeState = likeType;
                        if (likeType == 0) {
                            itemBean.likeNum = itemBean.likeNum - 1;
                        } else {
                            itemBean.likeNum = itemBean.likeNum + 1;
                        }
                        // Re-binding the row refreshes the heart icon and the like-count text from
                        // the updated bean.
                        notifyItemChanged(getItemPosition(itemBean));
                    }
                });
    }

    void followNetWork(DynamicItemBean itemBean) {
        //0 去关注   1关注成功
        int likeType = itemBean.isAttention == 0 ? 1 : 0;
        HashMap<String, Object> map = new HashMap<>();
        // operType mirrors the like toggle: isAttention 0 sends "1" to follow, otherwise "0" to
        // unfollow.
        map.put("majorUserId", itemBean.userId);
        map.put("operType", "" + likeType);

        EasyHttp.post("/user/operAttention")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(), map))
                .upJson(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Only this bean's isAttention changes and the row is not re-bound; the
                        // new state shows next in the more menu.
                        itemBean.isAttention = likeType;
                        DToastX.showX(getContext(), likeType == 1 ? "关注成功" : "取消关注");
                        // The event carries the author's id and the new state, 1 for followed and
                        // 0 for unfollowed.
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("followSuccess", itemBean.userId, likeType));
                    }
                });
    }

    void delectNetWork(DynamicItemBean itemBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dynamicId", itemBean.dynamicId);

        EasyHttp.post("/user/deleteDymatic")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(), map))
                .upJson(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The post's row is dropped only after the server confirms the delete.
                        remove(itemBean);
                    }
                });
    }

    /**
     * 点赞动画
     */
    void likeAnimation(ImageView iv_heart) {
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(
                ObjectAnimator.ofFloat(iv_heart, "scaleX", 1, 0.5f, 1),
                ObjectAnimator.ofFloat(iv_heart, "scaleY", 1, 0.5f, 1),
                ObjectAnimator.ofFloat(iv_heart, "scaleX", 1, 0.5f, 1),
                ObjectAnimator.ofFloat(iv_heart, "scaleY", 1, 0.5f, 1)
        );
        // Both axes dip from 1 to 0.5 and back over 300ms; the overshoot interpolator carries the
        // scale past 1 before it settles.
        animSet.setInterpolator(new OvershootInterpolator());        //弹性插补器
        animSet.setDuration(300).start();
    }

    /**
     * Receives the share SDK's result and reports completion, failure or cancellation with a
     * toast.
     */
    private class MyShareListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            DToastX.showX(getContext(), "分享成功");
        }

        @Override
        public void onError(UiError e) {
            DToastX.showX(getContext(), "分享失败");
        }

        @Override
        public void onCancel() {
            DToastX.showX(getContext(), "取消分享");
        }
    }
}
