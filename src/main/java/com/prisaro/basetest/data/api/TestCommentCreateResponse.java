package com.prisaro.basetest.data.api;

import com.google.gson.annotations.SerializedName;

/**
 * класс ответа с сервера при создании коментария.
 */
public class TestCommentCreateResponse {

    //Текст ошибки, если коментарий не создан.
    @SerializedName("error")
    private String mError;

    public String getError() {
        return mError;
    }

    public void setError(String error) {
        mError = error;
    }
}
