/*
 * ActiveAndroid model for one row of the ANSWER table, where each public field maps to one column
 * and the AnswerModel getters read those fields. The question column holds a Question reference,
 * and the question id is read from that object rather than stored here.
 */
package com.prisaro.basetest.data.db.activeandroid.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.prisaro.basetest.models.AnswerModel;

@Table(name = "ANSWER")
public class Answer extends Model implements AnswerModel {

    @Column(name = "question")
    public Question question;

    @Column(name = "number")
    public Integer number;

    @Column(name = "content")
    public String content;

    @Column(name = "points")
    public Integer points;

    @Override
    public Long getQuestionId() {
        return question.getId();
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public int getPoints() {
        // The Integer field is unboxed, so a row whose points column is null throws
        // NullPointerException here; getNumber unboxes the same way.
        return this.points;
    }

    @Override
    public int getNumber() {
        return this.number;
    }
}
