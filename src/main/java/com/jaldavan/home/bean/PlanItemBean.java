/*
 * Holds an id, state, stateRemark, time and an isCheck flag that defaults to false.
 */
package com.jaldavan.home.bean;

public class PlanItemBean {


    public String id;
    public int state;
    public String stateRemark;
    public String time;
    public boolean isCheck;
}
