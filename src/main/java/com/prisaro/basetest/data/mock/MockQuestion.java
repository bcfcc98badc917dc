/*
 * In-memory QuestionModel whose id, number, content, comment and test id are set once by the
 * constructor and returned unchanged by the getters. The test id ties a question to its test, and
 * because every field is final an instance stays fixed.
 */
package com.prisaro.basetest.data.mock;

import com.prisaro.basetest.models.QuestionModel;

public class MockQuestion implements QuestionModel {

    private final Long id;
    private final Integer number;
    private final String content;
    private final String comment;
    private final Long testId;

    public MockQuestion(Long id, Integer number, String content, String comment, Integer multiselect, Long testId) {
        this.id = id;
        this.number = number;
        this.content = content;
        this.comment = comment;
        this.testId = testId;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public Long getTestId() {
        return testId;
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
    public Integer getNumber() {
        return number;
    }
}
