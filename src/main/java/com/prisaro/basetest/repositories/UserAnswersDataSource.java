/*
 * Declares storage for a user's answers to a test. It holds chosen answers and wrong answers keyed
 * by question, the same for free-text answers, error and point counts, the test id and a
 * time-expired flag, plus a clear operation.
 */
package com.prisaro.basetest.repositories;

import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;

import java.util.HashMap;

public interface UserAnswersDataSource {

    void addAnswer(QuestionModel question, AnswerModel answer);

    void addWrongAnswer(QuestionModel question, AnswerModel answer);

    void addManualAnswer(QuestionModel question, String answer);

    void addWrongManualAnswer(QuestionModel question, String answer);

    void setErrors(int errors);

    void setPoints(int points);

    /**
     * The setter takes a boxed Long while getTestId returns a primitive long, so any handling of
     * null is up to the implementation.
     */
    void setTestId(Long testId);

    void clear();

    int getErrors();

    int getPoints();

    long getTestId();

    void setTimeExpired(boolean timeExpired);

    boolean isTimeExpired();

    HashMap<QuestionModel, AnswerModel> getUserAnswers();

    HashMap<QuestionModel, AnswerModel> getUserWrongAnswers();

    HashMap<QuestionModel, String> getUserManualAnswers();

    HashMap<QuestionModel, String> getUserWrongManualAnswers();
}
