/*
 * The test and, when the comments are about one question, the question whose comments a screen
 * shows. The question id is null for the comments of a whole test.
 */
package com.prisaro.basetest.navigation.params;

public class TestQuestionId {

    private final Long testId;
    private final Long questionId;

    public TestQuestionId(Long testId, Long questionId) {
        this.testId = testId;
        this.questionId = questionId;
    }

    public Long getTestId() {
        return testId;
    }

    public Long getQuestionId() {
        return questionId;
    }
}
