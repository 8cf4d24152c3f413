package com.jaldavan.main.bean;

/**
 * One type carries both activity and game fields; the unused ones stay null or 0.
 */
public class MsgGameBean {

    /**
     * name : 活动
     * skipUrl : http://m.example/index.html
     * id : 1
     * logo : http://203.0.113.2:23131/img/default.png
     */

    public String name;
    public String skipUrl;
    public String id;
    public String logo;

    //游戏使用
    public String gameId;
    public String gameName;
    public String gameLogo;
    public String gameUrl;

    public String colour;
    public String packageName;
    public String version;
    public String picUrl;
    public String downLoadUrl;
    public String bgLogo;
    public int gameType;//游戏类型

    //增加消息类型字段用于统一处理
    public int msgType;

    /**
     * Both codes are 1 or 2, so 0 is the unset int default.
     */
    public int isCollect;//1收藏 2未收藏
    public int skipType;//是否直接打开 1未打开 2直接打开

}
