/*
 * Sets up the RongIM client: init stores the application context, registers the status, message
 * and user-info listeners, then connects if a login exists. Text messages that parse as
 * ChatRoomMessage are posted on EventBus. Any other message sets the unread flag and posts a
 * "haveMsg" event. Names and avatars come from an in-memory list filled by /user/userInfo
 * requests, which also refresh RongIM's cache. Call init first, since getUserData needs the stored
 * context.
 */
package com.jaldavan.main.manager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.bean.ChatRoomMessage;
import com.jaldavan.main.bean.LoginData;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.LoginUtils;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IMManager {
    private volatile static IMManager instance;
    private Context context;

    private IMManager() {

    }

    public static IMManager getInstance() {
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, which the singleton later uses for request headers.
        this.context = context.getApplicationContext();
        initChangeListener();
        initReceiveMessage();
        initLoginRongIM();
        initUserInfo();
    }

    /**
     * Name and avatar start from the login data, and non-empty values in the local user profile
     * override them. The IM token is loginData.imPwd, and a connection is made only when
     * LoginUtils reports a login.
     */
    public void initLoginRongIM() {
        UserDataViewModel newUserInfo = LoginUtils.getUserLocalData();
        LoginData loginData = LoginUtils.getLoginData();
        String uName = "";
        String headImage = "";
        if (loginData != null) {
            uName = loginData.nikeName;
            headImage = !TextUtils.isEmpty(loginData.headPhoto) ? loginData.headPhoto : "";
        }
        if (newUserInfo != null && !TextUtils.isEmpty(newUserInfo.headPhoto)) {
            headImage = newUserInfo.headPhoto;
        }
        if (newUserInfo != null && !TextUtils.isEmpty(newUserInfo.nikeName)) {
            uName = newUserInfo.nikeName;
        }
        if (loginData != null) {
            if (LoginUtils.isLogin()) {
                IMManager.getInstance().loginRongIM(loginData.imPwd, uName, headImage);
            }
        }
    }

    public void disConnect() {
        RongIM.getInstance().disconnect();
    }

    /**
     * Does the same as disConnect.
     */
    public void logout() {
        RongIM.getInstance().disconnect();
    }

    public void loginRongIM(String token, String name, String headUrl) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {

            }

            @Override
            public void onSuccess(String userId) {
                // An empty avatar becomes an empty Uri, so the portrait passed to UserInfo is
                // never null.
                if (TextUtils.isEmpty(headUrl)) {
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, name, Uri.parse("")));
                } else {
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, name, Uri.parse(headUrl)));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    private void initChangeListener() {
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                if (connectionStatus.equals(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {

                } else if (connectionStatus.equals(ConnectionStatus.CONN_USER_BLOCKED)) {

                }
            }
        });
    }

    /**
     * 监听收到单聊消息
     */
    public void initReceiveMessage() {
        RongIM.getInstance().setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                Log.e("message", "message==" + message.getContent());
                // Returns true only when the text parses as a ChatRoomMessage and is posted. Empty
                // text, parse failures and non-text content set the unread flag and return false.
                MessageContent content = message.getContent();
                if (content instanceof TextMessage) {
                    TextMessage msg = (TextMessage) content;
                    if (StringUtils.isNullString(msg.getContent())) {
                        haveMessage();
                        return false;
                    }
                    String mesStr = msg.getContent();
                    try {
                        // Text that doesn't map to ChatRoomMessage, such as plain chat text,
                        // throws and falls through to haveMessage.
                        ChatRoomMessage chatRoomMessage = getGson().fromJson(mesStr, ChatRoomMessage.class);
                        EventBus.getDefault().post(chatRoomMessage);
                        return true;
                    } catch (Exception e) {
                        haveMessage();
                    }
                } else {
                    haveMessage();
                    return false;
                }
                return false;
            }
        });

    }

    /**
     * Marks unread messages in LoginUtils and notifies EventBus subscribers with the "haveMsg"
     * key.
     */
    private void haveMessage() {
        LoginUtils.setHaveMsg(true);
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("haveMsg", ""));
    }


    private Gson gson;

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }


    /**
     * IM刷新用户缓存数据的方法
     */
    private void initUserInfo() {
        // A cache miss returns null at once and starts a fetch. The fetched info reaches RongIM
        // later through refreshUserInfoCache.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                UserInfo datas = getImUserInfo(userId);
                if (datas == null) {
                    getUserData(userId);
                }
                return datas;
            }
        }, false);
    }


    /**
     * Empties only the list held here.
     */
    public void clearUserInfo() {
        userList.clear();
    }

    /**
     * Posts the id as JSON with GlobalData's header interceptor. On success the info is pushed
     * into RongIM's cache and appended to userList. Errors are dropped, so the next lookup for
     * that user fetches again.
     */
    void getUserData(String userId) {
        HashMap map = new HashMap();
        map.put("id", userId);
        PostRequest mPostRequest =
                EasyHttp.post("/user/userInfo")
                        .cacheKey(this.getClass().getSimpleName())
                        .addInterceptor(GlobalData.getHeadParam(context, map))
                        .upJson(map);
        mPostRequest.execute(new SimpleCallBack<UserDataViewModel>() {
            @Override
            public void onSuccess(UserDataViewModel datas) {
                // A missing avatar is stored as an empty Uri, as in loginRongIM.
                UserInfo userInfo = new UserInfo(userId, datas.nikeName,
                        Uri.parse(TextUtils.isEmpty(datas.headPhoto) ? "" : datas.headPhoto));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                userList.add(userInfo);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Wrapped with Collections.synchronizedList, so iterating still needs the lock that
     * getImUserInfo holds.
     */
    List<UserInfo> userList = Collections.synchronizedList(new ArrayList<UserInfo>());

    /**
     * Linear search by user id: the first match wins, and null is returned when there is none.
     */
    public UserInfo getImUserInfo(String userId) {
        synchronized (userList) {
            for (UserInfo datas : userList) {
                if (datas.getUserId().equals(userId)) {
                    return datas;
                }
            }
        }
        return null;
    }

    private volatile Boolean isReceivePokeMessage = null;

}
