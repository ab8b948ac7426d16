package com.mc.mine.bean;

/**
 * Answer of the order query (/api/v1/find_order); a successful answer means the order is paid.
 */
public class FindOrderBean {
}
