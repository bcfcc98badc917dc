/*
 * Declares the two comment endpoints relative to the base URL: a paged GET of comments and a form
 * POST that creates one.
 */
package com.prisaro.basetest.data.api;

import com.prisaro.basetest.data.api.entity.TestComment;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * сервис для работы с коментариями.
 */
public interface TestCommentService {

    /**
     * Sends test_id, question_id and page as query parameters, e.g.
     * list?test_id=5&question_id=12&page=1.
     */
    @GET("list")
    Call<List<TestComment>> getComment(@Query("test_id") long testId,
                                       @Query("question_id") long questionId,
                                       @Query("page") int page);

    /**
     * The whole comment travels as one form-encoded field named jsonData.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("create")
    Call<TestCommentCreateResponse> createComment(@Field(value = "jsonData", encoded = false) String testComment);

}
