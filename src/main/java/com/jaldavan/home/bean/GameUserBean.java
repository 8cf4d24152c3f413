/*
 * Holds matchNum, name, sex, head, score and playerId; score is text here, not an int.
 */
package com.jaldavan.home.bean;

public class GameUserBean {
    public int matchNum;
    public String name;
    public int sex;
    public String head;
    public String score;
    public String playerId;
}
