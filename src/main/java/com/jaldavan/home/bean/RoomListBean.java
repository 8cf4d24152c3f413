/*
 * Holds RoomItemBean entries in beanList, extending GsonObject.
 */
package com.jaldavan.home.bean;

import com.jaldavan.common.bean.GsonObject;

import java.util.List;

public class RoomListBean extends GsonObject {


    public List<RoomItemBean> beanList;

}
