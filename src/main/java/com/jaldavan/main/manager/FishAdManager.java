/*
 * Chooses a reward-video source, "csj" or "gdt", by rotating through a server-supplied list, then
 * plays it through CSJAdManager or YLHAdManager. All events go to one RewardListener. Each
 * TypeBean in the list gives a source code and, in name, how many plays that source gets before
 * rotation moves on. Play counts and the current source are kept in MMKV, so rotation carries over
 * between launches. Each load call overwrites the stored activity and listener, so only the latest
 * caller receives events.
 */
package com.jaldavan.main.manager;

import android.app.Activity;

import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.utils.DoubleClickUtils;

import com.zhouyou.http.EasyHttp;

import java.util.List;

public class FishAdManager {
    private static FishAdManager instance;

    public static FishAdManager getInstance() {
        if (instance == null) {
            synchronized (FishAdManager.class) {
                if (instance == null) {
                    instance = new FishAdManager();
                }
            }
        }
        return instance;
    }

    public FishAdManager() {
        // lookSource stays null until this callback runs; until then initCurrKey keeps the stored
        // key without rotating.
        SystemDictManager.newInstance(EasyHttp.getContext()).getSystemDictBean(new WorkListener() {
            @Override
            public void workSuccess(SystemDictBean bean) {
                lookSource = bean.look_video_source;
            }
        });
    }

    /**
     * Set by each load call and read later by the ad callbacks, so a new load replaces the
     * listener that an earlier ad still reports to.
     */
    RewardListener rewardListener;
    /**
     * Rotation config: code is the source key, and name holds the play limit as a decimal string
     * read with Integer.parseInt.
     */
    List<TypeBean> lookSource;
    Activity activity;

    /**
     * Same as loadVideoAd but without the DoubleClickUtils guard, so back-to-back calls each start
     * an ad.
     */
    public void loadVideoAdNoClick(Activity activity, int adType, RewardListener rewardListener) {
        this.activity = activity;
        this.rewardListener = rewardListener;
        String currAdKey = initCurrKey();
        openVideoAd(currAdKey, adType);
    }

    public void loadVideoAd(Activity activity, int adType, RewardListener rewardListener) {
        if (DoubleClickUtils.isDoubleClick()) {
            return;
        }
        this.activity = activity;
        this.rewardListener = rewardListener;
        String currAdKey = initCurrKey();
        openVideoAd(currAdKey, adType);
    }

    /**
     * Returns the stored current source, moving to the next entry once its play count reaches the
     * limit. Example: with lookSource [csj:3, gdt:2], currAdKey csj and a csj count of 3, cfNum
     * becomes 0 and then 1. The csj count is reset to 0, and gdt is stored and returned. A count
     * below the limit, or a key missing from the list, leaves the key unchanged.
     */
    String initCurrKey() {
        String key = "csj";
        key = MmkvHelper.getInstance().getMmkv().getString("currAdKey", key);
        int keyNum = MmkvHelper.getInstance().getMmkv().getInt(key, 0);
        if (lookSource == null) {
            return key;
        }
        int cfNum = -1;
        for (TypeBean data : lookSource) {
            if (data.code.equals(key)) {
                //找到相同的值
                if (keyNum >= Integer.parseInt(data.name)) {
                    //相同的值超出了,配置数字
                    cfNum = lookSource.indexOf(data);
                }
            }
        }
        if (cfNum != -1) {
            //更换轮询key
            cfNum = cfNum + 1;
            // Wraps past the last entry back to index 0, so the rotation cycles; a one-entry list
            // rotates back to itself with its count reset.
            if (cfNum >= lookSource.size()) {
                cfNum = 0;
            }
            MmkvHelper.getInstance().getMmkv().encode(key, 0);
            //找到下一个
            key = lookSource.get(cfNum).code;
            MmkvHelper.getInstance().getMmkv().encode("currAdKey", key);
        }
        return key;
    }

    /**
     * Maps adType to a slot id for the chosen source, and any type other than 2 to 5 uses the
     * default slot. A key other than csj or gdt starts no ad and reports nothing to the listener.
     */
    void openVideoAd(String key, int adType) {
        if (key.equals("csj")) {
            String adId = "";
            switch (adType) {
                case 2:
                    adId = "945779557";
                    break;
                case 3:
                    adId = "945779553";
                    break;
                case 4:
                    adId = "945779830";
                    break;
                case 5:
                    adId = "945888452";
                    break;
                default:
                    adId = "945695324";
                    break;
            }
            csjRewardVideo(adId);
        } else if (key.equals("gdt")) {
            String adId = "";
            switch (adType) {
                case 2:
                    adId = "8081052658109089";
                    break;
                case 3:
                    adId = "8091357638809000";
                    break;
                case 4:
                    adId = "8051959678506910";
                    break;
                case 5:
                    adId = "2031566585668567";
                    break;
                default:
                    adId = "9071657114198121";
                    break;
            }
            gdtRewardVideo(adId);
        }


    }

    void csjRewardVideo(String adId) {
        // The play is counted when the load is requested, before the ad has loaded or shown.
        addVideoNum("csj");
        CSJAdManager.getInstance().loadTtVideoAd(activity, adId, new CSJAdManager.RewardListener() {
            @Override
            public void onAdClose() {
                rewardListener.onAdClose();
            }

            @Override
            public void onVideoComplete() {
                rewardListener.onVideoComplete();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Only a verified reward is forwarded; the error fallback in CSJAdManager calls
                // this with true.
                if (rewardVerify) {
                    rewardListener.onReward();
                }
            }
        });
    }

    void gdtRewardVideo(String adId) {
        addVideoNum("gdt");
        // This wrapper forwards completion and reward only, not onAdClose.
        YLHAdManager.getInstance().loadTtVideoAd(activity, adId, new YLHAdManager.RewardListener() {
            @Override
            public void onVideoComplete() {
                rewardListener.onVideoComplete();
            }

            @Override
            public void onReward() {
                rewardListener.onReward();
            }
        });
    }

    /**
     * Increments the play count stored under the source's own key and marks that source current,
     * so the next initCurrKey starts from it.
     */
    void addVideoNum(String key) {
        int keyNum = MmkvHelper.getInstance().getMmkv().getInt(key, 0);
        keyNum += 1;
        MmkvHelper.getInstance().getMmkv().encode(key, keyNum);
        MmkvHelper.getInstance().getMmkv().encode("currAdKey", key);
    }


    /**
     * Events that FishAdManager forwards from either source; all three must be implemented.
     */
    public static abstract class RewardListener {

        public abstract void onReward();


        public abstract void onAdClose();


        public abstract void onVideoComplete();

    }


}
