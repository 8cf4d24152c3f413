/*
 * Loads a reward video through the ad SDK's TTAdNative and shows it on the given activity, from a
 * lazily created singleton. The caller's RewardListener is attached once the ad has loaded. If the
 * video errors, the listener base class falls back to YLHAdManager on the current activity. It
 * reports that fallback's reward through its own onRewardVerify, so callers see one reward path
 * for both sources.
 */
package com.jaldavan.main.manager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jaldavan.base.base.AppManager;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;

public class CSJAdManager {
    private static CSJAdManager instance;
    private TTAdNative mTTAdNative;

    public static CSJAdManager getInstance() {
        if (instance == null) {
            synchronized (CSJAdManager.class) {
                if (instance == null) {
                    instance = new CSJAdManager();
                }
            }
        }
        return instance;
    }

    public void loadTtVideoAd(Activity context, String codeId, RewardListener rewardListener) {
        // The native loader is built once, from the first activity passed in, and reused for every
        // later load.
        if (mTTAdNative == null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        }
        // The login token is passed as the slot's user id.
        String userId = LoginUtils.getToken();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币")
                .setRewardAmount(1)
                .setUserID(userId)
                .setOrientation(1)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Attaching the listener before showing means it receives every interaction
                // callback from the show onward.
                ad.setRewardAdInteractionListener(rewardListener);
                ad.showRewardVideoAd(context);
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    /**
     * Base for reward callbacks: show, bar click and skip do nothing, and onVideoError starts the
     * fallback ad.
     */
    public static abstract class RewardListener implements TTRewardVideoAd.RewardAdInteractionListener {

        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdVideoBarClick() {

        }

        @Override
        public void onVideoError() {
            // Returns early when DoubleClickUtils reports a double click, so this call starts no
            // fallback.
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            Activity activity = null;
            if (AppManager.getInstance().currentActivity() != null) {
                activity = AppManager.getInstance().currentActivity();
            }
            if (activity == null) {
                return;
            }
            // The fallback uses the same slot id as FishAdManager's default gdt slot. Its reward
            // is mapped to onRewardVerify(true, ...), which FishAdManager forwards as a verified
            // reward.
            YLHAdManager.getInstance().loadTtVideoAd(activity, "9071657114198121", new YLHAdManager.RewardListener() {
                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onReward() {
                    RewardListener.this.onRewardVerify(true, 0, "", 0, "");
                }
            });
        }

        @Override
        public void onSkippedVideo() {

        }
    }
}
