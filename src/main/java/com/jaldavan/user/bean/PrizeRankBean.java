/*
 * A GsonObject wrapper whose beanList holds ranking PrizeItemBean rows.
 */
package com.jaldavan.user.bean;

import com.jaldavan.common.bean.GsonObject;

import java.util.List;

public class PrizeRankBean extends GsonObject {
    public List<PrizeItemBean> beanList;
}
