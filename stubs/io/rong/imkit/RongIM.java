/*
 * Stand-in for RongCloud IMKit's RongIM (outside IM service, not reachable here). It works inside
 * the app only: connect() succeeds for any non-empty token and reports as user id the token's text
 * before its first '@' (the whole token if it has none), so the server must issue tokens of the
 * form "<userId>" or "<userId>@...". sendMessage() on a connected client delivers the message to
 * the receive listener as if the peer had sent it. Callbacks arrive on the main thread.
 * startConversation() starts an Intent (ACTION_VIEW on rong://<package>/conversation/<type>) that
 * no activity of this app handles; ActivityNotFoundException is caught, so it is harmless.
 */
package io.rong.imkit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private static RongIMClient.ConnectionStatusListener statusListener;
    private static RongIMClient.OnReceiveMessageWrapperListener receiveListener;
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;

    private volatile String currentUserId;
    private UserInfo currentUserInfo;
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                    return;
                }
                int at = token.indexOf('@');
                String userId = at < 0 ? token : token.substring(0, at);
                INSTANCE.currentUserId = userId;
                if (statusListener != null) {
                    statusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
                }
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }
        });
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public void disconnect() {
        if (currentUserId == null) {
            return;
        }
        currentUserId = null;
        if (statusListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    statusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
                }
            });
        }
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        synchronized (userInfoCache) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    /**
     * Not connected: onError with RC_NET_CHANNEL_INVALID. Otherwise onAttached, onSuccess, then the
     * same message goes to the receive listener (left 0, not packaged, not offline).
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final boolean connected = currentUserId != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!connected) {
                    if (callback != null) {
                        callback.onError(message, RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onAttached(message);
                    callback.onSuccess(message);
                }
                if (receiveListener != null) {
                    receiveListener.onReceived(message, 0, false, false);
                }
            }
        });
    }

    public void startConversation(Context context, Conversation.ConversationType conversationType,
                                  String targetId, String title, Bundle bundle) {
        if (context == null) {
            return;
        }
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no conversation screen in this app
        }
    }
}
