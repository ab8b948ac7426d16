/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.lb.recordIdentify;

public class DataBindingInfo {



}
