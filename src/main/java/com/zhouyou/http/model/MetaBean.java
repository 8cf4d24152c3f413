/*
 * Plain mutable holder pairing an int status with a message.
 */
package com.zhouyou.http.model;

public class MetaBean {
    public int status;
    public String message;
}
