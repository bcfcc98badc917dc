package com.prisaro.basetest.data.api.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obtalio.treerecyclerview.annotation.NodeId;
import com.obtalio.treerecyclerview.annotation.NodePid;

/**
 * DTO класс коментария, полученного с сервера.
 */
public class TestComment {

    //ID коментария
    @NodeId
    @SerializedName("id")
    private Integer id;
    //ID родительского коментария (0 у коментария верхнего уровня)
    @NodePid
    @SerializedName("parent_id")
    private Integer parentId;
    //ID теста
    @SerializedName("test_id")
    private long testId;
    //ID вопроса (0, если коментарий к тесту)
    @SerializedName("question_id")
    private long questionId;
    //имя автора
    @SerializedName("user_name")
    private String userName;
    //коментарий
    @SerializedName("comment")
    private String comment;
    //время создания, в секундах
    @SerializedName("create_time")
    private long createTime;
    //закреплен ли коментарий (не 0 - закреплен)
    @SerializedName("stick")
    private int stick;

    public Integer getId() {
        return id;
    }

    public long getQuestionId() {
        return questionId;
    }

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStick() {
        return stick;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
