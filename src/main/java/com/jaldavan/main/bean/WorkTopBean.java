/*
 * Top task block holding the total and current score, for example 1000 and 0, along with its
 * tasks.
 */
package com.jaldavan.main.bean;

import java.util.List;

public class WorkTopBean {

    /**
     * toalScore : 1000
     * currentScore : 0
     * tasks : [{"score":200,"state":0,"alreadyPackNum":0,"schedule":"2100/3/2","taskType":2,"taskTotal":20,"prizeList":[{"logo":"http://","prizeNum":500,"prizeType":1},{"logo":"http://","prizeNum":500,"prizeType":2},{"logo":"http://","prizeNum":500,"prizeType":3},{"logo":"http://","prizeNum":500,"prizeType":4},{"logo":"http://","prizeNum":500,"prizeType":4},{"logo":"http://","prizeNum":500,"prizeType":5},{"logo":"http://","prizeNum":500,"prizeType":5},{"logo":"http://","prizeNum":500,"prizeType":6},{"logo":"http://","prizeNum":500,"prizeType":7},{"logo":"http://","prizeNum":500,"prizeType":8}]}]
     */

    public int toalScore;
    public int currentScore;
    /**
     * Uses WorkItemBean, the same type as WorkCenterBean.belowTask, so both task lists share one
     * item shape. Nothing here checks that currentScore stays at or below toalScore.
     */
    public List<WorkItemBean> tasks;
}
