/*
 * Holds data binding variable ids; only the catch-all id zero exists.
 */
package com.lb.files;

public class BR {
  public static final int _all = 0;
}
