/*
 * Stand-in for the Aliyun OSS object metadata (outside storage service): keeps the headers set.
 */
package com.alibaba.sdk.android.oss.model;

public class ObjectMetadata {
    private String contentType;
    private String contentDisposition;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentDisposition(String contentDisposition) {
        this.contentDisposition = contentDisposition;
    }
}
