package com.jaldavan.main.utils;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * Wraps a callback in a proxy that logs each call (method and arguments) before passing it on.
 */
public class ProxyTools {
    private static final String TAG = "ProxyTools";

    /**
     * A proxy over every interface realObject implements; the caller names the interface it wants.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getShowMethodInfoProxy(final Object realObject) {
        return (T) Proxy.newProxyInstance(realObject.getClass().getClassLoader(),
                realObject.getClass().getInterfaces(), new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        Log.d(TAG, method.getDeclaringClass().getSimpleName() + "." + method.getName()
                                + (args == null ? "()" : Arrays.toString(args)));
                        try {
                            return method.invoke(realObject, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }
}
