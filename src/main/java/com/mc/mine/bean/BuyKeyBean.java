package com.mc.mine.bean;

/**
 * Answer of an API key purchase (/api/v1/buy_key).
 */
public class BuyKeyBean {
}
