/*
 * In-memory MainDataSource that the constructor fills with two fixed tests plus their questions,
 * answers and results. Each query scans the matching list in insertion order and returns either
 * the first match or a new list of all matches. Lookups that find nothing return null. Unlike the
 * database version, results are not sorted and search is a plain substring check. saveTestErrors
 * changes the stored MockTest in place, so later getTestById calls see the new value.
 */
package com.prisaro.basetest.data.mock;

import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.models.ResultModel;
import com.prisaro.basetest.models.TestModel;
import com.prisaro.basetest.repositories.MainDataSource;

import java.util.ArrayList;
import java.util.List;

public class MockDataSource implements MainDataSource {

    /**
     * mTests is typed as MockTest rather than TestModel so that saveTestErrors can call setErrors.
     */
    private List<MockTest> mTests = new ArrayList<MockTest>();
    private List<QuestionModel> mQuestions = new ArrayList<QuestionModel>();
    private List<AnswerModel> mAnswers = new ArrayList<AnswerModel>();
    private List<ResultModel> mResults = new ArrayList<ResultModel>();

    public MockDataSource() {

        // Test 1 uses question ids 1 to 5 with answer ids 1 to 12, and test 2 uses question ids 10
        // to 14. All question ids are distinct, so id lookups match at most one question.
        Long test1Id = 1L;
        mTests.add(new MockTest(test1Id, "Test 1", -1, "ic_launcher", 0, 0));
        Long question1Id = 1L;
        mQuestions.add(new MockQuestion(question1Id, 1, "Question 1", "Comment 1", 0, test1Id));
        mAnswers.add(new MockAnswer(1L, question1Id, 1, "Answer 1-1", 1));
        mAnswers.add(new MockAnswer(2L, question1Id, 1, "Answer 1-2", 0));
        mAnswers.add(new MockAnswer(3L, question1Id, 1, "Answer 1-3", 0));
        Long question2Id = 2L;
        mQuestions.add(new MockQuestion(question2Id, 2, "Question 2", "Comment 2", 0, test1Id));
        mAnswers.add(new MockAnswer(4L, question2Id, 1, "Answer 2-1", 1));
        mAnswers.add(new MockAnswer(5L, question2Id, 1, "Answer 2-2", 0));
        mAnswers.add(new MockAnswer(6L, question2Id, 1, "Answer 2-3", 0));
        Long question3Id = 3L;
        mQuestions.add(new MockQuestion(question3Id, 3, "Question 3", "Comment 3", 0, test1Id));
        mAnswers.add(new MockAnswer(7L, question3Id, 1, "Answer 3-1", 1));
        mAnswers.add(new MockAnswer(8L, question3Id, 1, "Answer 3-2", 0));
        Long question4Id = 4L;
        mQuestions.add(new MockQuestion(question4Id, 4, "Question 4", "Comment 4", 0, test1Id));
        mAnswers.add(new MockAnswer(9L, question4Id, 1, "Answer 4-1", 1));
        mAnswers.add(new MockAnswer(10L, question4Id, 1, "Answer 4-2", 0));
        Long question5Id = 5L;
        mQuestions.add(new MockQuestion(question5Id, 5, "Question 5", "Comment 5", 0, test1Id));
        mAnswers.add(new MockAnswer(11L, question5Id, 1, "Answer 5-1", 1));
        mAnswers.add(new MockAnswer(12L, question5Id, 1, "Answer 5-2", 0));

        mResults.add(new MockResult(1L, test1Id, 1, 0, 0, "Result 0 points"));

        mResults.add(new MockResult(2L, test1Id, 1, 1, 1, "Result 1 points"));

        mResults.add(new MockResult(3L, test1Id, 1, 2, 4, "Result 2 - 4 points"));

        mResults.add(new MockResult(4L, test1Id, 1, 5, 5, "Result 5 (max) points"));

        Long test2Id = 2L;
        mTests.add(new MockTest(test2Id, "Test 2", -1, "ic_launcher", 1, 30));

        // No answers are added for test 2's questions, so getAnswersByQuestionId returns an empty
        // list for ids 10 to 14.
        mQuestions.add(new MockQuestion(10L, 1, "Question 1", "right1", 0, test2Id));
        mQuestions.add(new MockQuestion(11L, 2, "Question 2", "right2", 0, test2Id));
        mQuestions.add(new MockQuestion(12L, 3, "Question 3", "right3", 0, test2Id));
        mQuestions.add(new MockQuestion(13L, 4, "Question 4", "right4", 0, test2Id));
        mQuestions.add(new MockQuestion(14L, 5, "Question 5", "right5", 0, test2Id));

        mResults.add(new MockResult(5L, test2Id, 1, 0, 0, "Result 0 points"));

        mResults.add(new MockResult(6L, test2Id, 1, 1, 1, "Result 1 points"));

        mResults.add(new MockResult(7L, test2Id, 1, 2, 4, "Result 2 - 4 points"));

        mResults.add(new MockResult(8L, test2Id, 1, 5, 5, "Result 5 (max) points"));

    }

    @Override
    public List<AnswerModel> getAnswersByQuestionId(long id) {

        // The order of the returned answers is the order in which the constructor added them.
        // There is no sort by number.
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

            // The comparison unboxes the returned test id, so a null id would throw.
            if (id == question.getTestId()) {

                questions.add(question);
            }
        }

        return questions;
    }

    @Override
    public QuestionModel getQuestionById(long id) {

        for (QuestionModel question: mQuestions) {

            // Returns the first question with this id, or null when none has it.
            if (id == question.getId()) {

                return question;
            }
        }

        return null;
    }

    @Override
    public QuestionModel getQuestionByTestIdAndNumber(long testId, int questionNumber) {

        for (QuestionModel question: mQuestions) {

            // Needs both fields to match. For example, testId 2 with number 3 returns the question
            // with id 12.
            if (testId == question.getTestId() && questionNumber == question.getNumber()) {

                return question;
            }
        }

        return null;
    }

    @Override
    public ResultModel getResultsByTestIdAndPoints(long testId, Integer points) {

        for (ResultModel result: mResults) {

            // Inclusive bounds on both sides. The first result in insertion order whose range
            // holds points is returned, and null comes back when points falls outside every range
            // of that test.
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

            // Returns the first result with this number for the test, or null.
            if (testId == result.getTestId() && result.getNumber() == resultNumber) {

                return result;
            }
        }
        return null;
    }

    @Override
    public ResultModel getResultById(long resultId) {

        for (ResultModel result: mResults) {

            // Linear scan by id, returning null when no result has resultId.
            if (resultId == result.getId()) {
                return result;
            }
        }
        return null;
    }

    @Override
    public TestModel getTestById(long id) {
        for (TestModel test : mTests) {

            // Returns the first test with this id, or null.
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

            // Case-sensitive substring match on the raw search, so % is literal here. An empty
            // search matches every test, and a null search throws.
            if (test.getHeader().contains(search)) {
                tests.add(test);
            }
        }
        return tests;
    }

    @Override
    public void saveTestErrors(int errors, long testId) {

        // Updates every test with this id instead of stopping at the first. An unknown id changes
        // nothing and does not throw.
        for (MockTest test : mTests) {

            if (testId == test.getId()) {
                test.setErrors(errors);
            }
        }
    }
}
