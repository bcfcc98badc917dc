/*
 * In-memory TestModel whose values come from the constructor, with every field final except
 * errors. setErrors replaces errors and getErrors returns the latest value, so any code holding
 * the same instance sees the update.
 */
package com.prisaro.basetest.data.mock;

import com.prisaro.basetest.models.TestModel;

public class MockTest implements TestModel {

    private final Long id;
    private final String header;
    private Integer errors;
    private final String logo;
    private final Integer manual;
    private final Integer timerMinutes;

    public MockTest(Long id, String header, Integer errors, String logo, Integer manual, Integer timerMinutes) {
        this.id = id;
        this.header = header;
        this.errors = errors;
        this.logo = logo;
        this.manual = manual;
        this.timerMinutes = timerMinutes;
    }

    /**
     * Replaces the stored errors count; null is accepted and is what getErrors then returns.
     */
    public void setErrors(Integer errors) {
        this.errors = errors;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public Integer getTimerMinutes() {
        return timerMinutes;
    }

    @Override
    public Integer getErrors() {
        return errors;
    }

    @Override
    public String getHeader() {
        return header;
    }

    @Override
    public String getLogo() {
        return logo;
    }

    @Override
    public Integer getManual() {
        return manual;
    }
}
