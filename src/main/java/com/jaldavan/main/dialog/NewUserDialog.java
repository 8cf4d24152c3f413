package com.jaldavan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.AgainItemBean;
import com.jaldavan.main.bean.SignOrAgainBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.listener.OnDialogListener;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

public class NewUserDialog extends Dialog {

    TextView tvButton;
    RelativeLayout rlContent;
    LottieAnimationView lottieView;
    boolean isShowCancel = true;
    OnDialogListener listener;

    /**
     * Sets the window flags, layout and content view, then attaches the dismiss listener and finds
     * the views, and finally shows itself, so a caller only needs to construct it.
     */
    public NewUserDialog(Context context, OnDialogListener listener) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_new_user_prize);
        setCanceledOnTouchOutside(true);
        this.listener = listener;
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // onOutCancel fires for any dismissal other than the button press: a backdrop tap,
                // a touch outside the dialog or the back key.
                if (isShowCancel) listener.onOutCancel();
            }
        });
        initView();
        show();
    }

    private void initView() {
        tvButton = findViewById(R.id.tv_prize_btn);
        rlContent = findViewById(R.id.rl_content);
        lottieView = findViewById(R.id.lottie_animation);
        rlContent.setOnClickListener(v -> dismiss());
        tvButton.setOnClickListener(v -> {
            // The flag must be cleared before dismiss(), because dismissing runs the listener
            // above; this suppresses onOutCancel for the button path.
            isShowCancel = false;
            dismiss();
            // The request starts after the dialog has been dismissed. On failure only a toast
            // appears and the listener is never called; on success the listener is called later,
            // when the success dialog closes.
            getNewUserNet();
        });
    }

    private void getNewUserNet() {
        // Posts with no body, so the header interceptor receives a null parameter map.
        PostRequest postRequest = EasyHttp.post("/userTask/login")
                .cacheKey(this.getClass().getSimpleName());
        postRequest.addInterceptor(GlobalData.getHeadParam(getContext(), null))
                .execute(new SimpleCallBack<SignOrAgainBean>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(SignOrAgainBean successBean) {
                        showSuccessDialog(successBean.prizeInfo);
                    }
                });
    }

    /**
     * Saves isRlogin = 1 to local user data before showing the result. PrizeSuccessDialog shows
     * itself in its constructor, and closing it is what calls onOutCancel.
     */
    private void showSuccessDialog(List<AgainItemBean> list) {
        UserDataViewModel userBean = LoginUtils.getUserLocalData();
        userBean.isRlogin = 1;
        LoginUtils.setUserDataViewModel(userBean);
        PrizeSuccessDialog dialog = new PrizeSuccessDialog(getContext(), list);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onOutCancel();
            }
        });
    }

}
