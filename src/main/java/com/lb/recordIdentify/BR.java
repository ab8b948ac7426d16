/*
 * Holds binding variable ids. Only _all, value 0, is defined, and DataBinderMapperImpl maps 0 back
 * to "_all".
 */
package com.lb.recordIdentify;

public class BR {
  public static final int _all = 0;
}
