package com.mc.mine.bean;

/**
 * One entry of the API key list (/api/v2/get_key_list).
 */
public class ApiKeyBean {
}
