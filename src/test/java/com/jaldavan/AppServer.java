package com.jaldavan;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldavan.main.MainApplication;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.SystemDictManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import server.StubServer;

/**
 * The server stand-in the app is pointed at. Each test class starts its own from the seeds, so
 * what one class's tests change there meets no other class, whatever order they run in; start it
 * before the app starts (from @BeforeClass: Robolectric makes the Application for each test).
 */
public final class AppServer {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static StubServer server;

    private AppServer() {
    }

    /** A new stand-in for this test class; earlier ones still answer requests under way. */
    public static synchronized StubServer fresh() {
        server = null;
        return get();
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(MainApplication.BASE_URL_PROPERTY, server.getBaseUrl());
        }
        return server;
    }

    /**
     * Signs a seeded user in through the stand-in's SMS login and returns the token.
     */
    public static String login(String mobile) {
        return loginData(mobile).get("token").getAsString();
    }

    /**
     * The login answer's data (LoginData fields).
     */
    public static JsonObject loginData(String mobile) {
        post("/login/sendVerifyCode", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject answer = post("/login/mobileYzlogin", "{\"mobile\":\"" + mobile + "\",\"verifyCode\":\""
                + get().lastSmsCode(mobile) + "\"}");
        return answer.getAsJsonObject("data");
    }

    private static JsonObject post(String path, String json) {
        return post(path, json, null);
    }

    /**
     * A request to the stand-in as another phone would send it (token may be null); the envelope.
     */
    public static JsonObject post(String path, String json, String token) {
        Request.Builder request = new Request.Builder().url(get().getBaseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("token", token);
        }
        try (okhttp3.Response response = CLIENT.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The dictionary as the splash loads it (the ad rotation reads it).
     */
    public static void loadDictionary() {
        boolean[] loaded = new boolean[1];
        SystemDictManager.newInstance(RuntimeEnvironment.getApplication()).initWorkNet();
        Wait.until(() -> {
            SystemDictManager.newInstance(null).getSystemDictBean(new WorkListener() {
                @Override
                public void workSuccess(SystemDictBean bean) {
                    loaded[0] = true;
                }
            });
            return loaded[0];
        });
    }

}
