/*
 * Holds a security token together with its access key id and secret.
 */
package com.jaldavan.main.bean;

public class STSInfoBean {

    public String securityToken;

    public String accessKeySecret;

    public String accessKeyId;
}
