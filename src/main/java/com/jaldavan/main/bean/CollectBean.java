/*
 * Pairs an int type with a boolean flag and carries no logic.
 */
package com.jaldavan.main.bean;

public class CollectBean {

    public int type;
    public boolean flag;
}
