/*
 * Plain holder of four public int paging counters: page, size, total number, total page.
 */
package com.jaldavan.common.bean;

public class GsonObject {
    public int page;

    public int size;

    public int totalNumber;

    public int totalPage;
}
