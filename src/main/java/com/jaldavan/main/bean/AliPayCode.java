package com.jaldavan.main.bean;

/**
 * Signed Alipay order string from the server, handed to the Alipay SDK.
 */
public class AliPayCode {
    public String aliPayCode;
}
