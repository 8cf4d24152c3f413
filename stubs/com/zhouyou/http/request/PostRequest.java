// Stand-in for RxEasyHttp's PostRequest (not served): one POST through OkHttp, answer read with Gson
// and handed to the CallBack on the main thread; the envelope's code sends every callback type,
// String included, to onSuccess (200) or onError.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * URL = base URL + path. With a JSON body (upJson) the params go in the query string, otherwise
 * they are the form body. The answer is the envelope {"code", "msg", "data"}: a code other than
 * 200 gives ApiException(code, msg) for every callback type; on 200 a String callback gets the raw
 * body and any other type gets "data".
 */
public class PostRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final String url;
    private final HttpParams params = new HttpParams();
    private final List<Interceptor> interceptors = new ArrayList<>();
    private String json;
    private String cacheKey;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest params(HttpParams httpParams) {
        params.urlParamsMap.putAll(httpParams.urlParamsMap);
        return this;
    }

    /** The request body, sent as application/json. */
    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /** The map written as JSON with a plain Gson (null values left out). */
    public PostRequest upJson(Map<String, ?> map) {
        this.json = GSON.toJson(map);
        return this;
    }

    // Kept only: CacheMode.DEFAULT keeps no cache.
    public PostRequest cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    /** Runs on this request only, after the ones added before it. */
    public PostRequest addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    /**
     * Calls onStart at once and sends the request. Results arrive on the main thread, followed by
     * onCompleted; nothing arrives once the returned handle is disposed.
     */
    public <T> Disposable execute(final CallBack<T> callBack) {
        EasyHttp http = EasyHttp.getInstance();
        HttpUrl.Builder urlBuilder = HttpUrl.get(http.getBaseUrl() + url).newBuilder();
        RequestBody body;
        if (json != null) {
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            body = RequestBody.create(JSON, json);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        }
        Request request = new Request.Builder().url(urlBuilder.build()).post(body).build();
        OkHttpClient.Builder clientBuilder = http.getOkHttpClient().newBuilder();
        clientBuilder.interceptors().addAll(interceptors);
        final Task<T> task = new Task<>(callBack, http.getRetryCount());
        task.call = clientBuilder.build().newCall(request);
        callBack.onStart();
        task.call.enqueue(task);
        return task;
    }

    private static final class Task<T> implements Callback, Disposable {
        final CallBack<T> callBack;
        final Handler main = new Handler(Looper.getMainLooper());
        int retriesLeft;
        volatile Call call;
        volatile boolean disposed;

        Task(CallBack<T> callBack, int retries) {
            this.callBack = callBack;
            this.retriesLeft = retries;
        }

        @Override
        public void onFailure(Call c, IOException e) {
            if (!disposed && retriesLeft > 0) {
                retriesLeft--;
                call = c.clone();
                call.enqueue(this);
                return;
            }
            fail(new ApiException(504, "网络连接失败，请检查网络"), e);
        }

        @Override
        public void onResponse(Call c, Response response) {
            String text;
            try {
                text = response.body().string();
            } catch (IOException e) {
                onFailure(c, e);
                return;
            } finally {
                response.close();
            }
            if (!response.isSuccessful()) {
                fail(new ApiException(response.code(), "HTTP " + response.code() + " " + response.message()), null);
                return;
            }
            Type type = callBack.getType();
            JsonObject envelope;
            Object data;
            try {
                envelope = JsonParser.parseString(text).getAsJsonObject();
                int code = envelope.get("code").getAsInt();
                if (code != 200) {
                    JsonElement msg = envelope.get("msg");
                    fail(new ApiException(code, msg == null || msg.isJsonNull() ? null : msg.getAsString()), null);
                    return;
                }
                data = type == String.class ? text : GSON.fromJson(envelope.get("data"), type);
            } catch (RuntimeException e) {
                fail(new ApiException(1002, "数据解析错误"), e);
                return;
            }
            succeed(data);
        }

        @SuppressWarnings("unchecked")
        private void succeed(final Object data) {
            main.post(() -> {
                if (disposed) return;
                callBack.onSuccess((T) data);
                callBack.onCompleted();
            });
        }

        private void fail(final ApiException e, Throwable cause) {
            if (cause != null) e.initCause(cause);
            main.post(() -> {
                if (disposed) return;
                callBack.manageOnError(e);
                callBack.onError(e);
                callBack.onCompleted();
            });
        }

        @Override
        public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
