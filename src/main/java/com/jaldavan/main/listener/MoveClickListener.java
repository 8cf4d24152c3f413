/*
 * Single-method callback contract with no arguments and no result.
 */
package com.jaldavan.main.listener;

public interface MoveClickListener {
    void onMoveClickListener();
}
