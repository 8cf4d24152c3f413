/*
 * Lets the user enter an invitation code and binds it through a POST to the server, in a
 * full-screen, untitled dialog that shows itself on construction. initView wires the buttons and,
 * if the locally stored user already has an inviter code, locks the form into a read-only filled
 * state through stateView. Pressing OK sends the typed text to bindCodeNet. bindCodeNet checks the
 * input, posts it with header parameters built from the same map, and on success refreshes the
 * user data and locks the form.
 */
package com.jaldavan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.AgainItemBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCodeDialog extends Dialog {

    TextView tvOk;
    EditText editCode;
    TextView tvCancel;

    public UserCodeDialog(@NonNull Context context) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_user_code);
        setCanceledOnTouchOutside(true);
        initView();
        show();
    }

    private void initView() {
        tvCancel = findViewById(R.id.bt_left_dialog);
        tvOk = findViewById(R.id.bt_right_dialog);
        editCode = findViewById(R.id.et_user_code);
        tvCancel.setOnClickListener(view -> dismiss());
        tvOk.setOnClickListener(view -> {
            bindCodeNet(editCode.getText().toString());
        });

        // The form is pre-filled only when a cached user exists; a null or empty whoInviteCode
        // leaves it editable.
        UserDataViewModel userLocalData = LoginUtils.getUserLocalData();
        if (userLocalData != null) {
            stateView(userLocalData.whoInviteCode);
        }
    }

    /**
     * Switches to the already-filled state: it shows the code, hides Cancel and disables OK, so
     * the same code cannot be sent again from this dialog. Null or empty input leaves the views
     * unchanged.
     */
    private void stateView(String edit) {
        if (StringUtils.isNull(edit)) return;
        editCode.setText(edit);
        tvCancel.setVisibility(View.GONE);
        tvOk.setText("已填写");
        tvOk.setEnabled(false);
    }


    private void bindCodeNet(String inviteCode) {
        // Blank input is rejected locally with a toast, and no request is made.
        if (StringUtils.isNull(inviteCode)) {
            DToastX.showX(getContext(), "邀请码不能为空！");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("inviteCode", inviteCode);
        EasyHttp.post("/userInvite/bindWhoInviteCode")
                .upJson(params)
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(), params))
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The raw body is parsed into an ApiResult. Its isOk flag, not the
                        // transport callback, decides between success and showing the server's
                        // message.
                        ApiResult apiResult = new Gson().fromJson(s, ApiResult.class);
                        if (apiResult.isOk()) {
                            dismiss();
                            LoginUtils.getUserDataUpdata(getContext());
                            DToastX.showX(getContext(), "填写邀请码成功");
                            // The form is locked after dismissal, so if this instance is shown
                            // again it appears in the filled state.
                            stateView(inviteCode);
                        } else {
                            DToastX.showX(getContext(), apiResult.getMsg());
                        }
                    }
                });
    }

    private void showSuccessDialog(List<AgainItemBean> list) {
        UserDataViewModel localData = LoginUtils.getUserLocalData();
        localData.isRlogin = 1;
        LoginUtils.setUserDataViewModel(localData);
        new PrizeSuccessDialog(getContext(), list);
    }

}
