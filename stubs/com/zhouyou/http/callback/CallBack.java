// Stand-in for RxEasyHttp's CallBack (not served). The result type T is read from the subclass's
// generic superclass, e.g. new SimpleCallBack<List<Foo>>() {}.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** Called with every failure just before onError. */
    public void manageOnError(ApiException e) {
    }

    /** T as given by the nearest generic superclass; Object when it stays a type variable. */
    public Type getType() {
        Class<?> c = getClass();
        while (c != null && c != CallBack.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                Type arg = p.getActualTypeArguments()[0];
                if (CallBack.class.isAssignableFrom((Class<?>) p.getRawType()) && !(arg instanceof TypeVariable)) {
                    return arg;
                }
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }
}
