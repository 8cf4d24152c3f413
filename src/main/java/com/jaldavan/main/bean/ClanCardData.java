package com.jaldavan.main.bean;

/**
 * The user's clan card: picture, name, count held and description.
 */
public class ClanCardData {
    public String cardImg;
    public String cardName;
    public int cardNum;
    public String summary;
}
