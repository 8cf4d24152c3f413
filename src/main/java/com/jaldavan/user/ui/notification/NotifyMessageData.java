/*
 * A message from /user/queryUserMessage. NotificationAdapter shows its content and time, and a dot
 * while status is 0.
 */
package com.jaldavan.user.ui.notification;

import com.jaldavan.common.contract.BaseCustomViewModel;

/**
 * One message of /user/queryUserMessage.
 */
public class NotifyMessageData extends BaseCustomViewModel {
    public String content;
    public String createTime;
    /**
     * 0 unread, 1 read.
     */
    public int status;
}
