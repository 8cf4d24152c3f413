/*
 * One prize line with logo, count and type, plus a second set of fields: name, num and prizeTitle.
 */
package com.jaldavan.main.bean;

public class WorkPrizeBean {

    public String logo;
    public int prizeNum;
    public int prizeType;
    /*"prizeNum": 1,
            "name": "视频次数",
            "prizeTitle": "福利礼包",*/
    public String name;
    public int num;
    public String prizeTitle;
}
