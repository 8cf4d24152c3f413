/*
 * Shows the user's addresses in an AddressListFragment. The header's "添加" button opens
 * AddAddressActivity to add an address. An optional "prizeId" extra links the screen to an award
 * claim. Two EventBus messages drive it: "addressSuccess" reloads the list, and "bindAddress"
 * sends the chosen address id with prizeId to "/userAwardLog/bind". A successful bind shows a
 * toast, posts "bindAddSuccess" and closes the screen.
 */
package com.jaldavan.user.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jaldavan.base.activity.Itemlistener;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.base.BaseRecyclerActivity;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.user.R;
import com.jaldavan.user.fragment.AddressListFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends BaseRecyclerActivity {
    /**
     * Kept as BaseRecyclerFragment so the event handler can call loading() to refresh the list.
     */
    BaseRecyclerFragment fragment;
    /**
     * When the extra is absent this stays null, and that null is put into the bind request.
     */
    String prizeId;
    private BetterDialog betterDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prizeId=getIntent().getStringExtra("prizeId");
    }

    @Override
    protected Fragment initFragment() {
        fragment = AddressListFragment.newInstance();
        return fragment;
    }

    @Override
    protected void initHeadView(HeaderViewLayout headView) {
        headView.initHeadData(this, "收货地址");
        headView.showLine(false);
        headView.initRight("添加", 0, new Itemlistener() {
            @Override
            public void rightClick() {
                // No extras are passed, so AddAddressActivity has no item and opens in add mode.
                startActivity(new Intent(getContextActivity(),AddAddressActivity.class));
            }
        },false);
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Sticky delivery means a matching event posted before subscription still arrives. MAIN runs
     * the handler on the main thread, where it touches the fragment and dialog. Messages other
     * than the two handled here are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateView(MessageValueEvenbus result) {
        if (result.message.equals("addressSuccess")) {
            fragment.loading();
        }else if(result.message.equals("bindAddress")){
            // For "bindAddress", the event's value carries the id of the selected address.
            prizeNetWork(result.value);
        }
    }

    /**
     * Created once and reused, with its tip text set again for each claim.
     */
    private void showLoadingDialog() {
        if (betterDialog==null) {
            betterDialog = new BetterDialog(this);
        }
        betterDialog.setTextTip("正在领奖");
    }

    /**
     * On error the dialog is closed, the exception is shown and the screen stays open so the user
     * can retry. On success a "bindAddSuccess" event with an empty value is posted before the
     * screen finishes.
     */
    void prizeNetWork(String id){
        showLoadingDialog();
        Map<String, Object> reqData = new HashMap<>();
        reqData.put("addressId", id);
        reqData.put("userAwardLogId", prizeId);
        // Unlike the address save, the map is passed straight to upJson, and the header
        // interceptor sees the same map.
        EasyHttp.post("/userAwardLog/bind")
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(AddressListActivity.this, reqData))
                .upJson(reqData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        betterDialog.dismiss();
                        DToastX.showXex(AddressListActivity.this,e);
                    }

                    @Override
                    public void onSuccess(String value) {
                        betterDialog.dismiss();
                        DToastX.showX(AddressListActivity.this,"领取成功！");
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("bindAddSuccess", ""));
                        finish();

                    }

                });
    }

}
