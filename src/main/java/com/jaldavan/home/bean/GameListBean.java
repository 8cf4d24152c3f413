/*
 * Holds GameItemBean entries in beanList on a GsonObject base, the same shape as EsportAllBean.
 */
package com.jaldavan.home.bean;

import com.jaldavan.common.bean.GsonObject;

import java.util.List;

public class GameListBean extends GsonObject {


    public List<GameItemBean> beanList;


}
