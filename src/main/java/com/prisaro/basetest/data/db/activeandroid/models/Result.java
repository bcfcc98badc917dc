/*
 * ActiveAndroid row for the RESULT table, exposed as a ResultModel. min_points and max_points are
 * the inclusive bounds that getResultsByTestIdAndPoints compares points against. The test column
 * links the result to a Test row.
 */
package com.prisaro.basetest.data.db.activeandroid.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.prisaro.basetest.models.ResultModel;

@Table(name = "RESULT")
public class Result extends Model implements ResultModel {

    @Column(name = "test")
    public Test test;

    @Column(name = "number")
    public Integer number;

    @Column(name = "min_points")
    public Integer min_points;

    @Column(name = "max_points")
    public Integer max_points;

    @Column(name = "content")
    public String content;

    @Override
    public Long getTestId() {
        // Throws a NullPointerException when test is unset.
        return test.getId();
    }

    @Override
    public Integer getNumber() {
        return this.number;
    }

    @Override
    public Integer getMinPoints() {
        return this.min_points;
    }

    @Override
    public Integer getMaxPoints() {
        return this.max_points;
    }

    @Override
    public String getContent() {
        return this.content;
    }
}
