/*
 * Holds the one binding-variable id, zero, named _all.
 */
package com.jaldavan.main;

public class BR {
  public static final int _all = 0;
}
