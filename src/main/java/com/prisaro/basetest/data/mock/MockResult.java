/*
 * In-memory ResultModel for one outcome of a test, set once by the constructor and never changed.
 * minPoints and maxPoints give a score range and are stored exactly as passed, without being
 * compared. Each getter returns its field unchanged, and since all six are boxed numbers or a
 * String, a null passed in comes back as null.
 */
package com.prisaro.basetest.data.mock;

import com.prisaro.basetest.models.ResultModel;

public class MockResult implements ResultModel {

    private final Long id;
    private final Long testId;
    private final Integer number;
    private final Integer minPoints;
    private final Integer maxPoints;
    private final String content;

    public MockResult(Long id, Long testId, Integer number, Integer minPoints, Integer maxPoints, String content) {
        this.id = id;
        this.testId = testId;
        this.number = number;
        this.minPoints = minPoints;
        this.maxPoints = maxPoints;
        this.content = content;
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
    public Integer getNumber() {
        return number;
    }

    @Override
    public Integer getMaxPoints() {
        return maxPoints;
    }

    @Override
    public Integer getMinPoints() {
        return minPoints;
    }
}
