/*
 * User profile and balances for the current account. Most fields are plain data set from outside.
 * changeGoldNum, changeDiamondNum and changePropPartNum each subtract an amount given as a String
 * from their own counter in place. Each of them leaves its counter unchanged when the input is
 * empty or is not a number.
 */
package com.jaldavan.main.bean;

import android.text.TextUtils;

import com.jaldavan.common.contract.BaseCustomViewModel;

import java.util.List;

/**
 * 用户数据的定义demo
 */

public class UserDataViewModel extends BaseCustomViewModel {
    public String userId;
    public String token;
    public float amountNum;
    public String inviteCode;
    public String whoInviteCode;
    public int goldNum;
    public String gameLogo;
    public String gameName;

    public String nikeName;
    public int playNum;
    public String gameId;
    public int propPartNum;
    public int matchType;
    public String chatRoomCode;
    public String roomId;
    public String afterSignUp;
    public int diamondNum;
    public String wxName;
    public String headPhoto;
    public String baseDebug; //是否是调试服务器
    //服务器提供的结果
    public int diamondTicketNum;
    public String gameMatching;
    public int matchNum;
    public int isKyc;
    public int reviveNum;
    public String birthday;
    public int sex;
    public String starSign;
    public String location;
    public int isAttention;
    public String remark;
    public String waitStart;
    public String watchFight;

    //我的界面复赛号数量显示
    public int myProp;
    public int myPrize;
    public int myInvite;
    public int myMessge;
    public int myAmount;    //我的余额
    /*推荐游戏*/
    public List<LikeGameBean> oftenGames;

    public int friends;
    public String gameHomePage;
    public String dynamics;//动态数
    public int isSign;//签到是否开启

    /**
     * isAttention : 1
     * fans : 12000
     * follows : 250
     */
    public String fans;
    public String follows;

    public String mobile;


    public int isMember;
    public int isRlogin;
    /**
     * "dynamics": "",
     * "nikeName": "示例用户",
     * "isKyc": 2,
     * "isAttention": 1,
     * "headPhoto": "http://img.example/head.jpg",
     * "fans": "12000",
     * "follows": "220",
     * "location": "示例省示例市"
     */

    public void changeGoldNum(String gold) {
        // Null or empty text returns early. Otherwise the parsed value is subtracted: with goldNum
        // at 100, "30" gives 70, "-30" gives 130, and "150" gives -50, because nothing clamps the
        // result at zero. Text that is not an int, such as "3.5", makes parseInt throw; the catch
        // swallows the exception and goldNum keeps its old value.
        if (TextUtils.isEmpty(gold)) {
            return;
        }
        //数量变更
        try {
            goldNum = goldNum - Integer.parseInt(gold);
        } catch (Exception e) {
        }
    }

    /**
     * Follows the same rules as changeGoldNum but on diamondNum: with diamondNum at 20, "5" gives
     * 15, and bad text leaves it unchanged.
     */
    public void changeDiamondNum(String diamond) {
        if (TextUtils.isEmpty(diamond)) {
            return;
        }
        try {
            //数量变更
            diamondNum = diamondNum - Integer.parseInt(diamond);
        } catch (Exception e) {
        }
    }

    /**
     * The parameter shadows the field, so this selects the counter; with propPartNum at 4, "2"
     * lowers it to 2.
     */
    public void changePropPartNum(String propPartNum) {
        if (TextUtils.isEmpty(propPartNum)) {
            return;
        }
        try {
            //数量变更
            this.propPartNum = this.propPartNum - Integer.parseInt(propPartNum);
        } catch (Exception e) {
        }
    }

}
