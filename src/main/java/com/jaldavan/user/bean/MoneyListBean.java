/*
 * A GsonObject wrapper whose beanList holds MoneyItemBean records.
 */
package com.jaldavan.user.bean;

import com.jaldavan.common.bean.GsonObject;

import java.util.List;

public class MoneyListBean extends GsonObject {
    public List<MoneyItemBean> beanList;
}
