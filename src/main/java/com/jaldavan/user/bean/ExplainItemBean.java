/*
 * A named entry whose prizeMap lists ExplainItemTwoBean prizes.
 */
package com.jaldavan.user.bean;

import java.util.List;

public class ExplainItemBean {

    public List<ExplainItemTwoBean> prizeMap;
    public String name;
}
