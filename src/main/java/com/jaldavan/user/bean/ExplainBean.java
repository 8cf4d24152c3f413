/*
 * Groups ExplainItemBean lists into day, week and month sets.
 */
package com.jaldavan.user.bean;

import java.util.List;

public class ExplainBean {

    public List<ExplainItemBean> day;
    public List<ExplainItemBean> week;
    public List<ExplainItemBean> month;

}
