/*
 * Lets the user enter a receiver's name, phone, province/city/district and street address, then
 * posts them as JSON to "/userAddress/save". onCreate may receive an AddressItemBean under
 * "addressInfo". When it does, initData fills in the fields, moves the region picker to that
 * region and adds the record's id to the request. provinceStr, cityStr and districtStr hold the
 * chosen region; initData or the picker callback writes them, and requestKycNetWork reads them
 * when the user submits. A successful save shows a toast, posts an "addressSuccess" EventBus
 * message and closes the screen.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.EditTextUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.AddressItemBean;
import com.jaldavan.user.databinding.UserActivityAddAddressVeiwBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddAddressActivity extends MvvmBaseActivity<UserActivityAddAddressVeiwBinding, IMvvmBaseViewModel> {
    /**
     * One picker instance is used for the whole screen. initView binds it to this activity and
     * gives it a default region, and initData replaces that config when an existing address is
     * being edited.
     */
    CityPickerView mPicker = new CityPickerView();
    /**
     * The region strings stay null until initData or a picker selection sets them. Both of these
     * set all three together, which is why submit only checks provinceStr.
     */
    public String provinceStr;
    public String cityStr;
    public String districtStr;
    /**
     * Created lazily by showLoadingDialog and reused on later submits.
     */
    private BetterDialog betterDialog;

    /**
     * Null means a new address. Non-null means an existing record is being edited, and its id is
     * added to the save request.
     */
    AddressItemBean itemBean;
    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_add_address_veiw;
    }

    @Override
    protected int getBindingVariable() {
        // No binding variable or view model is supplied; the screen works through binding fields
        // directly.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemBean= (AddressItemBean) getIntent().getSerializableExtra("addressInfo");
        initStatusBar();
        // initView has to run before initData. initView sets the picker's default Beijing config,
        // so running it second would overwrite the edited address's region.
        initView();
        initData();

    }

    void initData(){
        // Without an item the screen stays blank and keeps initView's default picker region.
        if(itemBean==null){
            return;
        }
        binding.etName.setText(itemBean.receiverName);
        binding.etPhone.setText(itemBean.receiverMobile);
        provinceStr=itemBean.receiverProvince;
        cityStr=itemBean.receiverCity;
        districtStr=itemBean.receiverArea;
        CityConfig cityConfig =new CityConfig.Builder().visibleItemsCount(8)
                .province(provinceStr)
                .city(cityStr)
                .district(districtStr)
                .build();
        mPicker.setConfig(cityConfig);
        // When province and city have the same name, the city is left out of the label. For
        // example, province "北京市", city "北京市", area "朝阳区" displays "北京市朝阳区".
        if(itemBean.receiverProvince.equals(itemBean.receiverCity)){
            binding.tvAddress1.setText(itemBean.receiverProvince+itemBean.receiverArea);
        }else {
            binding.tvAddress1.setText(itemBean.receiverProvince+itemBean.receiverCity+itemBean.receiverArea);
        }
        binding.etAddress2.setText(itemBean.receiverAddress);

    }

    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    void initView(){
        binding.lyHeadView.initHeadData(this,"添加收货地址");
        binding.tvAddress1.setOnClickListener(v -> showAddressDialog());
        binding.tvSubmit.setOnClickListener(v -> requestKycNetWork());
        mPicker.init(this);
        CityConfig cityConfig =new CityConfig.Builder().visibleItemsCount(8)
                .province("北京市")
                .city("北京市")
                .district("朝阳区")
                .build();
        mPicker.setConfig(cityConfig);
    }

    /**
     * Builds the dialog only once and resets its tip text on each submit.
     */
    private void showLoadingDialog() {
        if (betterDialog==null) {
            betterDialog = new BetterDialog(this);
        }
        betterDialog.setTextTip("正在提交收货地址");
    }


    @Override
    protected void onRetryBtnClick() {

    }



    /**
     * Validates name, phone, region and detailed address in that order. The first empty field
     * shows its own toast and returns, so no request is sent. Name, phone and address are trimmed
     * first, so whitespace-only input counts as empty.
     */
    public void requestKycNetWork() {
        String name=binding.etName.getText().toString().trim();
        String phone=binding.etPhone.getText().toString().trim();
        String address=binding.etAddress2.getText().toString().trim();
        if(name.equals("")){
            DToastX.showX(getContextActivity(),"请输入收货人姓名");
            return;
        }
        if(phone.equals("")){
            DToastX.showX(getContextActivity(),"请输入收货人手机号");
            return;
        }
        if (provinceStr == null || provinceStr.equals("")) {
            DToastX.showX(getContextActivity(),"请输入省、市、区");
            return;
        }

        if (address.equals("")) {
            DToastX.showX(getContextActivity(),"请输入详细收货地址");
            return;
        }
        showLoadingDialog();
        Map<String, Object> reqData = new HashMap<>();
        reqData.put("receiverName", name);
        reqData.put("receiverMobile", phone);
        reqData.put("receiverProvince", provinceStr);
        reqData.put("receiverCity",cityStr);
        reqData.put("receiverArea", districtStr);
        reqData.put("receiverAddress", address);
        // The id is only added when editing, so a new address is sent without one.
        if(itemBean!=null){
            reqData.put("id", itemBean.id);
        }

        // The header interceptor receives the same map that becomes the body, which trunJson
        // builds.
        EasyHttp.post("/userAddress/save")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), reqData))
                .cacheKey(getClass().getSimpleName())
                .upJson(trunJson(reqData))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // showLoadingDialog always runs before the request, so betterDialog is
                        // non-null in both callbacks.
                        betterDialog.dismiss();
                        DToastX.showX(getContextActivity(),e.getMessage());
                    }

                    @Override
                    public void onSuccess(String value) {
                        betterDialog.dismiss();
                        // A null body still dismisses the dialog but leaves the screen open with
                        // no message.
                        if (value != null) {
                            successData();
                        }
                    }

                });
    }

    /**
     * AddressListActivity listens for "addressSuccess" and reloads its list when it arrives.
     */
    void successData(){
        DToastX.showX(getContextActivity(),"收货地址添加成功！");
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("addressSuccess", "addressSuccess"));
        finish();
    }

    /**
     * The soft keyboard is hidden first so it does not cover the picker. The listener is set again
     * on every open, and cancelling keeps the previous region.
     */
    void showAddressDialog(){
        hideSoftInput();
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                provinceStr = province.getName();
                cityStr = city.getName();
                districtStr = district.getName();

                if (provinceStr.equals(cityStr)) {
                    binding.tvAddress1.setText(provinceStr + districtStr);
                } else {
                    binding.tvAddress1.setText(provinceStr + cityStr + districtStr);
                }

            }

            @Override
            public void onCancel() {
            }
        });
        mPicker.showCityPicker();
    }

    /**
     * Any of the three text fields may hold focus, so each one is asked to hide the keyboard.
     */
    private void hideSoftInput() {
        EditTextUtils.hideSoftInputFromWindow(this, binding.etName);
        EditTextUtils.hideSoftInputFromWindow(this, binding.etPhone);
        EditTextUtils.hideSoftInputFromWindow(this, binding.etAddress2);
    }
}
