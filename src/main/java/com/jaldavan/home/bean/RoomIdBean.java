/*
 * Wraps a single roomId string with no other fields.
 */
package com.jaldavan.home.bean;

public class RoomIdBean {


    public String roomId;
}
