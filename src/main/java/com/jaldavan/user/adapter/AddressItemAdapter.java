/*
 * Binds each saved shipping address to a row: a region line built from province, city and
 * district, then the street address, the receiver's name and the mobile number. Tapping the edit
 * button opens AddAddressActivity with the whole bean. Tapping the row body builds a
 * ReceivePrizeDialog whose right button posts a "bindAddress" event carrying the address id.
 */
package com.jaldavan.user.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.main.dialog.ReceivePrizeDialog;
import com.jaldavan.main.listener.OnDialogListener;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.AddressItemBean;
import com.jaldavan.user.ui.AddAddressActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 地址item
 */
public class AddressItemAdapter extends BaseQuickAdapter<AddressItemBean, BaseViewHolder> {

    public AddressItemAdapter() {
        super(R.layout.user_item_address_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressItemBean item) {
        // When province and city match, the city is left out so the name is not repeated: province
        // "A", city "A" and area "B" show "AB". receiverProvince must be non-null, since equals is
        // called on it.
        if (item.receiverProvince.equals(item.receiverCity)) {
            holder.setText(R.id.tv_address1, item.receiverProvince + item.receiverArea);

        } else {
            holder.setText(R.id.tv_address1, item.receiverProvince + item.receiverCity + item.receiverArea);
        }
        holder.setText(R.id.tv_address2, item.receiverAddress);
        holder.setText(R.id.tv_name, item.receiverName);
        holder.setText(R.id.tv_phone,  item.receiverMobile);
        //编辑
        holder.findView(R.id.btn_liaison).setOnClickListener(view ->{
            Intent intent=new Intent(getContext(),AddAddressActivity.class);
            // The bean travels as an Intent extra, so it must be Serializable or Parcelable.
            intent.putExtra("addressInfo",item);
            getContext().startActivity(intent);
        });
        //绑定
        holder.findView(R.id.rl_content).setOnClickListener(view ->{
            prizeDialog(item.id);
        });
    }

    /**
     * 弹窗
     */
    private void prizeDialog(String id){
        new ReceivePrizeDialog(getContext(), true, new OnDialogListener() {
            @Override
            public void onLeftButton() {
                super.onLeftButton();
            }

            @Override
            public void onRightButton() {
                super.onRightButton();

                // Only the right button posts the event; the left button keeps just the base
                // listener behaviour.
                EventBus.getDefault().post(MessageValueEvenbus.getInstance("bindAddress",id));

            }
        });
    }

}
