/*
 * Shows invite reward rows and lets the user claim each unclaimed one. The type given to the
 * constructor picks the mode: "2" shows gold rewards that are claimed directly with a POST, and
 * any other value shows red-packet rewards that are claimed through DialogRedPacket. Each item's
 * state drives the claim button: 0 means claimable and any other value shows it as claimed. A
 * successful gold claim sets state to 1 and redraws the list.
 */
package com.jaldavan.user.adapter;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.InviteItemBean;
import com.jaldavan.main.bean.RedItemBean;
import com.jaldavan.main.dialog.DialogRedPacket;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.user.R;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.util.HashMap;

public class InviteItemPrizeAdapter extends BaseQuickAdapter<InviteItemBean, BaseViewHolder> {
    /**
     * Compared with "2" in both convert and the click handler; equals is called on it, so it must
     * not be null.
     */
    private String type;

    public InviteItemPrizeAdapter(String type) {
        super(R.layout.user_item_invitel_prize_view);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteItemBean item) {
        helper.setText(R.id.tv_remark, item.remark);
        // tv_red_num starts out as the remark text. The gold branch always overwrites it, while
        // the other branch does so only when a first prize exists.
        helper.setText(R.id.tv_red_num, item.remark);
        ImageView redIcon = helper.findView(R.id.iv_red_icon);
        if (type.equals("2")) {
            helper.setText(R.id.tv_name, item.createTime);
            helper.setText(R.id.tv_red_num, "x" + item.goldNum);
            CommonBindingAdapters.loadImages(redIcon, item.goldUrl);

        } else {
            helper.setText(R.id.tv_name, item.nikeName);
            // Only the first prize is shown. With null or empty prizes, the count keeps the remark
            // text and the icon is left untouched.
            RedItemBean prizesBean = null;
            if (item.prizes != null && item.prizes.size() > 0) {
                prizesBean = item.prizes.get(0);
            }
            if (prizesBean != null) {
                helper.setText(R.id.tv_red_num, "x" + item.packNum);
                CommonBindingAdapters.loadImages(redIcon, prizesBean.logo);
            }
        }
        TextView tv_state = helper.findView(R.id.tv_state);
        // State 0 gets white text on the red button with the claim label; every other state gets
        // grey text, the light background and the claimed label.
        tv_state.setTextColor(ContextCompat.getColor(getContext(), item.state ==0?R.color.white:R.color.color_999999));
        tv_state.setBackgroundResource(item.state ==0?R.drawable.main_shape_deafult_red_btn:R.drawable.main_shape_f2f4f7_20dp);
        tv_state.setText(item.state ==0?"领取":"已领取");
        tv_state.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Taps on rows that are already claimed do nothing.
            if (item.state == 0) {
                if (type.equals("2")) {
                    getPrizeNet(item);
                } else {
                    // For red packets the whole list is redrawn when the dialog is dismissed,
                    // whatever happened inside it.
                    new DialogRedPacket(getContext(), 1, item).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    private void getPrizeNet(InviteItemBean item) {
        HashMap<String, String> map = new HashMap<>();
        // The body carries only awardId, and the same map is handed to the header interceptor.
        map.put("awardId", item.awardId);
        EasyHttp.post("/userInvite/completeTaskGoldPrize")
                .cacheKey(this.getClass().getSimpleName())
                .upJson(map)
                .addInterceptor(GlobalData.getHeadParam(getContext(), map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(String t) {
                        // The raw response is parsed as ApiResult. On isOk the item is marked
                        // claimed and the list redraws the button; otherwise the server's message
                        // is shown as a toast.
                        ApiResult apiResult = getGson().fromJson(t, ApiResult.class);
                        if (apiResult.isOk()) {
                            item.state = 1;
                            notifyDataSetChanged();
                        } else {
                            DToastX.showX(getContext(), apiResult.getMsg());
                        }
                    }
                });
    }

    Gson gson;

    /**
     * Creates one Gson lazily and reuses it for every response this adapter parses.
     */
    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
