package com.jaldavan.base.activity;

/**
 * Tap on the right-hand action of a HeaderViewLayout.
 */
public interface Itemlistener {

    void rightClick();
}
