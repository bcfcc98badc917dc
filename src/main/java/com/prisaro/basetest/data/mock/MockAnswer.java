/*
 * In-memory AnswerModel built only from its constructor arguments, with every field final so an
 * instance never changes after creation. Each getter returns its field as given; number and points
 * are primitives, while id and question id are boxed Longs and may be null.
 */
package com.prisaro.basetest.data.mock;

import com.prisaro.basetest.models.AnswerModel;

public class MockAnswer implements AnswerModel {

    private final Long id;
    private final Long questionId;
    private final int number;
    private final String content;
    private final int points;

    public MockAnswer(Long id, Long questionId, int number, String content, int points) {
        this.id = id;
        this.questionId = questionId;
        this.number = number;
        this.content = content;
        this.points = points;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public Long getQuestionId() {
        return questionId;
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
    public int getNumber() {
        return number;
    }
}
