package com.jaldavan.main.push;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongPushMessageReceiverd extends PushMessageReceiver {

    /**
     * 推送通知到达
     *
     * @param context       应用上下文。
     * @param id            推送消息的类型。
     * @param notificaition 推送消息。
     * @return 如果应用处理了该通知，返回 true；否则返回 false。
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType id, PushNotificationMessage notificaition) {
        // Returning false leaves display of the notification to the SDK's default handling.
        return false;
    }

    /**
     * 用户点击推送通知栏消息后的后续操作。
     *
     * @param context       应用上下文。
     * @param broadcastType 推送消息的类型。
     * @param notificaition 推送消息。
     * @return 如果应用处理了该事件，返回 true；否则返回 false。
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType broadcastType, PushNotificationMessage notificaition) {
        // Returning false lets the SDK perform its default click handling.
        return false;
    }
}
