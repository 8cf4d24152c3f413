/*
 * Loads a rewarded video through the `RewardVideoAD` SDK and shows it on the current activity as
 * soon as it loads. `loadTtVideoAd` wires the ad object into the listener, and the listener's
 * `onADLoad` uses that object to show it. On a load error the listener asks `CSJAdManager` for a
 * rewarded ad instead. When that fallback reports a verified reward, it calls this listener's
 * `onReward`, so subclasses handle rewards from both sources in one place.
 */
package com.jaldavan.main.manager;

import android.app.Activity;

import com.jaldavan.base.base.AppManager;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * 优量汇广告管理
 */
public class YLHAdManager {

    private static YLHAdManager instance;

    RewardVideoAD rewardVideoAD;

    /**
     * Lazily creates the single instance, using a lock only while the instance is still null.
     */
    public static YLHAdManager getInstance(){
        if(instance==null){
            synchronized (YLHAdManager.class){
                if(instance==null){
                    instance = new YLHAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a new ad object, and the field keeps only the latest one.
     */
    public void loadTtVideoAd(Activity activity, String codeId, RewardListener callback) {
        RewardVideoAD rewardVideoAD = new RewardVideoAD(activity, codeId, callback);
        // This must be assigned before `loadAD`, because `onADLoad` shows the ad through this
        // field.
        callback.rewardVideoAD = rewardVideoAD;
        this.rewardVideoAD = rewardVideoAD;
        rewardVideoAD.loadAD();
    }

    public abstract static class RewardListener implements RewardVideoADListener{
        public RewardVideoAD rewardVideoAD;
        @Override
        public void onADLoad() {
            // 广告加载成功后调用，提示开发者广告可以开始展示了
            Activity pActivity = null;
            // With no current activity the ad still loads but is never shown.
            if(AppManager.getInstance().currentActivity()!=null){
                pActivity = AppManager.getInstance().currentActivity();
            }

            if(pActivity!=null){
                rewardVideoAD.showAD(pActivity);
            }

        }
        @Override
        public void onError(AdError adError) {
            // While `isDoubleClick` returns true, the error is dropped and no fallback ad is
            // requested.
            if (DoubleClickUtils.isDoubleClick()){
                return;
            }
            //请求广告出错
            Activity pActivity = null;
            if(AppManager.getInstance().currentActivity()!=null){
                pActivity = AppManager.getInstance().currentActivity();
            }
            if(pActivity==null)return;
            //改为请求穿山甲广告
            CSJAdManager.getInstance().loadTtVideoAd(pActivity, "YOUR_CSJ_REWARD_CODE_ID", new CSJAdManager.RewardListener() {
                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    // Only a verified reward is forwarded. The amount, name and error details are
                    // not used.
                    if(rewardVerify){
                        RewardListener.this.onReward();
                    }
                }
                @Override
                public void onAdClose() {
                }
                @Override
                public void onVideoComplete() {
                }
            });
        }
        @Override
        public void onADClick() {
        }
        @Override
        public void onADClose() {
        }
        @Override
        public void onADExpose() {
        }
        @Override
        public void onADShow() {
        }
        @Override
        public void onVideoCached() {
        }
    }
}
