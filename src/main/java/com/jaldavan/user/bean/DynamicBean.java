/*
 * A GsonObject wrapper whose beanList holds DynamicItemBean posts.
 */
package com.jaldavan.user.bean;

import com.jaldavan.common.bean.GsonObject;

import java.util.List;

public class DynamicBean extends GsonObject {

    public List<DynamicItemBean>  beanList;
}
