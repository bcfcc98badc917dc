/*
 * Holds the fields of a new comment and turns them into JSON through Gson.
 */
package com.prisaro.basetest.data.api.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * DTO класс для создания коментария к вопросу.
 */
public class TestCommentCreate implements Serializable {

    //ID теста
    @SerializedName("test_id")
    private long testId;
    //ID родительского коментария
    @SerializedName("parent_id")
    private long parentId;
    //ID вопроса
    @SerializedName("question_id")
    private long questionId;
    //токен
    @SerializedName("token")
    private String token;
    //коментарий
    @SerializedName("comment")
    private String comment;

    public TestCommentCreate(long testId, long parentId, long questionId, String token, String comment) {
        this.testId = testId;
        this.parentId = parentId;
        this.questionId = questionId;
        this.token = token;
        this.comment = comment;
    }

    @Override
    public String toString() {
        // Creates a new Gson on each call. The SerializedName keys give an object with test_id,
        // parent_id, question_id, token and comment, which the API sends as a single string.
        return new Gson().toJson(this);
    }
}
