package com.jaldavan.main.bean;

/**
 * 描述：分享成功之后，返回按钮的样式
 */
public class ShareSuccessBean {
    /**
     * isReward : y
     * num : 10
     */

    public String isReward;
    /**
     * isReward is a String such as "y"; num is the paired int.
     */
    public int num;
}
