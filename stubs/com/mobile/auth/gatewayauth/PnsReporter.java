/*
 * Stand-in for the Aliyun phone-number auth log reporter (outside sign-in service).
 */
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
