// Stand-in for RxEasyHttp's ApiResult (not served): the server envelope {"code", "msg", "data"}.
package com.zhouyou.http.model;

public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /** Code 200 means success. */
    public boolean isOk() {
        return code == 200;
    }
}
