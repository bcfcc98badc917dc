/*
 * Read-only view of one question in a test, with its text, comment and order.
 */
package com.prisaro.basetest.models;

public interface QuestionModel {
    Long getId();
    Long getTestId();
    String getContent();
    String getComment();
    Integer getNumber();
}
