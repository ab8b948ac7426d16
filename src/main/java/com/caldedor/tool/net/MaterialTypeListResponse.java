/*
 * Response type whose payload is a map from string keys to string values.
 */
package com.caldedor.tool.net;

import com.mp.common.net.BaseResponse;

import java.util.Map;

public class MaterialTypeListResponse extends BaseResponse<Map<String,String>> {
}
