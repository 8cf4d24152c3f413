package com.jaldavan.main.bean;

public class SignItemBean {

    /**
     * prizeNum : 1000
     * isSign : 1
     * logo : http://
     * isSignUrl : http://
     * prizeId : 1
     * prizeType : 1
     */

    public String prizeNum;
    /**
     * isSign is an int although the sample sends "1"; prizeNum is a String.
     */
    public int isSign;
    public String logo;
    public String isSignUrl;
    public String prizeId;
    public String prizeType;
    public int taskId;

}
