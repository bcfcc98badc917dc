/*
 * Lets a test list row report a tap on a test or on its comments, giving the test id.
 */
package com.prisaro.basetest.presentation.screens.main.adaptor;

public interface TestClickCallback {
    void onTestClick(Long testId);
    void onTestCommentsClick(Long testId);
}
