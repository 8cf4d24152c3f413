/*
 * A GsonObject wrapper whose beanList holds CollectBean entries.
 */
package com.jaldavan.user.bean;

import com.jaldavan.common.bean.GsonObject;

import java.util.List;

public class CollectListBean extends GsonObject {

    public List<CollectBean> beanList;
}
