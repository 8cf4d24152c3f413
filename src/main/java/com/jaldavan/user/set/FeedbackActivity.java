/*
 * Lets the user type feedback and an optional phone number and post them to
 * /user/saveUserFeedback. initView wires up the back button, the submit button and a text watcher
 * that enables submit only while the description is non-empty. addFeedBack checks the description,
 * shows a loading state and sends both fields. Analytics events are logged when the screen opens
 * and on each submit tap that passes the double-click check.
 */
package com.jaldavan.user.set;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityFeedbackBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * 设置-反馈
 */
public class FeedbackActivity extends MvvmBaseActivity<UserActivityFeedbackBinding, IMvvmBaseViewModel> {

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_feedback;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
        // Counts one feedback event each time the screen is created.
        MobclickAgent.onEvent(EasyHttp.getContext(), "feedback");
    }

    private void initView(){
        viewDataBinding.rlyBarBack.setOnClickListener(v -> finish());
        // Submit starts disabled; only the text watcher below enables it.
        viewDataBinding.tvBarRight.setEnabled(false);
        viewDataBinding.tvBarRight.setOnClickListener(v -> {
            // Taps that DoubleClickUtils flags as repeats are dropped, so one press does not send
            // the form twice.
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            addFeedBack();
            // Logged after addFeedBack returns, so it counts the tap whether or not the request
            // was sent or later succeeds.
            MobclickAgent.onEvent(EasyHttp.getContext(), "feedback_submit");
        });
        // Sets the starting disabled look; the watcher switches to the 12dp shapes on the first
        // text change.
        viewDataBinding.tvBarRight.setBackgroundResource(R.drawable.main_shape_424255_20dp);
        viewDataBinding.tvBarRight.setEnabled(false);
        viewDataBinding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than s. Any character turns submit on, and
                // clearing the field turns it off again.
                if(viewDataBinding.etDesc.getText().length()>0){
                    viewDataBinding.tvBarRight.setBackgroundResource(R.drawable.main_shape_355adb_12dp);
                    viewDataBinding.tvBarRight.setEnabled(true);
                }else{
                    viewDataBinding.tvBarRight.setBackgroundResource(R.drawable.main_shape_424255_12dp);
                    viewDataBinding.tvBarRight.setEnabled(false);
                }


            }
        });
    }
    void addFeedBack() {
        // Checks the text again even though submit is enabled only when the field is non-empty;
        // StringUtils decides what counts as empty.
        if (StringUtils.isNullString(viewDataBinding.etDesc.getText().toString())) {
            DToastX.showX(getBaseContext(), "请输入反馈内容");
            return;
        }
        showLoading();

        // The phone is sent as typed and may be empty. The cache key is this class's simple name.
        EasyHttp.post("/user/saveUserFeedback")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null))
                .cacheKey(this.getClass().getSimpleName())
                .params("phone", viewDataBinding.etPhone.getText().toString())
                .params("message", viewDataBinding.etDesc.getText().toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error the content replaces the loading state, so the user can edit
                        // and submit again.
                        DToastX.showXex(getContextActivity(), e);
                        showContent();
                    }

                    @Override
                    public void onSuccess(String aBoolean) {
                        // On success the toast is shown and the screen closes.
                        DToastX.showX(getBaseContext(), "提交成功");
                        showContent();
                        finish();
                    }
                });
    }

}
