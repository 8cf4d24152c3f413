/*
 * Holds a single int follow state, which is 1 in the sample.
 */
package com.jaldavan.main.bean;

public class IsFollowBean {

    /**
     * state : 1
     */

    public int state;
}
