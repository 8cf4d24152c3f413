/*
 * Holds the playNum and addNum counters, both as ints.
 */
package com.jaldavan.main.bean;

public class GameNumBean {

    /**
     * playNum : 98113
     * addNum : 21
     */
    public int playNum;
    public int addNum;
}
