/*
 * Plain holder of three strings: userId, nikeName and headPhoto.
 */
package com.jaldavan.home.bean;

public class PrizeUserBean {

    public String userId;
    public String nikeName;
    public String headPhoto;
}
