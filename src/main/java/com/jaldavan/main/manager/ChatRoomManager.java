/*
 * Lazily created singleton that joins and leaves existing chat rooms through RongIMClient. Both
 * calls pass empty callbacks, so neither success nor failure is reported to callers.
 */
package com.jaldavan.main.manager;

import android.content.Context;

import io.rong.imlib.RongIMClient;

public class ChatRoomManager {
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private volatile static ChatRoomManager instance;
    private Context context;

    private ChatRoomManager() {

    }

    public static ChatRoomManager getInstance() {
        if (instance == null) {
            synchronized (ChatRoomManager.class) {
                if (instance == null) {
                    instance = new ChatRoomManager();
                }
            }
        }
        return instance;
    }

    public void joinChatRoom(String roomId) {
        // Joins only a room that already exists. 10 is the defMessageCount argument, the number of
        // recent messages pulled on joining.
        RongIMClient.getInstance().joinExistChatRoom(roomId, 10, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public void quitChatRoom(String roomId) {
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

}
