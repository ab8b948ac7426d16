package com.mc.mine.bean;

/**
 * Answer of the API key order query (/api/v2/find_key_order).
 */
public class ApikeyOrderBean {
}
