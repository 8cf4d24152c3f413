/*
 * Shows the shared shop-item popup as a one-unit conversion priced in diamonds and sends it to the
 * backend. showDialog fills the layout and wires the button to buyWorkNet. buyWorkNet ignores
 * repeated taps through the converting flag until a reply arrives. On success the user's data is
 * reloaded and the popup closes. On error a toast shows the message and the popup stays open, so
 * the user can try again.
 */
package com.jaldavan.user.views;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.ShopItemBean;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

public class ChangeGoldDialog {
    private Context context;

    public static ChangeGoldDialog newInstance(Context context) {
        return new ChangeGoldDialog(context);
    }

    ChangeGoldDialog(Context context) {
        this.context = context;
    }

    private PopupWindow pop;

    /**
     * True from sending a request until either callback runs, so a second request is blocked while
     * one is pending. It is an instance field, so it guards only this dialog.
     */
    private boolean converting;

    public void showDialog(Context context, final ShopItemBean shopItemBean) {
        View remarkView = LayoutInflater.from(context).inflate(R.layout.user_dialog_buy_shop_view, null);
        //PopupWindow(v, 匹配父窗体, 匹配父窗体)
        pop = new PopupWindow(remarkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The context must be an Activity, because it is cast for dimming and for the decor view
        // used as the anchor.
        UtilUI.setBackgroundAlpha((Activity) context, 0.2f);
        //动画
        pop.setAnimationStyle(R.style.main_Dialog_Animation);
        //necessary
        pop.setFocusable(true);
        pop.setOutsideTouchable(false);
        //Modify input mode
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        pop.setOnDismissListener(() -> UtilUI.setBackgroundAlpha((Activity) context, 1f));
        RelativeLayout relativeLayout = remarkView.findViewById(com.jaldavan.main.R.id.rly_dialog_content);
        relativeLayout.setOnClickListener(v -> dissmissDialog());
        TextView tvShopName = remarkView.findViewById(R.id.tv_shop_name);
        TextView tvGoldNum = remarkView.findViewById(R.id.tv_shop_gold);
        ImageView ivShopIcon = remarkView.findViewById(R.id.shop_iv_bg);
        Button button = remarkView.findViewById(R.id.btn_shop_buy);
        // This layout's quantity editor is never shown, so the request always asks for one unit.
        button.setText("兑换");
        CommonBindingAdapters.loadImage(ivShopIcon, shopItemBean.logo);
        tvShopName.setText(shopItemBean.prizeTitle);
        tvGoldNum.setText(shopItemBean.prizeDiamondPrice);
        // The diamond icon is set as the left drawable at its intrinsic size.
        tvGoldNum.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.esport_tab_zuan_icon), null, null, null);
        button.setOnClickListener(v -> buyWorkNet(shopItemBean.prizeCode));

    }

    public void buyWorkNet(String prizeCode) {
        if (converting) {
            return;
        }
        converting = true;
        HashMap<String, String> param = new HashMap<>();
        param.put("prizeCode", prizeCode);
        param.put("prizeNum", "1");
        // Headers are built from the same param map that is sent as the JSON body.
        PostRequest request = EasyHttp.post("/shopPrize/convert")
                .cacheKey(context.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(context, param))
                .upJson(param);

        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                converting = false;
                DToastX.showX(context, e.getMessage());
            }

            @Override
            public void onSuccess(String shopItemBeans) {
                converting = false;
                DToastX.showX(context, "兑换成功!");
                // Reloads user data so the new balance shows, then closes the popup.
                LoginUtils.getUserDataUpdata(EasyHttp.getContext());
                dissmissDialog();
            }
        });
    }

    public void dissmissDialog() {
        // Valid only after showDialog has created pop.
        pop.dismiss();
    }
}
