/*
 * Shared string keys for passing a URL, a test id and a question id between screens.
 */
package com.prisaro.basetest.navigation.params;

public class Params {

    public static final String KEY_URL = "com.prisaro.basetest.URL";
    public static final String KEY_TEST_ID = "testId";
    public static final String KEY_QUESTION_ID = "questionId";
}
