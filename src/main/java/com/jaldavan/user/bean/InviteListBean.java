/*
 * A GsonObject wrapper whose beanList holds InviteItemBean entries from the main module.
 */
package com.jaldavan.user.bean;

import com.jaldavan.common.bean.GsonObject;
import com.jaldavan.main.bean.InviteItemBean;

import java.util.List;

public class InviteListBean extends GsonObject {
    public List<InviteItemBean> beanList;
}
