/*
 * One dictionary entry: a display name, a code, an int seq and a typeCode.
 */
package com.jaldavan.main.bean;

public class TypeBean {
    public String name;
    public String code;
    public int seq;
    public String typeCode;
}
