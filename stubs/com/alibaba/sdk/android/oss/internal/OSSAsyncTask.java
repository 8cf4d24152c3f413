/*
 * Stand-in for the Aliyun OSS task handle (outside storage service): returned by an upload; the
 * app keeps no reference to it.
 */
package com.alibaba.sdk.android.oss.internal;

public class OSSAsyncTask<T> {
}
