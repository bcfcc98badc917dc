/*
 * Read-only view of a test result, with its text, order and point bounds.
 */
package com.prisaro.basetest.models;

public interface ResultModel {
    Long getId();
    Long getTestId();
    String getContent();
    Integer getNumber();
    Integer getMaxPoints();
    Integer getMinPoints();
}
