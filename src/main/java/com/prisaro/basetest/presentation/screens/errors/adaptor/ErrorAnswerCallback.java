/*
 * Callback a wrong-answer list item uses to report which question and test were tapped.
 */
package com.prisaro.basetest.presentation.screens.errors.adaptor;

public interface ErrorAnswerCallback{
    void onClick(Long questionId, Long testId);
}
