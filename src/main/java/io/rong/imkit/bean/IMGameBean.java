/*
 * Public-field data holder of mostly strings, a few ints and one long, plus an attached countdown
 * timer.
 */
package io.rong.imkit.bean;

import android.os.CountDownTimer;

public class IMGameBean {
    public String roomId;
    public String userId;
    public String userName;
    public String bgLogo;
    public String id;
    public String colour;
    public String gamePath;
    public String gameUrl;
    public String gameId;
    public String gameName;
    public String name;
    public String packageName;
    public String logo;
    public String gameLogo;
    public String sendName;
    public String version;
    public String gameRemark;
    public String playNum;
    public String skipUrl;
    public String downLoadUrl;
    public int skipType;
    public int msgType;
    public int gameType ;

    public long diffTime;

    public String picUrl;

    public int isCollect;

    /**
     * Marked transient so Java serialization skips it, since a CountDownTimer holds live runtime
     * state rather than data.
     */
    public transient CountDownTimer timer;

}
