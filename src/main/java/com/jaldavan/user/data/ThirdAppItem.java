package com.jaldavan.user.data;

import java.io.Serializable;

/**
 * One recommended app. Serializable: ShowRewardActivity gets it as the "appItem" extra.
 */
public class ThirdAppItem implements Serializable {
    private String thirdAppId;
    private String appName;
    private String appLogo;
    private String appDesc;
    /**
     * Reward text, e.g. "+50金币".
     */
    private String rewardDesc;
    /**
     * Seconds of use before the reward page opens.
     */
    private int countDown;

    public String getThirdAppId() {
        return thirdAppId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public int getCountDown() {
        return countDown;
    }
}
