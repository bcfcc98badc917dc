/*
 * Implements MainDataSource with ActiveAndroid Select queries on the Answer, Question, Result and
 * Test models, and returns those rows directly as the model interfaces. List queries copy their
 * rows into fresh lists. Lookups by key use executeSingle and get back the first matching row.
 * saveTestErrors reuses getTestById to load the row it changes and writes it back with save.
 */
package com.prisaro.basetest.data.db.activeandroid;

import com.activeandroid.query.Select;
import com.prisaro.basetest.data.db.activeandroid.models.Answer;
import com.prisaro.basetest.data.db.activeandroid.models.Question;
import com.prisaro.basetest.data.db.activeandroid.models.Result;
import com.prisaro.basetest.data.db.activeandroid.models.Test;
import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.models.ResultModel;
import com.prisaro.basetest.models.TestModel;
import com.prisaro.basetest.repositories.MainDataSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActiveAndroidDataSource implements MainDataSource {

    @Inject
    public ActiveAndroidDataSource() {
    }

    @Override
    public List<AnswerModel> getAnswersByQuestionId(long id) {

        // The rows are copied into a new list typed as AnswerModel, because execute yields Answer
        // rows.
        List<AnswerModel> answers = new ArrayList<>();

        answers.addAll(new Select()
                .from(Answer.class)
                .where("question = ?", id)
                .orderBy("`number` ASC, `Id` ASC")
                .execute());

        return answers;
    }

    @Override
    public List<QuestionModel> getQuestionsByTestId(long id) {

        List<QuestionModel> questions = new ArrayList<>();

        questions.addAll(new Select()
                .from(Question.class)
                .where("test = ?", id)
                .orderBy("`number` ASC, `Id` ASC")
                .execute());

        return questions;
    }

    @Override
    public QuestionModel getQuestionById(long id) {

        return new Select()
                .from(Question.class)
                .where("Id = ?", id)
                .executeSingle();
    }

    @Override
    public QuestionModel getQuestionByTestIdAndNumber(long id, int number) {

        // Test and number are both fixed here, so orderBy only matters when several questions
        // share a number, and then the lowest Id wins.
        return new Select()
                .from(Question.class)
                .where("test = ? and number = ?", id, number)
                .orderBy("`number` ASC, `Id` ASC")
                .executeSingle();
    }

    @Override
    public ResultModel getResultsByTestIdAndPoints(long id, Integer points) {

        // The filter matches the result whose inclusive range holds points. For example, points 3
        // matches a row with min_points 2 and max_points 4. points is bound twice, once for each
        // bound. If ranges overlap, the lowest number wins.
        return new Select()
                .from(Result.class)
                .where("test = ? AND min_points <= ? AND max_points >= ?", id, points, points)
                .orderBy("`number` ASC, `Id` ASC")
                .executeSingle();
    }

    @Override
    public ResultModel getResultsByTestIdAndNumber(long testId, int number) {

        return new Select()
                .from(Result.class)
                .where("test = ? AND number = ?", testId, number)
                .orderBy("`number` ASC, `Id` ASC")
                .executeSingle();
    }

    @Override
    public ResultModel getResultById(long id) {

        return new Select()
                .from(Result.class)
                .where("Id = ?", id)
                .executeSingle();
    }

    @Override
    public TestModel getTestById(long id) {
        return new Select()
                .from(Test.class)
                .where("Id = ?", id)
                .executeSingle();
    }

    @Override
    public List<TestModel> getAllTests(String search) {

        List<TestModel> tests = new ArrayList<>();

        tests.addAll(new Select()
                .from(Test.class)
                .where("header  LIKE ?", "%" + search + "%")
                .orderBy("`order` DESC, `Id` ASC")
                .execute());

        return tests;
    }

    @Override
    public void saveTestErrors(int errors, long testId) {

        // The cast expects the Test row from getTestById. If no test has this id, test is null and
        // the field write throws a NullPointerException.
        Test test = (Test)getTestById(testId);
        test.errors = errors;
        test.save();
    }
}
