/*
 * Wraps a single message string; no other fields or behavior.
 */
package com.jaldavan.home.bean;

public class SystemMsgBean {


    public String message;
}
