/*
 * Pairs a name with its list of ExplainItemTwoBean entries in prizeMap.
 */
package com.jaldavan.home.bean;

import java.util.List;

public class ExplainItemBean {

    public String name;

    public List<ExplainItemTwoBean> prizeMap;


}
