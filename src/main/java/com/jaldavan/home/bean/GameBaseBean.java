/*
 * Wraps a single list of TypeBean entries held in gameTypeList.
 */
package com.jaldavan.home.bean;

import com.jaldavan.main.bean.TypeBean;

import java.util.List;

public class GameBaseBean {


    public List<TypeBean> gameTypeList;
}
