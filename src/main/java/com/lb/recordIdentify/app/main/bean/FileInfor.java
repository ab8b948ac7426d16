/*
 * Empty bean class that declares the type and has no fields or methods.
 */
package com.lb.recordIdentify.app.main.bean;

public class FileInfor {
}
