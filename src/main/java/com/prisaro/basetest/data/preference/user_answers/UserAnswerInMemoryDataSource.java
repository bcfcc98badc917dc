/*
 * Holds one test session's answers and score in memory: answered questions, wrong ones, free-text
 * answers and wrong free-text answers, plus error and point counts, the test id and a time-expired
 * flag. Adders wrap the incoming models in QuestionEntity and AnswerEntity objects. Getters hand
 * back fresh map copies typed by the model classes, and clear resets everything to its starting
 * values. Fields are protected so a subclass can load them and save after each change.
 */
package com.prisaro.basetest.data.preference.user_answers;

import com.prisaro.basetest.data.preference.user_answers.entity.AnswerEntity;
import com.prisaro.basetest.data.preference.user_answers.entity.QuestionEntity;
import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.repositories.UserAnswersDataSource;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UserAnswerInMemoryDataSource implements UserAnswersDataSource {

    /**
     * -1 marks that no test is set; clear restores it.
     */
    protected Long mTestId = -1L;
    /**
     * Declared as HashMap but built as LinkedHashMap, so iteration follows insertion order until a
     * map is re-sorted.
     */
    protected HashMap<QuestionEntity, AnswerEntity> mUserAnswers = new LinkedHashMap<>();
    protected HashMap<QuestionEntity, AnswerEntity> mUserWrongAnswers = new LinkedHashMap<>();
    protected HashMap<QuestionEntity, String> mUserManualAnswers = new LinkedHashMap<>();
    protected HashMap<QuestionEntity, String> mUserWrongManualAnswers = new LinkedHashMap<>();
    protected int mErrors = 0;
    protected int mPoints = 0;
    protected boolean mTimeExpired;

    /**
     * Returns a new LinkedHashMap whose iteration order is the keys' natural order: entries are
     * copied to a list, sorted with compareTo, and reinserted. The input map is left unchanged.
     */
    public static <K extends Comparable<? super K>, V > HashMap<K, V> sortByKey(HashMap<K, V> map)
    {
        List<Map.Entry<K, V>> list = new LinkedList<>(map.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<K, V>>()
        {
            public int compare(Map.Entry<K, V> o1, Map.Entry<K, V> o2)
            {
                return (o1.getKey()).compareTo(o2.getKey());
            }
        });

        HashMap<K, V> result = new LinkedHashMap<>();
        for (Map.Entry<K, V> entry : list)
        {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    @Override
    public void addAnswer(QuestionModel questionModel, AnswerModel answerModel) {
        // A question whose entity equals an existing key replaces that answer instead of adding an
        // entry.
        mUserAnswers.put(new QuestionEntity(questionModel), new AnswerEntity(answerModel));
    }

    @Override
    public void addWrongAnswer(QuestionModel questionModel, AnswerModel answerModel) {
        mUserWrongAnswers.put(new QuestionEntity(questionModel), new AnswerEntity(answerModel));
        // Wrong-answer maps are re-sorted and replaced after each insert, so they iterate in key
        // order, unlike mUserAnswers, which keeps arrival order.
        mUserWrongAnswers = sortByKey(mUserWrongAnswers);
    }

    @Override
    public void addManualAnswer(QuestionModel questionModel, String answer) {
        mUserManualAnswers.put(new QuestionEntity(questionModel), answer);
    }

    @Override
    public void addWrongManualAnswer(QuestionModel questionModel, String answer) {
        mUserWrongManualAnswers.put(new QuestionEntity(questionModel), answer);
        mUserWrongManualAnswers = sortByKey(mUserWrongManualAnswers);
    }

    @Override
    public void setErrors(int errors) {
        this.mErrors = errors;
    }

    @Override
    public void setPoints(int points) {
        this.mPoints = points;
    }

    @Override
    public void setTestId(Long testId) {
        mTestId = testId;
    }
    @Override
    public void clear() {
        mUserAnswers = new LinkedHashMap<>();
        mUserWrongAnswers = new LinkedHashMap<>();
        mUserManualAnswers = new LinkedHashMap<>();
        mUserWrongManualAnswers = new LinkedHashMap<>();

        mErrors = 0;
        mPoints = 0;

        mTestId = -1L;
        mTimeExpired = false;
    }

    @Override
    public int getErrors() {
        return mErrors;
    }

    @Override
    public int getPoints() {
        return mPoints;
    }

    @Override
    public long getTestId() {
        return mTestId;
    }

    @Override
    public void setTimeExpired(boolean timeExpired) {
        this.mTimeExpired = timeExpired;
    }

    @Override
    public boolean isTimeExpired() {
        return mTimeExpired;
    }

    @Override
    public HashMap<QuestionModel, AnswerModel> getUserAnswers() {
        // This copy compiles only because QuestionEntity and AnswerEntity are subtypes of the
        // model classes. Callers get a new map, so changing it does not touch stored answers,
        // though the entry objects are shared.
        HashMap<QuestionModel, AnswerModel> userAnswers = new LinkedHashMap<>();
        userAnswers.putAll(mUserAnswers);
        return userAnswers;
    }

    @Override
    public HashMap<QuestionModel, AnswerModel> getUserWrongAnswers() {
        HashMap<QuestionModel, AnswerModel> userWrongAnswers = new LinkedHashMap<>();
        userWrongAnswers.putAll(mUserWrongAnswers);
        return userWrongAnswers;
    }

    @Override
    public HashMap<QuestionModel, String> getUserManualAnswers() {
        HashMap<QuestionModel, String> userManualAnswers = new LinkedHashMap<>();
        userManualAnswers.putAll(mUserManualAnswers);
        return userManualAnswers;
    }

    @Override
    public HashMap<QuestionModel, String> getUserWrongManualAnswers() {
        HashMap<QuestionModel, String> userWrongManualAnswers = new LinkedHashMap<>();
        userWrongManualAnswers.putAll(mUserWrongManualAnswers);
        return userWrongManualAnswers;
    }

}
