/*
 * Splash screen that plays a Lottie animation and, once it reaches its last frame, moves on
 * through jump(). jump() reads the MMKV flag "isFirst", which counts as true when unset. On a
 * first launch it builds a DialogConceal privacy dialog and waits for the user's answer. Otherwise
 * it stores false, opens MainActivity and finishes. A separate ad path, toDao, shows an ad image
 * with a countdown held in timer; the countdown ending, a skip tap and an ad tap all end in
 * jump().
 */
package com.jaldavan.main.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.AdData;
import com.jaldavan.main.databinding.MainActivitySplashBinding;
import com.jaldavan.main.dialog.DialogConceal;
import com.jaldavan.main.listener.OnDialogListener;
import com.jaldavan.main.manager.SystemDictManager;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class SplashActivity extends AppCompatActivity {
    /**
     * Non-null only while a countdown runs. clearTimer nulls it so skip, ad click and onDestroy
     * can stop it from calling jump again.
     */
    private CountDownTimer timer;

    private MainActivitySplashBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scales the screen against a 375-wide design before any view is inflated.
        ScreenAutoAdapter.match(this, 375);
        setContentView(R.layout.main_activity_splash);
        // Every later view access goes through the binding returned here.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.main_activity_splash);
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(findViewById(R.id.top_view)).navigationBarColor(R.color.main_base_bg_color2).init();

        //初始化字典数据
        SystemDictManager.newInstance(this.getApplicationContext()).initWorkNet();

        //初始化第三方服务
        initThirdService();
        initAnimation();
    }

    void initAnimation() {
        Animation alphaAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
        // playAnimation is posted to the view so it runs after the view is attached.
        viewBinding.lottieAnimation.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.lottieAnimation.playAnimation();
            }
        });
        viewBinding.ivBottomIcon.setAnimation(alphaAnim);

        viewBinding.lottieAnimation.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                // Only the exact final fraction triggers navigation; every earlier frame does
                // nothing.
                if (value.getAnimatedFraction() == 1) {
                    jump();
                }
            }
        });
    }

    /**
     * Builds an ad with a 1 s duration and advert word "1" and sets no image URL here, so toDao
     * hides the tip badge and runs a one-second countdown.
     */
    void customSplash() {
        AdData adData = new AdData();
        adData.duration = 1;
        adData.isShowAdvertWord = "1";
        toDao(adData);
    }

    void toDao(AdData adData) {
        // Hides the logo background so the ad area is what shows.
        viewBinding.ivLogBg.setVisibility(View.GONE);

        // "0" shows the ad tip; any other value hides it.
        if (adData.isShowAdvertWord.equals("0")) {
            viewBinding.ivAdTips.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivAdTips.setVisibility(View.GONE);
        }

        // The image is loaded only when a URL is present; otherwise ivAdPic keeps whatever it
        // already shows.
        if (!TextUtils.isEmpty(adData.mainImgUrl)) {
            CommonBindingAdapters.loadImages(viewBinding.ivAdPic, adData.mainImgUrl);
        }

        // Duration is in seconds, e.g. duration 3 gives a 3000 ms countdown with a tick each
        // second.
        double time = adData.duration * 1000;
        timer = new CountDownTimer((long) time, 1000) {
            @Override
            public void onTick(long val) {
                // Integer division gives the whole seconds left, e.g. 2500 ms left shows 跳过2.
                String c = "跳过" + val / 1000;
                viewBinding.tvSkipTips.setText(Html.fromHtml(c));
            }

            @Override
            public void onFinish() {
                // A finished countdown takes the same path as a skip tap.
                jump();
            }
        };
        timer.start();
        // The timer is cancelled first so onFinish cannot call jump a second time.
        viewBinding.tvSkipTips.setOnClickListener(view -> {
            clearTimer();
            jump();
        });
        viewBinding.ivAdPic.setOnClickListener(view -> {
            clearTimer();
            // Stats are reported only for ads with an id, and the request is not awaited.
            if (!TextUtils.isEmpty(adData.advertId)) {
                clickAdData(adData.advertId); //点击广告做统计
            }
            // jump is called before the routing below, so the link target is launched after it.
            jump();
            if (!TextUtils.isEmpty(adData.linkType)) {
                // linkType "1" treats linkUrl as a match id. Any other non-empty type, or no type,
                // opens linkUrl in the web page when it is not empty.
                if (adData.linkType.equals("1")) {
                    ARouter.getInstance().build("/game/matchinfo").withString("matchId", adData.linkUrl).navigation();
                } else {
                    if (!StringUtils.isNullString(adData.linkUrl)) {
                        ARouter.getInstance().build("/main/Web").withString("url", adData.linkUrl).navigation();
                    }
                }
            } else {
                if (!StringUtils.isNullString(adData.linkUrl)) {
                    ARouter.getInstance().build("/main/Web").withString("url", adData.linkUrl).navigation();
                }
            }
        });
    }

    /**
     * 初始化第三方服务
     */
    private void initThirdService() {
    }

    @Override protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it cannot call jump on a destroyed activity.
        clearTimer();
    }

    /**
     * After the first call timer is null, so repeated calls do nothing.
     */
    void clearTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 点击广告，给后台做统计
     *
     * @param advertId
     */
    void clickAdData(String advertId) {
        // Both callbacks are empty, so neither the result nor an error changes anything; the
        // request uses the class's simple name as its cache key.
        EasyHttp.post("/advert/linkOpenScreenAdvert").addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null)).cacheKey(this.getClass().getSimpleName()).params("advertId", advertId).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    public void jump() {
        // A missing key counts as first launch.
        final boolean isFirst = MmkvHelper.getInstance().getMmkv().getBoolean("isFirst", true);
        // On a first launch, navigation waits for the dialog's answer.
        if (showConcealDialog(isFirst)) return;
        trunActivity(isFirst);
    }

    private void trunActivity(boolean isFirst) {
        // Storing false makes every later launch skip the privacy dialog.
        MmkvHelper.getInstance().getMmkv().encode("isFirst", false);
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }


    /**
     * 隐私说明
     *
     * @param isFirst
     * @return
     */
    private boolean showConcealDialog(final boolean isFirst) {
        // On a later launch it returns false, so jump navigates directly.
        if (!isFirst) return false;
        // The left button only closes the splash and leaves the flag unset, so the dialog returns
        // next launch. The right button runs trunActivity, which stores the flag and opens
        // MainActivity.
        new DialogConceal(this, new OnDialogListener() {
            @Override public void onLeftButton() {
                super.onLeftButton();
                finish();
            }

            @Override public void onRightButton() {
                super.onRightButton();
                trunActivity(isFirst);
                finish();
            }
        });
        // true tells jump that the dialog now owns the next step.
        return true;
    }
}
