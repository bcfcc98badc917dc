/*
 * Implements UserAnswersDataSource by passing every call, with unchanged arguments, to another
 * UserAnswersDataSource given to the constructor. Answers, counts, the test id and the time flag
 * all live in that source. A value set here is read back only if the wrapped source kept it.
 */
package com.prisaro.basetest.repositories;

import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;

import java.util.HashMap;

import javax.inject.Inject;

public class UserAnswersRepository implements UserAnswersDataSource {

    /**
     * Set once in the constructor and read on every call; it must not be this repository, or the
     * calls would recurse without end.
     */
    private UserAnswersDataSource mDataSource;

    @Inject
    public UserAnswersRepository(UserAnswersDataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void addAnswer(QuestionModel question, AnswerModel answer) {
        // Whether a second answer to the same question replaces the first is decided by the
        // wrapped source.
        mDataSource.addAnswer(question, answer);
    }

    @Override
    public void addWrongAnswer(QuestionModel question, AnswerModel answer) {
        mDataSource.addWrongAnswer(question, answer);
    }

    @Override
    public void addManualAnswer(QuestionModel question, String answer) {
        mDataSource.addManualAnswer(question, answer);
    }

    @Override
    public void addWrongManualAnswer(QuestionModel question, String answer) {
        mDataSource.addWrongManualAnswer(question, answer);
    }

    @Override
    public void setErrors(int errors) {
        mDataSource.setErrors(errors);
    }

    @Override
    public void setPoints(int points) {
        mDataSource.setPoints(points);
    }

    @Override
    public void setTestId(Long testId) {
        // The boxed Long, null included, is passed on unchanged.
        mDataSource.setTestId(testId);
    }

    @Override
    public void clear() {
        // Only the wrapped source's clear runs, and this class holds no state of its own to reset.
        mDataSource.clear();
    }

    @Override
    public int getErrors() {
        return mDataSource.getErrors();
    }

    @Override
    public int getPoints() {
        return mDataSource.getPoints();
    }

    @Override
    public long getTestId() {
        return mDataSource.getTestId();
    }

    @Override
    public void setTimeExpired(boolean timeExpired) {
        mDataSource.setTimeExpired(timeExpired);
    }

    @Override
    public boolean isTimeExpired() {
        return mDataSource.isTimeExpired();
    }

    @Override
    public HashMap<QuestionModel, AnswerModel> getUserAnswers() {
        // The map comes straight from the wrapped source, and no copy is made here, so changes
        // made through it act on that source's map.
        return mDataSource.getUserAnswers();
    }

    @Override
    public HashMap<QuestionModel, AnswerModel> getUserWrongAnswers() {
        return mDataSource.getUserWrongAnswers();
    }

    @Override
    public HashMap<QuestionModel, String> getUserManualAnswers() {
        return mDataSource.getUserManualAnswers();
    }

    @Override
    public HashMap<QuestionModel, String> getUserWrongManualAnswers() {
        return mDataSource.getUserWrongManualAnswers();
    }


}
