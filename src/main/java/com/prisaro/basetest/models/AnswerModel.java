/*
 * Read-only view of one answer option: its question, text, points and order.
 */
package com.prisaro.basetest.models;

public interface AnswerModel {
    Long getId();
    Long getQuestionId();
    String getContent();
    int getPoints();
    int getNumber();
}
