/*
 * Stand-in for RongCloud IMLib's RongIMClient (outside IM service): the callback and enum types
 * the app uses, and chat-room join/quit, which answer success on the main thread (no server, no
 * recent messages fetched).
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Message;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public void joinExistChatRoom(String chatRoomId, int defMessageCount, final OperationCallback callback) {
        succeed(callback);
    }

    public void quitChatRoom(String chatRoomId, final OperationCallback callback) {
        succeed(callback);
    }

    private static void succeed(final OperationCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public enum ErrorCode {
        /** Sending while not connected. */
        RC_NET_CHANNEL_INVALID
    }

    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus connectionStatus);

        enum ConnectionStatus {
            CONNECTED,
            DISCONNECTED,
            KICKED_OFFLINE_BY_OTHER_CLIENT,
            CONN_USER_BLOCKED
        }
    }

    public static abstract class OnReceiveMessageWrapperListener {
        /** Returns true when the app has handled the message. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }
}
