/*
 * Declares the tool endpoints as POST calls that return Observables of BaseResponse-wrapped
 * payloads; the two calls that take arguments send them form-encoded.
 */
package com.caldedor.tool.net;

import com.caldedor.tool.ui.act.bean.ShareToFileBean;
import com.mp.common.bean.AliConfigBean;
import com.mp.common.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ToolServce {
    @POST("/api/v1/get_ali_ly_blue_config")
    Observable<BaseResponse<List<AliConfigBean>>> getALiConfig();

    /**
     * The content string and the file type are sent as the form fields content and type.
     */
    @FormUrlEncoded
    @POST("/api/v1/transform_file")
    Observable<BaseResponse<ShareToFileBean>> getTransformFileUrl(@Field("content")String content, @Field("type")int fileType);

    @POST("/api/v1/get_wenan_type_list")
    Observable<BaseResponse<List<String>>> getWenanTypeList();

    /**
     * The type argument goes out under the form field name catId.
     */
    @FormUrlEncoded
    @POST("/api/v1/get_wenan_list")
    Observable<BaseResponse<List<TxtSelTypeBean>>> getWenanList(@Field("catId") int catId);
}
