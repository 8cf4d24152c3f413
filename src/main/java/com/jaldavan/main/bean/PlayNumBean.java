/*
 * Play and reward figures, where playNum and rewardNum are Strings such as "0.00".
 */
package com.jaldavan.main.bean;

public class PlayNumBean {

    /**
     * playNum : 10
     * rewardNum : 0.00
     */

    public String playNum;
    public String rewardNum;
    public int shareNum;
    public int alreadyShareNum;

}
