// Stand-in for RxEasyHttp's base-params interceptor (not served): puts the built header params on
// each request.
package com.zhouyou.http.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpBaseParamsLoggingInterceptor implements Interceptor {
    private final Map<String, String> headers;

    private HttpBaseParamsLoggingInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers.Builder builder = request.headers().newBuilder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // Values may hold device names in any script; OkHttp trims them.
            builder.removeAll(e.getKey());
            builder.addUnsafeNonAscii(e.getKey(), e.getValue());
        }
        return chain.proceed(request.newBuilder().headers(builder.build()).build());
    }

    public static class Builder {
        private final Map<String, String> headers = new LinkedHashMap<>();

        /** A null value is left out: a header needs a value. */
        public Builder addHeaderParam(String key, String value) {
            if (value != null) {
                headers.put(key, value);
            }
            return this;
        }

        public HttpBaseParamsLoggingInterceptor build() {
            return new HttpBaseParamsLoggingInterceptor(new LinkedHashMap<>(headers));
        }
    }
}
