/*
 * Stand-in for the Aliyun OSS credential provider type (outside storage service).
 */
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
