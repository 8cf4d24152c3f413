/*
 * Declares data-binding variable ids; the only one, _all, is 0.
 */
package com.jaldavan.home;

public class BR {
  public static final int _all = 0;
}
