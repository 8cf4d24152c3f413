/*
 * Carries a single int state that callers compare against the success value.
 */
package com.jaldavan.user.bean;

public class FollowBean {

    /**
     * 状态 1成功
     */
    public int state;
}
