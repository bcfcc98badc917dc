package com.prisaro.basetest.data.mock;

import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.models.ResultModel;
import com.prisaro.basetest.models.TestModel;
import com.prisaro.basetest.repositories.MainDataSource;

import java.util.ArrayList;
import java.util.List;

public class MockDataSource implements MainDataSource {

    private List<MockTest> mTests = new ArrayList<MockTest>();
    private List<QuestionModel> mQuestions = new ArrayList<QuestionModel>();
    private List<AnswerModel> mAnswers = new ArrayList<AnswerModel>();
    private List<ResultModel> mResults = new ArrayList<ResultModel>();

    public MockDataSource() {

        Long test1Id = 1L;
        Integer testError = -1;
        Integer testOrder0 = 0;
        mTests.add(new MockTest(test1Id, "Test 1", testError, "ic_launcher", testOrder0, testOrder0));
        Integer questionOrder1 = 1;
        Long question1Id = 1L;
        mQuestions.add(new MockQuestion(question1Id, questionOrder1, "Question 1", "Comment 1", testOrder0, test1Id));
        Long answer1Id = 1L;
        mAnswers.add(new MockAnswer(answer1Id, question1Id, questionOrder1, "Answer 1-1", questionOrder1));
        Long answer2Id = 2L;
        mAnswers.add(new MockAnswer(answer2Id, question1Id, questionOrder1, "Answer 1-2", testOrder0));
        Long answer3Id = 3L;
        mAnswers.add(new MockAnswer(answer3Id, question1Id, questionOrder1, "Answer 1-3", testOrder0));
        Integer questionOrder2 = 2;
        Long question2Id = 2L;
        mQuestions.add(new MockQuestion(question2Id, questionOrder2, "Question 2", "Comment 2", testOrder0, test1Id));
        Long answer4Id = 4L;
        mAnswers.add(new MockAnswer(answer4Id, question2Id, questionOrder1, "Answer 2-1", questionOrder1));
        Long answer5Id = 5L;
        mAnswers.add(new MockAnswer(answer5Id, question2Id, questionOrder1, "Answer 2-2", testOrder0));
        Long answer6Id = 6L;
        mAnswers.add(new MockAnswer(answer6Id, question2Id, questionOrder1, "Answer 2-3", testOrder0));
        Integer questionOrder3 = 3;
        Long question3Id = 3L;
        mQuestions.add(new MockQuestion(question3Id, questionOrder3, "Question 3", "Comment 3", testOrder0, test1Id));
        Long answer7Id = 7L;
        mAnswers.add(new MockAnswer(answer7Id, question3Id, questionOrder1, "Answer 3-1", questionOrder1));
        Long answer8Id = 8L;
        mAnswers.add(new MockAnswer(answer8Id, question3Id, questionOrder1, "Answer 3-2", testOrder0));
        Integer questionOrder4 = 4;
        Long question4Id = 4L;
        mQuestions.add(new MockQuestion(question4Id, questionOrder4, "Question 4", "Comment 4", testOrder0, test1Id));
        Long answer9Id = 9L;
        mAnswers.add(new MockAnswer(answer9Id, question4Id, questionOrder1, "Answer 4-1", questionOrder1));
        Long answer10Id = 10L;
        mAnswers.add(new MockAnswer(answer10Id, question4Id, questionOrder1, "Answer 4-2", testOrder0));
        Integer questionOrder5 = 5;
        Long question5Id = 5L;
        mQuestions.add(new MockQuestion(question5Id, questionOrder5, "Question 5", "Comment 5", testOrder0, test1Id));
        Long answer11Id = 11L;
        mAnswers.add(new MockAnswer(answer11Id, question5Id, questionOrder1, "Answer 5-1", questionOrder1));
        Long answer12Id = 12L;
        mAnswers.add(new MockAnswer(answer12Id, question5Id, questionOrder1, "Answer 5-2", testOrder0));

        Long result1Id = 1L;
        mResults.add(new MockResult(result1Id, test1Id, questionOrder1, testOrder0, testOrder0, "Result 0 points"));

        Long result2Id = 2L;
        mResults.add(new MockResult(result2Id, test1Id, questionOrder1, questionOrder1, questionOrder1, "Result 1 points"));

        Long result3Id = 3L;
        Integer resultOrder4 = 4;
        mResults.add(new MockResult(result3Id, test1Id, questionOrder1, questionOrder2, resultOrder4, "Result 2 - 4 points"));

        Long result4Id = 4L;
        Integer questionOrder5a = 5;
        mResults.add(new MockResult(result4Id, test1Id, questionOrder1, questionOrder5a, questionOrder5a, "Result 5 (max) points"));

        Long test2Id = 2L;
        Integer testError2 = -1;
        Integer testOrder1 = 1;
        Integer testTimer = 30;
        mTests.add(new MockTest(test2Id, "Test 2", testError2, "ic_launcher", testOrder1, testTimer));

        Long q1Test2Id = 10L;
        mQuestions.add(new MockQuestion(q1Test2Id, questionOrder1, "Question 1", "right1", testOrder0, test2Id));
        Long q2Test2Id = 11L;
        mQuestions.add(new MockQuestion(q2Test2Id, questionOrder2, "Question 2", "right2", testOrder0, test2Id));
        Long q3Test2Id = 12L;
        mQuestions.add(new MockQuestion(q3Test2Id, questionOrder3, "Question 3", "right3", testOrder0, test2Id));
        Long q4Test2Id = 13L;
        mQuestions.add(new MockQuestion(q4Test2Id, questionOrder4, "Question 4", "right4", testOrder0, test2Id));
        Long q5Test2Id = 14L;
        mQuestions.add(new MockQuestion(q5Test2Id, questionOrder5, "Question 5", "right5", testOrder0, test2Id));

        Long result1Test2Id = 5L;
        mResults.add(new MockResult(result1Test2Id, test2Id, questionOrder1, testOrder0, testOrder0, "Result 0 points"));

        Long result2Test2Id = 6L;
        mResults.add(new MockResult(result2Test2Id, test2Id, questionOrder1, questionOrder1, questionOrder1, "Result 1 points"));

        Long result3Test2Id = 7L;
        mResults.add(new MockResult(result3Test2Id, test2Id, questionOrder1, questionOrder2, resultOrder4, "Result 2 - 4 points"));

        Long result4Test2Id = 8L;
        mResults.add(new MockResult(result4Test2Id, test2Id, questionOrder1, questionOrder5a, questionOrder5a, "Result 5 (max) points"));

    }

    @Override
    public List<AnswerModel> getAnswersByQuestionId(long id) {

        List<AnswerModel> answers = new ArrayList<>();
        for (AnswerModel answer: mAnswers) {
            if (id == answer.getQuestionId()) {

                answers.add(answer);
            }
        }

        return answers;
    }

    @Override
    public List<QuestionModel> getQuestionsByTestId(long id) {

        List<QuestionModel> questions = new ArrayList<>();
        for (QuestionModel question: mQuestions) {

            if (id == question.getTestId()) {

                questions.add(question);
            }
        }

        return questions;
    }

    @Override
    public QuestionModel getQuestionById(long id) {

        for (QuestionModel question: mQuestions) {

            if (id == question.getId()) {

                return question;
            }
        }

        return null;
    }

    @Override
    public QuestionModel getQuestionByTestIdAndNumber(long testId, int questionNumber) {

        for (QuestionModel question: mQuestions) {

            if (testId == question.getTestId() && questionNumber == question.getNumber()) {

                return question;
            }
        }

        return null;
    }

    @Override
    public ResultModel getResultsByTestIdAndPoints(long testId, Integer points) {

        for (ResultModel result: mResults) {

            if (testId == result.getTestId()
                    && result.getMinPoints() <= points
                    && result.getMaxPoints() >= points) {

                return result;
            }
        }
        return null;
    }

    @Override
    public ResultModel getResultsByTestIdAndNumber(long testId, int resultNumber) {

        for (ResultModel result: mResults) {

            if (testId == result.getTestId() && result.getNumber() == resultNumber) {

                return result;
            }
        }
        return null;
    }

    @Override
    public ResultModel getResultById(long resultId) {

        for (ResultModel result: mResults) {

            if (resultId == result.getId()) {
                return result;
            }
        }
        return null;
    }

    @Override
    public TestModel getTestById(long id) {
        for (TestModel test : mTests) {

            if (id == test.getId()) {
                return test;
            }
        }
        return null;
    }

    @Override
    public List<TestModel> getAllTests(String search) {

        List<TestModel> tests = new ArrayList<TestModel>();
        for (TestModel test : mTests) {

            if (test.getHeader().contains(search)) {
                tests.add(test);
            }
        }
        return tests;
    }

    @Override
    public void saveTestErrors(int errors, long testId) {

        for (MockTest test : mTests) {

            if (testId == test.getId()) {
                test.setErrors(errors);
            }
        }
    }
}
