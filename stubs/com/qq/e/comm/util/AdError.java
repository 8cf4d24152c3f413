/*
 * Stand-in for the GDT ad error type (outside ad service): the stand-in ad never fails, so
 * nothing makes one; it is only the parameter type of RewardVideoADListener.onError.
 */
package com.qq.e.comm.util;

public class AdError {
}
