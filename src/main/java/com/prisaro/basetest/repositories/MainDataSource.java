/*
 * Defines lookups of tests, questions, answers and results. They go by id, by a number within a
 * test, by points, or by a category filter. The one write stores a test's error count.
 */
package com.prisaro.basetest.repositories;

import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.models.ResultModel;
import com.prisaro.basetest.models.TestModel;

import java.util.List;

public interface MainDataSource {

    List<AnswerModel> getAnswersByQuestionId(long questionId);

    List<QuestionModel> getQuestionsByTestId(long testId);

    QuestionModel getQuestionById(long questionId);

    QuestionModel getQuestionByTestIdAndNumber(long testId, int questionNumber);

    /**
     * points is a boxed Integer, so the type allows null to reach implementations.
     */
    ResultModel getResultsByTestIdAndPoints(long testId, Integer points);

    ResultModel getResultsByTestIdAndNumber(long testId, int resultNumber);

    ResultModel getResultById(long resultId);

    TestModel getTestById(long testId);

    List<TestModel> getAllTests(String categoryFilter);

    void saveTestErrors(int errors, long testId);

}
