/*
 * Holds one question as a serializable copy of a QuestionModel, including its comment and owning
 * test id, with Gson keys fixed by @SerializedName. Equality and hash follow the id, and ordering
 * uses the nullable question number when both sides have one.
 */
package com.prisaro.basetest.data.preference.user_answers.entity;

import com.prisaro.basetest.models.QuestionModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionEntity implements QuestionModel, Serializable, Comparable<QuestionEntity> {

    @SerializedName("id")
    public Long id;
    @SerializedName("number")
    public Integer number;
    @SerializedName("content")
    public String content;
    @SerializedName("comment")
    public String comment;
    @SerializedName("testId")
    public Long testId;

    /**
     * Copies the five model fields at construction and keeps no reference to the source model.
     */
    public QuestionEntity(QuestionModel question) {
        this.id = question.getId();
        this.number = question.getNumber();
        this.content = question.getContent();
        this.comment = question.getComment();
        this.testId = question.getTestId();
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public Integer getNumber() {
        return number;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public Long getTestId() {
        return testId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if ( !(o instanceof QuestionModel) ) {
            return false;
        }

        // Matches any QuestionModel with an equal id, so an entity and the model it was built from
        // compare equal.
        return ((QuestionModel) o).getId().equals(this.getId());
    }

    @Override
    public int hashCode() {
        return this.getId().hashCode();
    }

    @Override
    public int compareTo(QuestionEntity o) {
        // Numbers are Integer and may be null. With both present, 2 against 7 gives -5 and 2 sorts
        // first. Otherwise the ids decide: ids 4 against 9 give -5.
        if (this.getNumber() != null && o.getNumber() != null) {
            return this.getNumber() - o.getNumber();
        } else {
            return (int) (this.getId() - o.getId());
        }
    }
}
