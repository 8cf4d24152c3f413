/*
 * Stand-in for the Aliyun OSS server-side failure (outside storage service): the local stand-in
 * has no server, so it never reports one; only the callback parameter type.
 */
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
}
