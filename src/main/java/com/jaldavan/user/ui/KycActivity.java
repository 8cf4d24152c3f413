/*
 * Real-name verification screen: the user enters a name and an ID number, and a button tap posts
 * them as JSON to the user KYC endpoint. On success, the cached user record is marked verified and
 * the screen closes. requestKycNetWork validates the input and shows the progress dialog before
 * sending. Its callbacks dismiss that dialog and pass success on to successData. The notice text
 * holds a clickable span that opens a dialog with the rules kept in the content field.
 */
package com.jaldavan.user.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DialogUtils;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityKycViewBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class KycActivity extends MvvmBaseActivity<UserActivityKycViewBinding, IMvvmBaseViewModel> {

    /**
     * Created lazily on the first submit and reused afterwards; both request callbacks dismiss it,
     * so it must be set before the request goes out.
     */
    private BetterDialog betterDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_kyc_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .fitsSystemWindows(true).autoDarkModeEnable(true).init();
        initView();
    }

    private void showLoadingDialog() {
        if (betterDialog == null) {
            betterDialog = new BetterDialog(this);
        }
        betterDialog.setTextTip("正在实名认证");
    }

    /**
     * The screen has no binding variable and no view model: the base class receives 0 and null,
     * and all logic lives in this activity.
     */
    @Override
    protected int getBindingVariable() {
        return 0;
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

    void initView() {
        binding.lyHeadView.initHeadData(this, "实名认证");
        binding.lyHeadView.showLine(false);
        binding.btnPay.setOnClickListener(v -> {
            // Taps that the double-click guard flags are dropped, so one press sends only one
            // verification request.
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            requestKycNetWork();
        });
        initContentView();
    }

    /**
     * Both fields are trimmed first, so input made only of spaces counts as empty and stops with a
     * toast before any dialog or network call.
     */
    public void requestKycNetWork() {
        String realName = binding.etName.getText().toString().trim();
        String IDNumber = binding.etCode.getText().toString().trim();
        if (realName.equals("")) {
            DToastX.showX(getContextActivity(), "请输入真实姓名");
            return;
        }
        if (IDNumber.equals("")) {
            DToastX.showX(getContextActivity(), "请输入手机号");
            return;
        }
        showLoadingDialog();
        HashMap<String, String> param = new HashMap<>();
        param.put("realName", realName);
        param.put("idCard", IDNumber);
        EasyHttp.post("/user/userKyc")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), param))
                .cacheKey(this.getClass().getSimpleName())
                .upJson(trunJson(param))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        betterDialog.dismiss();
                        DToastX.showX(getContextActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        betterDialog.dismiss();
                        // A null body closes the dialog but leaves the cached record unchanged and
                        // the screen open.
                        if (s != null) {
                            successData();
                        }
                    }
                });
    }

    /**
     * Reads the cached "userInfo" object, sets isKyc to 1 and writes it back under the same key,
     * so later reads of that key see the user as verified.
     */
    void successData() {
        DToastX.showX(getContextActivity(), "实名认证成功！");
        UserDataViewModel userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        userDataInfo.isKyc = 1;
        MmkvHelper.getInstance().putObject("userInfo", userDataInfo);
        finish();
    }

    private void initContentView() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("根据国家文化部相关规定，所有的用户需要进行实名认 证。未实名认证的用户将会受到")
                .append("《防沉迷系统》")
                .append("的限制。 完成实名认证会提高你的账号安全等级，认证的相关信息 将会是你保护你的账号的重要手段。 你的认证信息在丑鱼小游戏中享有最高优先级的隐私保护， 请放心进行认证。");

        // Tapping the span opens a dialog titled with the system's name; its body is the content
        // field and its close action does nothing.
        ClickableSpan click_span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                DialogUtils.showDialog(KycActivity.this, binding.lyContent, "防沉迷系统介绍", content, "知道了", () -> {

                });
            }
        };
        // position of "《防沉迷系统》" in the text above
        int start = 39;
        // Worked range: the first append is 39 characters long, so the 7-character bracketed name
        // covers [39, 46); editing the first sentence means recomputing both offsets.
        int end = 46;
        spannableStringBuilder.setSpan(click_span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvWenxin.setText(spannableStringBuilder);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7545")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches on the TextView to ClickableSpan.onClick; without it
        // the text is coloured but not clickable.
        binding.tvWenxin.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvWenxin.setText(spannableStringBuilder);
    }

    /**
     * Body text of the span's dialog, with blank lines separating its paragraphs.
     */
    private String content = "\n" +
            "为了让各位玩家能够更好的平衡游戏与生活时间，丑鱼响应国家号召即日退出防沉迷系统，具体规则如下：\n" +
            "\n" +
            "一、18周岁以下未成年用户：\n" +
            "\n" +
            "游戏累计时间达2小时后，将在游戏结束后禁止游戏，15分钟后可再次游戏。\n" +
            "\n" +
            "游戏累计时间达4小时后，将在游戏结束后禁止游戏，30分钟后可再次游戏。随后游戏时间每增加1小时，将需要休息15分钟才可进行游戏\n" +
            "\n" +
            "二、18周岁以及以上成年用户\n" +
            "\n" +
            "游戏累计时间达到3小时后，将在游戏结束后禁止游戏，15分钟后可再次游戏。\n" +
            "\n" +
            "游戏累计时间达到6小时后，将在游戏结束后禁止游戏，15分钟后可再次游戏。随后游戏时间每增加1小时，将需要休息15分钟才可进行游戏\n" +
            "\n" +
            "三、其他说明\n" +
            "\n" +
            "每日累计游戏时长的刷新时间为每日00:00；\n" +
            "\n" +
            "如果在游戏中达到时间上限，将在游戏结束后，才会弹出提示并禁止游戏。";
}
