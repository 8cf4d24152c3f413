/*
 * Pairs the flag with a list of AgainItemBean prize entries.
 */
package com.jaldavan.main.bean;

import java.util.List;

/**
 * 描述：广告观看完成后按钮状态显示
 */
public class SignOrAgainBean {
    public boolean flag; //是否是再来一次
    public List<AgainItemBean> prizeInfo;

}
