package com.jaldavan.main.bean;

public class DeviceResultBean {


    /**
     * userHeadBorder : 小王冠
     * sportGameBackPic : 背景图啊啊啊啊啊啊啊
     * inviteUserDayReamrk : 邀新小助手
     * shareDownUrl : 邀新小助手邀文
     */

    public String userHeadBorder;
    public String sportGameBackPic;
    public String inviteUserDayReamrk;
    /**
     * Despite its name, shareDownUrl holds plain text in the sample above.
     */
    public String shareDownUrl;
}
