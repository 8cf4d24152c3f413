/*
 * Builds the home screen. Six pages resolved by ARouter path fill one pager; five bottom tabs
 * switch among the first five, and the avatar opens the sixth. showUser fills the header with the
 * stored user's play count, avatar and unread dot, and onCreate and several EventBus messages
 * re-run it. onMessage handles tab changes, user refreshes, logout and the WeChat-share reward,
 * while onGameNum writes the play count directly. A share started from the play-count dialog is
 * flagged, so only the next 'wxSuccess' after it adds plays.
 */
package com.jaldavan.main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.router.RouterFragmentPath;
import com.jaldavan.main.R;
import com.jaldavan.main.adapter.MainPageAdapter;
import com.jaldavan.main.bean.GameNumBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.databinding.MainActivityMainBinding;
import com.jaldavan.main.dialog.AddScoreDialog;
import com.jaldavan.main.dialog.AlertGameDialog;
import com.jaldavan.main.dialog.NewUserDialog;
import com.jaldavan.main.listener.MainItemListener;
import com.jaldavan.main.listener.OnDialogListener;
import com.jaldavan.main.manager.IMManager;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.main.utils.BetterFutureModel;
import com.jaldavan.main.utils.LoginUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: the five bottom tabs and the user's own page in one pager, the header with the
 * avatar, the unread dot and the play count.
 */
@Route(path = "/main/Main")
public class MainActivity extends MvvmBaseActivity<MainActivityMainBinding, IMvvmBaseViewModel> {
    /**
     * Pager order: the five bottom tabs, then the 'mine' page that the header opens.
     */
    static final String[] PAGES = {RouterFragmentPath.Game.PAGER_GAME, RouterFragmentPath.User.PAGER_RANK_TAB,
            RouterFragmentPath.Game.PAGER_ESPORTS, RouterFragmentPath.User.PAGER_SHOP,
            RouterFragmentPath.Dynamic.PAGER_DYNAMIC, RouterFragmentPath.User.PAGER_MY};
    /**
     * No bottom tab maps to this index; only the header click shows it.
     */
    static final int PAGE_MINE = 5;

    private RelativeLayout[] layouts;
    private ImageView[] imageViews;
    private TextView[] textViews;
    /**
     * Guards showNewUserPrize so the prize dialog appears at most once per activity instance.
     */
    private boolean newUserShown;
    /** The last play-count dialog; a WeChat share from it adds plays when WeChat answers. */
    private AddScoreDialog addScoreDialog;
    /** Set when the play-count dialog's share button was tapped, cleared by the next WeChat answer. */
    private boolean scoreShareStarted;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Requests fresh user data; meanwhile showUser inside initView has already drawn the
        // stored copy.
        LoginUtils.getUserDataUpdata(this);
        SystemDictManager.newInstance(this).bindCodeNet();
    }

    void initView() {
        List<Fragment> fragments = new ArrayList<>();
        for (String path : PAGES) {
            // ARouter's navigation returns the object registered at path, which for a fragment
            // route is a new fragment instance.
            Object page = ARouter.getInstance().build(path).navigation(this);
            // A tab whose package is not in the build yet stays an empty page.
            fragments.add(page instanceof Fragment ? (Fragment) page : new Fragment());
        }
        MainPageAdapter adapter = new MainPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A limit of 6 keeps every page alive, so switching tabs never recreates a fragment;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
        binding.cvContentView.setOffscreenPageLimit(PAGES.length);
        binding.cvContentView.setAdapter(adapter);
        adapter.setData(fragments);

        // The three arrays are index-aligned with each other and with the first five PAGES
        // entries, so tab i shows page i.
        layouts = new RelativeLayout[]{binding.mainRlGame, binding.mainRlRank, binding.mainRlEsports, binding.mainRlRed, binding.mainRlDynamic};
        imageViews = new ImageView[]{binding.mainIvGame, binding.mainIvRank, binding.mainIvEsports, binding.mainIvRed, binding.mainIvDynamic};
        textViews = new TextView[]{binding.mainTvGame, binding.mainTvRank, binding.mainTvEsports, binding.mainTvRed, binding.mainTvDynamic};
        BetterFutureModel.switchItems(layouts, imageViews, textViews, new MainItemListener() {
            @Override
            public void onSelectItems(int id) {
                // The tab index is used directly as the pager index, and the jump has no scroll
                // animation.
                binding.cvContentView.setCurrentItem(id, false);
            }
        }, 0);

        binding.ivMineHeader.setOnClickListener(v -> {
            // -1 is passed because the mine page has no bottom tab of its own.
            BetterFutureModel.changeItems(layouts, imageViews, textViews, -1);
            binding.cvContentView.setCurrentItem(PAGE_MINE, false);
        });
        // The dialog is kept so a later 'wxSuccess' can reach it. onRightButton only raises the
        // flag; the reward waits for WeChat's answer.
        binding.mainIvAddScore.setOnClickListener(v -> addScoreDialog = new AddScoreDialog(this, true, new OnDialogListener() {
            @Override
            public void onRightButton() {
                scoreShareStarted = true;
            }
        }));
        showUser();
    }

    /**
     * Avatar, unread dot and play count from the stored user.
     */
    void showUser() {
        UserDataViewModel user = LoginUtils.getUserLocalData();
        // Needs both a stored user and a logged-in state. Otherwise the count shows 0 and the
        // avatar is left as it was.
        if (user != null && LoginUtils.isLogin()) {
            binding.mainTvScore.setText(String.valueOf(user.playNum));
            if (user.headPhoto != null) {
                binding.ivMineHeader.setHeaderBg(user.isMember, user.headPhoto);
            }
        } else {
            binding.mainTvScore.setText("0");
        }
        // The dot follows the stored unread flag whether or not anyone is logged in.
        binding.viewMinePoint.setVisibility(LoginUtils.getHaveMsg() ? View.VISIBLE : View.GONE);
    }

    /**
     * A user who has not had the new-user prize gets it once, then the game prompt.
     */
    void showNewUserPrize() {
        UserDataViewModel user = LoginUtils.getUserLocalData();
        if (newUserShown || user == null || !LoginUtils.isLogin() || user.isRlogin == 1) {
            return;
        }
        // Set before the dialog opens, so repeated 'updateUserInfo' messages cannot stack prize
        // dialogs.
        newUserShown = true;
        // The game prompt follows only when the prize dialog is dismissed from outside
        // (onOutCancel).
        new NewUserDialog(this, new OnDialogListener() {
            @Override
            public void onOutCancel() {
                new AlertGameDialog(MainActivity.this, new OnDialogListener() {
                });
            }
        });
    }

    void selectTab(int index) {
        BetterFutureModel.changeItems(layouts, imageViews, textViews, index);
        binding.cvContentView.setCurrentItem(index, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageValueEvenbus event) {
        switch (event.message) {
            case "tabIndex":
                // valueInt is used as both the tab index and the pager index.
                selectTab(event.valueInt);
                break;
            case "my_data":
            case "login":
                // Both messages fetch the user again; unlike the other cases, the header is not
                // redrawn here.
                LoginUtils.getUserDataUpdata(this);
                break;
            case "enroll":
                // Clearing the unread flag first makes the following showUser hide the dot.
                LoginUtils.setHaveMsg(false);
                showUser();
                break;
            case "updateUserInfo":
                showUser();
                showNewUserPrize();
                break;
            case "haveMsg":
                showUser();
                break;
            case "logout":
                // The unread flag is cleared before the redraw, so the dot disappears.
                IMManager.getInstance().logout();
                LoginUtils.setHaveMsg(false);
                showUser();
                break;
            case "wxSuccess":
                // The flag keeps WeChat answers from other shares from adding plays, and it is
                // cleared first so one answer adds once. It is only raised from the dialog's
                // listener, so addScoreDialog is set whenever it is true.
                if (scoreShareStarted) {
                    scoreShareStarted = false;
                    addScoreDialog.addNumNetWork(true);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameNum(GameNumBean numBean) {
        // Writes the pushed count directly, without updating the stored user that showUser reads.
        binding.mainTvScore.setText(String.valueOf(numBean.playNum));
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    public void timeReceiver() {
    }
}
