/*
 * Stand-in for the Aliyun OSS client-side failure (outside storage service): reported when the
 * local file to upload cannot be read or copied.
 */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
