/*
 * A GsonObject wrapper whose beanList holds PrizeItemBean rows, the same shape as PrizeRankBean.
 */
package com.jaldavan.user.bean;

import com.jaldavan.common.bean.GsonObject;

import java.util.List;

public class MinePrizeBean extends GsonObject {
    public List<PrizeItemBean> beanList;
}
