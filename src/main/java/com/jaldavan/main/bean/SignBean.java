/*
 * Sign-in data: a URL and the qiandao list of SignItemBean entries, each with its own prize and
 * sign state.
 */
package com.jaldavan.main.bean;

import java.util.List;

public class SignBean {

    /**
     * isSignUrl : http://
     * qiandao : [{"isSign":"1","isSignUrl":"http://","logo":"http://","prizeId":"1","prizeNum":1000,"prizeType":"1"}]
     */

    public String isSignUrl;
    public List<SignItemBean> qiandao;


}
