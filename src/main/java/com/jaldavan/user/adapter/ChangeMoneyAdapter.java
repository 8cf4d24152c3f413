/*
 * Shows shop goods as rows of name, logo, price and action button, in one of two modes fixed by
 * the type string given to the constructor. In mode "0" the price is in yuan, and the button goes
 * to the "/user/play_shop" route with the title, code and yuan price. In mode "1" the price is in
 * diamonds with an icon, and the button opens ChangeGoldDialog for the item.
 */
package com.jaldavan.user.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.bean.ShopItemBean;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.R;
import com.jaldavan.user.views.ChangeGoldDialog;

/**
 * 购买 && 兑换 商品 item
 *
 */
public class ChangeMoneyAdapter extends BaseQuickAdapter<ShopItemBean, BaseViewHolder> {
    /**
     * The mode is compared against "0" when drawing and against "1" when clicking, so any other
     * value draws the diamond layout but navigates like mode "0".
     */
    String type;

    public ChangeMoneyAdapter(String type) {
        super(R.layout.user_item_change_money);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopItemBean item) {
        holder.setText(R.id.tv_shop_name,item.prizeTitle);
        CommonBindingAdapters.loadImage((ImageView) holder.findView(R.id.shop_iv_bg),item.logo);
        initTypeView(holder,item);
    }

    /**
     * 按类型显示购买或兑换
     */
    void initTypeView(BaseViewHolder baseViewHoler, ShopItemBean itemBean){
        TextView    btnView=  baseViewHoler.findView(R.id.tv_shop_btn);
        TextView  atmView=  baseViewHoler.findView(R.id.tv_shop_atm);
        if (type.equals("0")){
            btnView.setText("立即购买");
            // Clears any compound drawable so the yuan price shows without the diamond icon.
            atmView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            atmView.setText("￥"+ UtilUI.formtAtm(itemBean.prizeRmbPrice));
        }else {
            btnView.setText("立即兑换");
            atmView.setText(itemBean.prizeDiamondPrice);
            Drawable rightIcon = getContext().getResources().getDrawable(R.mipmap.esport_tab_zuan_icon);
            // The icon goes in the left slot, before the diamond amount.
            atmView.setCompoundDrawablesWithIntrinsicBounds(rightIcon,null,null,null);
        }

        btnView.setOnClickListener(view ->{
            if (type.equals("1")){
                showChangeialog(itemBean);
            }else {
                ARouter.getInstance().build("/user/play_shop")
                        .withString("shopTitle",itemBean.prizeTitle)
                        .withString("shopCode",itemBean.prizeCode)
                        .withString("shopPrize",itemBean.prizeRmbPrice)
                        .navigation();
            }
        });

    }


    public void showChangeialog(ShopItemBean itemBean) {
        // A new dialog instance is created on every tap and given the tapped item.
        ChangeGoldDialog.newInstance(getContext()).showDialog(getContext(), itemBean);
    }
}
