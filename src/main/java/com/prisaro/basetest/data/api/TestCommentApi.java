/*
 * Wraps a Retrofit client for the comment service. The constructor builds OkHttp and a Gson-backed
 * Retrofit for the given base URL. The two methods enqueue asynchronous calls, and their results
 * go to the caller's Callback.
 */
package com.prisaro.basetest.data.api;

import com.prisaro.basetest.data.api.entity.TestComment;
import com.prisaro.basetest.data.api.entity.TestCommentCreate;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Класс запросов к API для работы с коментариями
 */
public class TestCommentApi {

    private TestCommentService mApiService;

    public TestCommentApi(String baseUrl) {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

        // Level NONE keeps the interceptor in the chain but logs nothing.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();

        // Retrofit rejects a base URL that does not end in a slash; the "list" and "create" paths
        // resolve under it.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        mApiService = retrofit.create(TestCommentService.class);
    }

    /**
     * Получение коментариев
     */
    public void fetchComments(long testId,long questionId,int page, Callback<List<TestComment>> callback) {
        Call<List<TestComment>> call = mApiService.getComment(testId,questionId,page);
        call.enqueue(callback);
    }

    /**
     * Создание коментария
     */
    public void createComment(TestCommentCreate testCommentCreate, Callback<TestCommentCreateResponse> callback) {
        // The entity's toString returns its Gson JSON, which is sent as the form field jsonData
        // rather than as a JSON body.
        Call<TestCommentCreateResponse> call = mApiService.createComment(testCommentCreate.toString());
        call.enqueue(callback);
    }

}
