/*
 * Binds shop items, showing a name, a logo and one price field chosen by the adapter's type and
 * each item's exchange type. Tapping an item opens BuyShopDialog only after the login check
 * passes.
 */
package com.jaldavan.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.bean.ShopItemBean;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.views.BuyShopDialog;

public class ShopCenterAdapter extends BaseQuickAdapter<ShopItemBean, BaseViewHolder> {
    /**
     * Must not be null, because convert calls equals on it.
     */
    String type;

    public ShopCenterAdapter(String type) {
        super(R.layout.user_item_shop_center);
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopItemBean item) {

        helper.setText(R.id.tv_shop_name, item.prizeTitle);
        ImageView shopIvBg = helper.findView(R.id.shop_iv_bg);
        // Hidden by default and shown again only for types "1" and "2", so a recycled row does not
        // keep a stale prize text.
        helper.setGone(R.id.tv_shop_prize, true);
        if (type.equals("1") || type.equals("2")) {
            helper.setGone(R.id.tv_shop_prize, false);
            helper.setGone(R.id.tv_shop_gold, true);
            helper.setGone(R.id.tv_shop_zuan, true);
            // Type "2" shows prizePartPrice; type "1" shows partNum.
            helper.setText(R.id.tv_shop_prize, type.equals("2") ? item.prizePartPrice : item.partNum);
        } else {
            // Any prizeExchangeType other than 0 is treated as the diamond price.
            if (item.prizeExchangeType == 0) {//黄金
                helper.setText(R.id.tv_shop_gold, item.prizeGoldPrice);
                helper.setGone(R.id.tv_shop_gold, false);
                helper.setGone(R.id.tv_shop_zuan, true);
            } else {//钻石
                helper.setGone(R.id.tv_shop_gold, true);
                helper.setGone(R.id.tv_shop_zuan, false);
                helper.setText(R.id.tv_shop_zuan, item.prizeDiamondPrice);

            }

        }

        CommonBindingAdapters.loadImage(shopIvBg, item.logo);

        helper.findView(R.id.ll_shop_content).setOnClickListener(v -> {
            // When isOneClickLogin returns false the tap ends here and no dialog opens.
            if (!LoginUtils.isOneClickLogin(getContext(), true)) {
                return;
            }
            showBuyDialog(item);
        });

    }


    public void showBuyDialog(final ShopItemBean model) {
        // The dialog receives the adapter's type together with the item.
        BuyShopDialog buyGoldDialog = BuyShopDialog.newInstance(getContext(), type);
        buyGoldDialog.showDialog(getContext(), model);
    }


}
