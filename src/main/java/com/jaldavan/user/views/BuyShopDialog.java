/*
 * Shows a full-screen popup for buying or exchanging one shop item and sends the order to the
 * backend. The type given at creation picks the mode: "1" and "2" show an exchange with the item's
 * part price, and any other value shows a purchase priced in gold or diamonds with a 1–99 quantity
 * editor. showDialog must run first, because it creates pop, remarkView and tvGoldNum, which the
 * editor, the network callbacks and dissmissDialog all use. The button sends type "2" to
 * buyAmountkNet and every other type to buyWorkNet. On success the popup closes and the amount
 * shown in tvGoldNum is posted on EventBus.
 */
package com.jaldavan.user.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.AmountBean;
import com.jaldavan.main.bean.ShopItemBean;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.dialog.DialogRedPacket;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DialogUtils;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.R;
import com.ruffian.library.RTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BuyShopDialog {
    private Context context;
    /**
     * Compared as text in showDialog, buyWorkNet and netSuccess, and equals is called on it, so it
     * must not be null.
     */
    String type;

    BuyShopDialog(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    private PopupWindow pop;
    private BetterDialog betterDialog;

    public static BuyShopDialog newInstance(Context context, String type) {
        return new BuyShopDialog(context, type);
    }

    View remarkView;
    /**
     * 购买数量
     */
    int num = 1;
    /**
     * Shows the total price. Its text is also the value that netSuccess and netAmountSuccess post
     * in their events.
     */
    RTextView tvGoldNum;

    public void showDialog(Context context, final ShopItemBean shopItemBean) {
        remarkView = LayoutInflater.from(context).inflate(R.layout.user_dialog_buy_shop_view, null);
        //PopupWindow(v, 匹配父窗体, 匹配父窗体)
        pop = new PopupWindow(remarkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The context must be an Activity, because it is cast here and in the dismiss listener.
        // The window is dimmed to 0.2 while the popup shows and restored to 1 on dismiss.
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
        // Tapping the outer content layout closes the popup.
        RelativeLayout relativeLayout = remarkView.findViewById(com.jaldavan.main.R.id.rly_dialog_content);
        relativeLayout.setOnClickListener(v -> dissmissDialog());
        TextView tvShopName = remarkView.findViewById(R.id.tv_shop_name);
        tvGoldNum = remarkView.findViewById(R.id.tv_shop_gold);
        ImageView ivShopIcon = remarkView.findViewById(R.id.shop_iv_bg);
        Button button = remarkView.findViewById(R.id.btn_shop_buy);
        CommonBindingAdapters.loadImage(ivShopIcon, shopItemBean.logo);
        tvShopName.setText(shopItemBean.prizeTitle);
        button.setText("购买");
        // Exchange mode never calls initEditView, so the quantity editor stays hidden. num is read
        // only by the type "0" purchase request.
        if (type.equals("1") || type.equals("2")) {
            button.setText("兑换");
            tvGoldNum.setText(type.equals("2") ? shopItemBean.prizePartPrice : shopItemBean.partNum);
            Drawable drawable = context.getResources().getDrawable(R.mipmap.shop_prize_icon);
            tvGoldNum.setTextColor(ContextCompat.getColor(EasyHttp.getContext(), R.color.main_FF7545));
            tvGoldNum.setIconNormal(drawable);
        } else {
            //0-金币购买，其他-钻石购买
            if (shopItemBean.prizeExchangeType == 0) {
                // The unit price is kept as text in signAtm. initEditView must run before
                // changeGoldAtm so that num holds the edit field's initial value.
                signAtm = shopItemBean.prizeGoldPrice;

                initEditView();
                changeGoldAtm();
                Drawable drawable = context.getResources().getDrawable(R.mipmap.room_gold_icon);
                tvGoldNum.setTextColor(ContextCompat.getColor(EasyHttp.getContext(), R.color.main_FF7545));
                tvGoldNum.setIconNormal(drawable);
            } else {
                signAtm = shopItemBean.prizeDiamondPrice;
                initEditView();
                changeGoldAtm();
                Drawable drawable = context.getResources().getDrawable(R.mipmap.room_zuanshi_icon);
                tvGoldNum.setTextColor(ContextCompat.getColor(EasyHttp.getContext(), R.color.main_7D77FF));
                tvGoldNum.setIconNormal(drawable);
            }
        }
        button.setOnClickListener(v -> {
            if (type.equals("2")) {
                buyAmountkNet(shopItemBean);
            } else {
                buyWorkNet(shopItemBean);
            }

        });
    }

    private void initEditView() {
        LinearLayout llEditView = remarkView.findViewById(R.id.ll_edit_view);
        Button btnSub = remarkView.findViewById(R.id.btn_shop_sub);
        Button btnAdd = remarkView.findViewById(R.id.btn_shop_add);
        EditText etNum = remarkView.findViewById(R.id.et_buy_num);
        llEditView.setVisibility(View.VISIBLE);
        // Starts from whatever number the layout puts in the field rather than assuming 1.
        num = Integer.valueOf(etNum.getText().toString());
        // The buttons keep num between 1 and 99, and afterTextChanged keeps typed text in that range.
        btnSub.setOnClickListener(v -> {
            // Reads the field rather than num, so a typed value is the base. setText then fires
            // afterTextChanged, which recomputes the total.
            num = Integer.valueOf(etNum.getText().toString()) - 1;
            if (num <= 0) num = 1;
            etNum.setText(String.valueOf(num));
        });
        btnAdd.setOnClickListener(v -> {
            num = Integer.valueOf(etNum.getText().toString()) + 1;
            if (num > 99) num = 99;
            etNum.setText(String.valueOf(num));
        });
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Replacing empty text with "1" re-enters this watcher with "1". The local str is
                // set as well, so this pass also continues with 1.
                if (TextUtils.isEmpty(str)) {
                    str = "1";
                    etNum.setText("1");
                }
                int value;
                try {
                    value = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    // Text that does not parse as an int, such as a number too long for int, is
                    // treated as the maximum.
                    value = 99;
                }
                // Typed values are kept between 1 and 99, the same range as the buttons.
                if (value < 1 || value > 99) {
                    value = value < 1 ? 1 : 99;
                    // Rewriting the field re-runs this watcher once with an in-range value, which
                    // ends the recursion. The cursor then moves to the end; for example, typing
                    // "150" leaves "99" with the cursor after it.
                    etNum.setText(String.valueOf(value));
                    etNum.setSelection(etNum.getText().length());
                }
                num = value;
                changeGoldAtm();
            }
        });
    }

    String signAtm;

    private void changeGoldAtm() {
        // Total is unit price times quantity: signAtm "20" with num 3 shows "60". signAtm must
        // hold integer text.
        int atm = Integer.valueOf(signAtm) * num;
        tvGoldNum.setText(atm + "");
    }

    boolean isLoading;
    /**
     * The no-argument Handler is bound to the Looper of the thread that builds this dialog, and
     * the delayed loading check runs there.
     */
    Handler handler = new Handler();

    private void startLoading() {
        // The loading dialog appears only if the request is still running after one second.
        // disLoading clears isLoading, so for fast replies the delayed check does nothing.
        isLoading = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLoading) showLoading("正在联网...");
            }
        }, 1000);
    }

    private void showLoading(String tips) {
        // Created once on first use and reused for later requests.
        if (betterDialog == null) {
            betterDialog = new BetterDialog(context);
        }
        betterDialog.setTextTip(tips);
    }

    private void disLoading() {
        try {
            // The flag is cleared before dismissing, so a pending delayed show is skipped even if
            // dismiss throws.
            isLoading = false;
            if (betterDialog != null) betterDialog.dismiss();
        } catch (Exception e) {
        }
    }

    public void buyAmountkNet(ShopItemBean shopItemBean) {
        startLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("prizeId", shopItemBean.id);
        // Sends prizeId as JSON. The same map is handed to GlobalData.getHeadParam for the request
        // headers, and the cache key is the host context's class name.
        PostRequest request = EasyHttp.post("/userAccount/amountExchange")
                .cacheKey(context.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(context, param))
                .upJson(param);

        request.execute(new SimpleCallBack<AmountBean>() {
            @Override
            public void onError(ApiException e) {
                disLoading();
                DToastX.showX(context, e.getMessage());
            }

            @Override
            public void onSuccess(AmountBean amountBean) {
                disLoading();
                netAmountSuccess(amountBean);
            }
        });
    }

    private void netAmountSuccess(AmountBean amountBean) {
        // Closes the popup, posts the shown amount under "buyPropPartNum", then opens
        // DialogRedPacket with the returned AmountBean.
        dissmissDialog();
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("buyPropPartNum", tvGoldNum.getText().toString()));
        new DialogRedPacket(context, 3, amountBean);
    }

    public void buyWorkNet(ShopItemBean shopItemBean) {
        startLoading();
        HashMap<String, String> param = new HashMap<>();
        // Purchases send the exchange type, code and quantity, while exchanges send only the prize
        // id. Type "1" goes to partExchange and other types go to /shopPrize/pay.
        if (type.equals("0")) {
            param.put("prizeExchangeType", shopItemBean.prizeExchangeType + "");
            param.put("prizeCode", shopItemBean.prizeCode);
            param.put("prizeNum", num + "");
        } else {
            param.put("prizeId", shopItemBean.id);
        }

        PostRequest request = EasyHttp.post(type.equals("1") ? "/userAccount/partExchange" : "/shopPrize/pay")
                .cacheKey(context.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(context, param))
                .upJson(param);

        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                disLoading();
                DToastX.showX(context, e.getMessage());
            }

            @Override
            public void onSuccess(String shopItemBeans) {
                disLoading();
                netSuccess(shopItemBean);
            }
        });
    }

    private void netSuccess(ShopItemBean shopItemBean) {
        dissmissDialog();
        if (type.equals("0")) {
            DToastX.showX(context, "购买成功!");
            // Gold and diamond purchases are posted under different event names, each carrying the
            // displayed total as the value.
            if (shopItemBean.prizeExchangeType == 0) {
                EventBus.getDefault().post(MessageValueEvenbus.getInstance("buyShopGold", tvGoldNum.getText().toString()));
            } else {
                EventBus.getDefault().post(MessageValueEvenbus.getInstance("buyShopDiamond", tvGoldNum.getText().toString()));
            }
        } else {
            EventBus.getDefault().post(MessageValueEvenbus.getInstance("buyPropPartNum", tvGoldNum.getText().toString()));
            // In the confirmation dialog the left action does nothing and the right one opens the
            // prize record page through ARouter.
            DialogUtils.showDialog(context, null, "", "兑换成功，是否前往我的奖品页面领取奖品？", "", "前往", () -> {
            }, () -> ARouter.getInstance().build("/user/prize_record").navigation());
        }

    }

    public void dissmissDialog() {
        // Valid only after showDialog, since pop is created there.
        pop.dismiss();
    }
}
