/*
 * Holds one banner entry's ids, name, picture, skipType, skipUrl and gameUrl.
 */
package com.jaldavan.home.bean;

public class GameBannerBean {

    public String id;
    public String gameId;
    public String name;
    public String picUrl;
    public int skipType;
    public String skipUrl;
    public String gameUrl;

}
