/*
 * Opens screens from the activity AppManager reports as current: a match information activity with
 * the id under the "matchId" extra, or a private or system RongIM conversation; the first two
 * ignore rapid repeat calls.
 */
package com.jaldavan.main.utils;

import android.content.Intent;

import com.jaldavan.base.base.AppManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class JumpUtil {


    //跳转资讯
    public static void turnMatchInfoActivity(Class<?> cls, String id) {
        if (DoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Needs a current activity, which both builds the Intent and starts it.
        Intent intent = new Intent(AppManager.getInstance().currentActivity(), cls);
        intent.putExtra("matchId", id);
        AppManager.getInstance().currentActivity().startActivity(intent);
    }

    /**
     * 跳转私聊
     *
     * @param id   用户id
     * @param name 名字
     */
    public static void turnPrivateMessage(String id, String name) {
        if (DoubleClickUtils.isDoubleClick()) {
            return;
        }

        // id is the conversation target and name its title; the trailing null passes no extra
        // bundle.
        RongIM.getInstance().startConversation(AppManager.getInstance().currentActivity(),
                Conversation.ConversationType.PRIVATE,
                id,
                name,null);
    }

    /**
     * 跳转系统消息
     *
     * @param id
     * @param name
     */

    public static void turnSysMessage(String id, String name) {

        RongIM.getInstance().startConversation(AppManager.getInstance().currentActivity(),
                Conversation.ConversationType.SYSTEM,
                id,
                name,
                null);
    }

}
