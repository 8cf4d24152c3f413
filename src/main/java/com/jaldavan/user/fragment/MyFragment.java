/*
 * Shows the signed-in user's data from a locally stored copy and refreshes that copy from the
 * server. onViewCreated wires the clicks and paints at once from storage. The first time the page
 * becomes visible, getUserData posts the request, stores a non-null response through MmkvHelper
 * and repaints. Later EventBus messages trigger either a new fetch or a repaint only. showUserData
 * re-reads through LoginUtils instead of using the response, so storage is the one source both
 * paths share. Most actions are gated by canOpen, which combines a double-tap guard with a login
 * check.
 */
package com.jaldavan.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.common.router.RouterActivityPath;
import com.jaldavan.main.dialog.UserCodeDialog;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserFragmentViewBinding;
import com.jaldavan.user.set.FeedbackActivity;
import com.jaldavan.user.set.SettingActivity;
import com.jaldavan.user.ui.MyPackageActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The 'mine' page: the login button when logged out; when logged in the user's head, name,
 * balances, counts and the rows to messages, prizes, wallet, red packets, invite, feedback,
 * settings and VIP. Data comes from the stored "userInfo" and is reloaded from /user/userInfo on
 * first show and on "my_data" / "login".
 */
@Route(path = "/user/My")
public class MyFragment extends MvvmLazyFragment<UserFragmentViewBinding, IMvvmBaseViewModel> {
    /**
     * Refilled by every showUserData call from LoginUtils.getUserLocalData and may be null; its
     * fields are read only after the login check passes.
     */
    UserDataViewModel userDataInfo;

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_view;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // No view model is used: this fragment loads and paints its own data.
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initClickView();
        // Paints from storage right away so the page has content before the first network reply.
        showUserData();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Fetches only on the first showing; later refreshes come from the messages handled in
        // onMessageValue.
        getUserData();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

    /**
     * Reloads the own user; without a token only the logged-out panel shows.
     */
    void getUserData() {
        // Without a login no request is sent, and the repaint switches to the logged-out panel.
        if (!LoginUtils.isLogin()) {
            showUserData();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", "");
        // The header interceptor is built over the same params map that becomes the JSON body, and
        // replies are cached under the key "MyFragment".
        EasyHttp.post("/user/userInfo")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), params))
                .cacheKey(getClass().getSimpleName())
                .upJson(params)
                .execute(new SimpleCallBack<UserDataViewModel>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(UserDataViewModel data) {
                        // A null result skips the store but still repaints, using whatever user
                        // was stored before.
                        if (data != null) {
                            MmkvHelper.getInstance().putObject("userInfo", data);
                        }
                        showUserData();
                    }
                });
    }

    void showUserData() {
        // Guards against calls that arrive while no binding is set, such as a network reply or an
        // event.
        if (binding == null) {
            return;
        }
        userDataInfo = LoginUtils.getUserLocalData();
        // Needs both a login and a stored user; a login with nothing stored still shows the
        // logged-out panel.
        boolean isLogin = LoginUtils.isLogin() && userDataInfo != null;
        binding.lyLoginDataContent.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.lyLogoutDataContent.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        // Hides all five dots and returns before any userDataInfo field is read, because
        // userDataInfo may be null here.
        if (!isLogin) {
            binding.messagePoint.setVisibility(View.GONE);
            binding.userPrizePoint.setVisibility(View.GONE);
            binding.userPackagePoint.setVisibility(View.GONE);
            binding.userHongbaoPoint.setVisibility(View.GONE);
            binding.userYaoqingPoint.setVisibility(View.GONE);
            return;
        }
        binding.ivHeadImg.setHeaderBg(userDataInfo.isMember, userDataInfo.headPhoto);
        binding.tvName.setUserData(userDataInfo.nikeName, userDataInfo.sex, userDataInfo.isMember);
        binding.tvGold.setText(String.valueOf(userDataInfo.goldNum));
        binding.tvDiamond.setText(String.valueOf(userDataInfo.diamondNum));
        binding.tvMoney.setText(UtilUI.formtAtm(String.valueOf(userDataInfo.amountNum)));
        binding.tvTicket.setText(String.valueOf(userDataInfo.diamondTicketNum));
        // Trends, follows and fans are text passed through count, so a null or empty value shows
        // "0"; friends is numeric and printed with String.valueOf.
        binding.mineTvTrends.setText(count(userDataInfo.dynamics));
        binding.mineTvFriend.setText(String.valueOf(userDataInfo.friends));
        binding.mineTvFollow.setText(count(userDataInfo.follows));
        binding.mineTvFans.setText(count(userDataInfo.fans));
        // The row opens UserCodeDialog: the inviter's code is entered there once, then shown.
        binding.userTvCode.setText(TextUtils.isEmpty(userDataInfo.whoInviteCode) ? "填写邀请码" : "邀请码：" + userDataInfo.whoInviteCode);
        // The message dot also shows when LoginUtils reports a pending message, even if the count
        // is zero; each other dot depends only on its own count.
        binding.messagePoint.setVisibility(userDataInfo.myMessge > 0 || LoginUtils.getHaveMsg() ? View.VISIBLE : View.GONE);
        binding.userPrizePoint.setVisibility(userDataInfo.myPrize > 0 ? View.VISIBLE : View.GONE);
        binding.userPackagePoint.setVisibility(userDataInfo.myProp > 0 ? View.VISIBLE : View.GONE);
        binding.userHongbaoPoint.setVisibility(userDataInfo.myAmount > 0 ? View.VISIBLE : View.GONE);
        binding.userYaoqingPoint.setVisibility(userDataInfo.myInvite > 0 ? View.VISIBLE : View.GONE);
    }

    private static String count(String num) {
        // For example, null gives "0", "" gives "0", and "15" is returned unchanged.
        return TextUtils.isEmpty(num) ? "0" : num;
    }

    /**
     * True when logged in; otherwise opens the login page.
     */
    private boolean canOpen() {
        // Checked first, so a rapid second tap neither navigates nor opens the login page.
        if (DoubleClickUtils.isDoubleClick()) {
            return false;
        }
        return LoginUtils.isIfLogin(getContext(), true);
    }

    private void initClickView() {
        // The login button skips both canOpen and the double-tap guard.
        binding.tvLoginBt.setOnClickListener(v -> ARouter.getInstance().build("/user/Login").navigation());
        binding.llUserInfo.setOnClickListener(v -> {
            if (canOpen()) {
                ARouter.getInstance().build("/user/Center").navigation();
            }
        });
        binding.mineLlTrends.setOnClickListener(v -> {
            if (canOpen()) {
                ARouter.getInstance().build("/user/Center").navigation();
            }
        });
        binding.ivTopSign.setOnClickListener(v -> {
            if (canOpen()) {
                ARouter.getInstance().build("/user/user_sign").navigation();
            }
        });
        binding.tvGold.setOnClickListener(v -> {
            if (canOpen()) {
                // Gold and diamond open the same page, gold on tab 1 and diamond on tab 0.
                ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 1).navigation();
            }
        });
        binding.tvDiamond.setOnClickListener(v -> {
            if (canOpen()) {
                ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 0).navigation();
            }
        });
        binding.tvMoney.setOnClickListener(v -> {
            if (canOpen()) {
                // The balance and the red-packet row both lead to this same route.
                ARouter.getInstance().build("/user/user_red_amount").navigation();
            }
        });
        binding.tvTicket.setOnClickListener(v -> {
            if (canOpen()) {
                ARouter.getInstance().build(RouterActivityPath.User.PAGER_TICKET_BUY).navigation();
            }
        });
        binding.mineLlFriend.setOnClickListener(v -> openLiaison(0));
        binding.mineLlFollow.setOnClickListener(v -> openLiaison(1));
        binding.mineLlFans.setOnClickListener(v -> openLiaison(2));
        binding.userTvMessage.setOnClickListener(v -> {
            if (canOpen()) {
                ARouter.getInstance().build("/user/msg_center").navigation();
            }
        });
        binding.userTvPrize.setOnClickListener(v -> {
            if (canOpen()) {
                ARouter.getInstance().build("/user/prize_record").navigation();
            }
        });
        binding.userTvPackage.setOnClickListener(v -> {
            if (canOpen()) {
                startActivity(new Intent(getContext(), MyPackageActivity.class));
            }
        });
        binding.userTvHongbao.setOnClickListener(v -> {
            if (canOpen()) {
                ARouter.getInstance().build("/user/user_red_amount").navigation();
            }
        });
        binding.userTvYaoqing.setOnClickListener(v -> {
            if (canOpen()) {
                ARouter.getInstance().build("/user/invite_code").navigation();
            }
        });
        binding.userTvCode.setOnClickListener(v -> {
            if (canOpen()) {
                // The dialog is only constructed here; no reference to it is kept.
                new UserCodeDialog(getContext());
            }
        });
        binding.userTvFeedback.setOnClickListener(v -> {
            if (canOpen()) {
                startActivity(new Intent(getContext(), FeedbackActivity.class));
            }
        });
        binding.userTvSetting.setOnClickListener(v -> {
            // Settings checks only for a double tap, so it also opens when logged out.
            if (!DoubleClickUtils.isDoubleClick()) {
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
        });
        binding.userRlVip.setOnClickListener(v -> {
            if (canOpen()) {
                // The VIP page URL carries the current token as a query parameter and is passed to
                // the Web route under "url".
                ARouter.getInstance().build("/main/Web")
                        .withString("url", ApiUrlPath.BuyVipWeb + "?token=" + LoginUtils.getToken())
                        .navigation();
            }
        });
    }

    /**
     * Contacts on tab 0 friends, 1 follows, 2 fans.
     */
    private void openLiaison(int topTab) {
        if (canOpen()) {
            ARouter.getInstance().build("/user/user_liaison").withInt("topTab", topTab).navigation();
        }
    }

    /**
     * Because sticky is true, an event posted with postSticky before this subscriber registers is
     * delivered on registration, so an earlier "login" or "my_data" still triggers a fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageValue(MessageValueEvenbus event) {
        switch (event.message) {
            case "my_data":
            case "login":
                getUserData();
                break;
            case "logout":
            // These only repaint from storage, with no request; after "logout" the stored login
            // state decides which panel is shown.
            case "updateUserInfo":
                showUserData();
                break;
            case "haveMsg":
                // Shows the dot without changing stored data, so the next repaint sets it again
                // from the count and LoginUtils.getHaveMsg.
                binding.messagePoint.setVisibility(View.VISIBLE);
                break;
            case "enroll":
                binding.messagePoint.setVisibility(View.GONE);
                break;
            // Any other message is ignored.
            default:
                break;
        }
    }
}
