/*
 * Stand-in for the Aliyun OSS upload result (outside storage service): nothing is read from it.
 */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
}
