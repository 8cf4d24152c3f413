/*
 * One prize row shared by ranking and task lists: type picks the kind (0 ranking, 1 task), and
 * score and state describe task rewards. subPrize nests further WorkPrizeBean entries, while
 * ranks, times and identifiers stay Strings.
 */
package com.jaldavan.user.bean;

import com.jaldavan.main.bean.WorkPrizeBean;

import java.util.List;

public class PrizeItemBean {
    public String headPhoto;
    public String nikeName;
    public String rankNum;
    public String id;
    public String userId;
    public String gameId;
    public String gameRoomId;
    public String gameTypeName;
    public String createTime;
    public String logo;
    public String gameName;
    public String  gamePrize;
    public List<WorkPrizeBean> subPrize;
    public int rewardType;// int
    public int rewardNum;// int	奖励数量
    public int type; //	0 排行类 1 任务类
    public int score; // 积分
    public int state; // 任务类奖励状态 0-未完成 1-已领取 2-已完成
    public String prizeTitle;
    public String prizeLogo;
}
