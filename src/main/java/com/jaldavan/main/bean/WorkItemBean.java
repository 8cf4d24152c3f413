/*
 * One task with its score, state, progress and prize list. schedule is a String such as "2100/3/2"
 * and is not parsed here. taskPackId is a String here, while InviteItemBean holds it as an int.
 */
package com.jaldavan.main.bean;

import java.util.List;

public class WorkItemBean {

    /**
     * score : 200
     * state : 0
     * alreadyPackNum : 0
     * schedule : 2100/3/2
     * taskType : 2
     * taskTotal : 20
     * prizeList : [{"logo":"http://","prizeNum":500,"prizeType":1},{"logo":"http://","prizeNum":500,"prizeType":2},{"logo":"http://","prizeNum":500,"prizeType":3},{"logo":"http://","prizeNum":500,"prizeType":4},{"logo":"http://","prizeNum":500,"prizeType":4},{"logo":"http://","prizeNum":500,"prizeType":5},{"logo":"http://","prizeNum":500,"prizeType":5},{"logo":"http://","prizeNum":500,"prizeType":6},{"logo":"http://","prizeNum":500,"prizeType":7},{"logo":"http://","prizeNum":500,"prizeType":8}]
     */

    public int score;
    public int state;
    public int alreadyPackNum;
    public String schedule;
    public int taskType;
    public int taskTotal;
    public String taskPackId;
    /*"remark": "普通红包x1",
            "prizeTitle": "普通红包",*/
    public String remark;
    /**
     * Prize types can repeat within one list; the sample has two entries each of types 4 and 5.
     */
    public List<WorkPrizeBean> prizeList;

}
