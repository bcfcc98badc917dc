/*
 * Read-only view of a test's settings, with CLASSIC and MANUAL as named int values for the kind of
 * test.
 */
package com.prisaro.basetest.models;

public interface TestModel {

    int CLASSIC = 0;
    int MANUAL = 1;

    Long getId();
    Integer getTimerMinutes();
    Integer getErrors();
    String getHeader();
    String getLogo();
    Integer getManual();
}
