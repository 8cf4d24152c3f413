/*
 * Holds a list of GameItemBean entries in beanList, extending GsonObject.
 */
package com.jaldavan.home.bean;

import com.jaldavan.common.bean.GsonObject;

import java.util.List;

public class EsportAllBean extends GsonObject {


    public List<GameItemBean> beanList;


}
