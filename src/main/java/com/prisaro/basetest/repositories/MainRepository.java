/*
 * Implements MainDataSource by passing every call, with unchanged arguments, to another
 * MainDataSource given to the constructor. It adds no caching, checks or conversion. Results,
 * nulls and exceptions are therefore exactly those of the wrapped source.
 */
package com.prisaro.basetest.repositories;

import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.models.ResultModel;
import com.prisaro.basetest.models.TestModel;

import java.util.List;

import javax.inject.Inject;

public class MainRepository implements MainDataSource{

    /**
     * Set once in the constructor and read on every call. The wrapped source must not be this
     * repository itself, or each call would recurse without end.
     */
    private MainDataSource dataSource;

    @Inject
    public MainRepository(MainDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public List<AnswerModel> getAnswersByQuestionId(long questionId) {
        // The returned list comes straight from the wrapped source, and no copy is made here.
        return this.dataSource.getAnswersByQuestionId(questionId);
    }

    @Override
    public List<QuestionModel> getQuestionsByTestId(long testId) {
        return this.dataSource.getQuestionsByTestId(testId);
    }

    @Override
    public QuestionModel getQuestionById(long questionId) {
        return this.dataSource.getQuestionById(questionId);
    }

    @Override
    public QuestionModel getQuestionByTestIdAndNumber(long testId, int questionNumber) {
        return this.dataSource.getQuestionByTestIdAndNumber(testId, questionNumber);
    }

    @Override
    public ResultModel getResultsByTestIdAndPoints(long testId, Integer points) {
        return this.dataSource.getResultsByTestIdAndPoints(testId, points);
    }

    @Override
    public ResultModel getResultsByTestIdAndNumber(long testId, int resultNumber) {
        return this.dataSource.getResultsByTestIdAndNumber(testId, resultNumber);
    }

    @Override
    public ResultModel getResultById(long resultId) {
        return this.dataSource.getResultById(resultId);
    }

    @Override
    public TestModel getTestById(long testId) {
        return this.dataSource.getTestById(testId);
    }

    @Override
    public List<TestModel> getAllTests(String categoryFilter) {
        // The filter string is passed on untouched, so any handling of an empty or null filter is
        // up to the wrapped source.
        return this.dataSource.getAllTests(categoryFilter);
    }

    @Override
    public void saveTestErrors(int errors, long testId) {
        // This is the only write in the interface, and it is passed on in the same errors, testId
        // order.
        this.dataSource.saveTestErrors(errors, testId);
    }
}
