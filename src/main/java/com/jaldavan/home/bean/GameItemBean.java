/*
 * Carries one game entry as public fields covering game listings, esports room rows and H5 package
 * details, with no behavior of its own. state starts at 1 rather than 0. The webLoadManager field
 * is marked transient, so serializers that honor that modifier skip it.
 */
package com.jaldavan.home.bean;

import com.jaldavan.home.manager.WebLoadManager;

public class GameItemBean {

    public String id;
    public String picUrl;
    public String gameUrl;
    public String colour;

    public String skipUrl;
    public int skipType;
    /**
     * 游戏名称
     */
    public String gameName;

    public String gameId;
    /**
     * 游戏状态描述
     */
    public String gameRemark;

    /**
     * 赛程id
     */
    public String planId;

    /**
     * 游戏logo
     */
    public String gameLogo;
    /**
     * 游戏背景icon
     */
    public String bgLogo;
    /**
     * 游戏状态
     */
    public int state = 1;

    public String name;

    // 电竞房间列表字段
    public String roomId;
    public String logo;
    public String playNum;
    /**
     * sportsGold and isCollect are ints and stay 0 until assigned.
     */
    public int sportsGold;
    public String sportsLogo;
    public int isCollect;


    // h5游戏的字段
    //包名
    public String packageName;
    //版本号
    public String version;
    // 下载链接
    public String downLoadUrl;

    //h5加载类
    public transient WebLoadManager webLoadManager;

}
