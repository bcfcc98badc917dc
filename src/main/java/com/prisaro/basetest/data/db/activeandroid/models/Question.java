/*
 * ActiveAndroid row for the QUESTION table that also serves as a QuestionModel. The test column
 * holds a reference to a Test row, and getTestId reads that row's id. Equality and hashing use
 * getId only. Two questions are therefore equal when their ids match, even against other
 * QuestionModel implementations.
 */
package com.prisaro.basetest.data.db.activeandroid.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.prisaro.basetest.models.QuestionModel;

@Table(name = "QUESTION")
public class Question extends Model implements QuestionModel {

    @Column(name = "multiselect")
    public Integer multiselect;

    @Column(name = "test")
    public Test test;

    @Column(name = "number")
    public Integer number;

    @Column(name = "content")
    public String content;

    @Column(name = "comment")
    public String comment;

    @Override
    public Integer getNumber() {
        return this.number;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public String getComment() {
        return this.comment;
    }

    @Override
    public Long getTestId() {
        // Throws a NullPointerException when test is unset.
        return test.getId();
    }

    @Override
    public String toString() {
        // Shows the number as text, or "null" when number is unset.
        return String.valueOf(getNumber());
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof QuestionModel)) {
            return false;
        } else {
            return ((QuestionModel)object).getId().equals(getId());
        }
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
