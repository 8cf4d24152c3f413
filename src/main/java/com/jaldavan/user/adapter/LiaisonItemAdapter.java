/*
 * Lists contacts with their avatar and nickname. The type string decides whether a follow or
 * add-friend button appears and what it says. isSendMsg decides whether tapping a row posts the
 * contact on EventBus or opens that user's center page through ARouter. Following posts to
 * /user/operAttention; on success it updates the item's isFriend, redraws that row and broadcasts
 * an "addFriend" event.
 */
package com.jaldavan.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.LiaisonBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LiaisonItemAdapter extends BaseQuickAdapter<LiaisonBean, BaseViewHolder> {

    /**
     * Written just before each follow request and read back in that request's success callback to
     * update the item.
     */
    int likeState;

    private String type;
    boolean isSendMsg;

    public LiaisonItemAdapter(String type, boolean isSendMsg) {
        super(R.layout.user_liaison_item_view);
        this.type = type;
        this.isSendMsg=isSendMsg;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiaisonBean item) {
        helper.setText(R.id.tv_liaison_name, item.nickName);
        ImageView viewById = helper.findView(R.id.user_iv_photo);
        TextView alphaButton = helper.findView(R.id.btn_liaison);
        // The button shows only for type "2" or "5" when isFriend is 0. Type "2" labels it as
        // adding a friend and "5" as following, so a type such as "3" never shows it.
        if (type.equals("2") && item.isFriend == 0 || type.equals("5") && item.isFriend == 0) {
            alphaButton.setVisibility(View.VISIBLE);
            alphaButton.setText(type.equals("2") ? "加为好友" : "关注");
            alphaButton.setOnClickListener(v -> {
                //关注
                followNetWork(item);
            });
        } else {
            alphaButton.setVisibility(View.GONE);
        }
        helper.findView(R.id.ll_content).setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            if(isSendMsg) {
                // The LiaisonBean itself is posted as the event payload.
                EventBus.getDefault().post(item);
            }else {
                //进入用户界面
                ARouter.getInstance().build("/user/Center").withString("userId", item.userId).navigation();
            }
        });
        CommonBindingAdapters.loadImage(viewById, item.headPhoto);
    }


    void followNetWork(LiaisonBean itemBean) {
        UserDataViewModel userLocalData = LoginUtils.getUserLocalData();
        // Following yourself is refused by comparing the logged-in user's id with the row's; if no
        // local user is stored, the check is skipped.
        if (userLocalData != null && userLocalData.userId.equals(itemBean.userId)) {
            DToastX.showX(getContext(), "不能关注自己哦~");
            return;
        }
        // operType is 1 when isFriend is 0 and 0 otherwise. The button only shows when isFriend is
        // 0, so requests from it send 1.
        likeState = itemBean.isFriend == 0 ? 1 : 0;
        HashMap<String, String> map = new HashMap<>();
        map.put("majorUserId", itemBean.userId);
        map.put("operType", "" + likeState);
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
                    public void onSuccess(String t) {
                        itemBean.isFriend = likeState;
                        // Only this row is rebound, and convert then hides the button because
                        // isFriend is no longer 0.
                        notifyItemChanged(getItemPosition(itemBean));
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("addFriend", "addFriend"));
                    }
                });
    }
}
