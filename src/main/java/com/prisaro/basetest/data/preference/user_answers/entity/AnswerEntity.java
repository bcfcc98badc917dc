/*
 * Holds one answer as a plain serializable copy of an AnswerModel, with Gson keys fixed by
 * @SerializedName so stored data keeps its field names. Identity rests on the id alone, and
 * sorting prefers the answer number.
 */
package com.prisaro.basetest.data.preference.user_answers.entity;

import com.prisaro.basetest.models.AnswerModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnswerEntity implements AnswerModel, Serializable, Comparable<AnswerEntity> {

    @SerializedName("id")
    public Long id;

    @SerializedName("number")
    public int number;

    @SerializedName("content")
    public String content;

    @SerializedName("points")
    public int points;

    @SerializedName("questionId")
    public Long questionId;

    /**
     * Copies the five model fields once at construction and keeps no reference to the source
     * model.
     */
    public AnswerEntity(AnswerModel answer) {
        this.id = answer.getId();
        questionId = answer.getQuestionId();
        number = answer.getNumber();
        content = answer.getContent();
        points = answer.getPoints();
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public int getNumber() {
        return number;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public int getPoints() {
        return points;
    }

    @Override
    public Long getQuestionId() {
        return questionId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if ( !(o instanceof AnswerModel) ) {
            return false;
        }

        // Matches any AnswerModel, not only an AnswerEntity, whose id equals this one. Number,
        // content and points play no part.
        return ((AnswerModel) o).getId().equals(this.getId());
    }

    @Override
    public int hashCode() {
        return this.getId().hashCode();
    }

    @Override
    public int compareTo(AnswerEntity o) {
        // When both numbers are positive they decide the order: 3 against 5 gives -2, so 3 comes
        // first. If either number is 0 or less, the ids decide instead: ids 10 against 7 give 3.
        if (this.getNumber() > 0 && o.getNumber() > 0) {
            return this.getNumber() - o.getNumber();
        } else {
            return (int) (this.getId() - o.getId());
        }
    }
}
