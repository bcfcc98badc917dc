/*
 * Persists the in-memory answer session to SharedPreferences so that a new instance can rebuild
 * it. The constructor loads every field from stored values. Each overridden mutator first updates
 * memory through the parent and then calls save, which rewrites the full snapshot of test id,
 * counts, flag and all four answer maps as JSON. Reads use the in-memory state inherited from the
 * parent and do not touch preferences.
 */
package com.prisaro.basetest.data.preference.user_answers;

import android.content.SharedPreferences;

import com.prisaro.basetest.data.preference.user_answers.entity.AnswerEntity;
import com.prisaro.basetest.data.preference.user_answers.entity.QuestionEntity;
import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.repositories.UserAnswersDataSource;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import timber.log.Timber;

public class UserAnswerSharedPreferenceDataSource extends UserAnswerInMemoryDataSource implements
        UserAnswersDataSource {

    /**
     * Keys for each saved field; the constructor and save must use the same ones, or restored
     * values fall back to defaults.
     */
    private static final String PREF_TEST_ID = "pref.mTestId";
    private static final String PREF_USER_ANSWERS = "pref.mUserAnswers";
    private static final String PREF_USER_MANUAL_ANSWERS = "pref.mUserManualAnswers";
    private static final String PREF_USER_WRONG_ANSWERS = "pref.mUserWrongAnswers";
    private static final String PREF_USER_WRONG_MANUAL_ANSWERS = "pref.mUserWrongManualAnswers";
    private static final String PREF_ERRORS = "pref.mErrors";
    private static final String PREF_POINTS = "pref.mPoints";
    private static final String PREF_TIME_EXPIRED = "pref.mTimeExpired";

    private SharedPreferences mPreferences;

    @Inject
    public UserAnswerSharedPreferenceDataSource(SharedPreferences preferences) {
        // Preferences must be set before any getSaved call, because each one reads from it.
        mPreferences = preferences;

        // These assignments overwrite the parent's field initializers, replacing the empty maps
        // with restored ones.
        mTestId = getSavedTestId();
        mErrors = getSavedErrors();
        mPoints = getSavedPoints();

        mTimeExpired = getTimeExpired();

        mUserAnswers = getSavedUserAnswers();
        mUserWrongAnswers = getSavedUserWrongAnswers();
        mUserManualAnswers = getSavedUserManualAnswers();
        mUserWrongManualAnswers = getSavedUserWrongManualAnswers();
    }

    /**
     * Every mutator follows the same order, parent update then save, so the stored snapshot
     * reflects the change just made.
     */
    @Override
    public void addAnswer(QuestionModel questionModel, AnswerModel answerModel) {
        super.addAnswer(questionModel, answerModel);
        save();
    }

    @Override
    public void addWrongAnswer(QuestionModel questionModel, AnswerModel answerModel) {
        super.addWrongAnswer(questionModel, answerModel);
        save();
    }

    @Override
    public void addManualAnswer(QuestionModel questionModel, String answer) {
        super.addManualAnswer(questionModel, answer);
        save();
    }

    @Override
    public void addWrongManualAnswer(QuestionModel questionModel, String answer) {
        super.addWrongManualAnswer(questionModel, answer);
        save();
    }

    @Override
    public void setErrors(int errors) {
        super.setErrors(errors);
        save();
    }

    @Override
    public void setPoints(int points) {
        super.setPoints(points);
        save();
    }

    @Override
    public void setTestId(Long testId) {
        super.setTestId(testId);
        save();
    }

    @Override
    public void clear() {
        super.clear();
        save();
    }

    @Override
    public void setTimeExpired(boolean timeExpired) {
        super.setTimeExpired(timeExpired);
        save();
    }

    /**
     * Writes all eight values in one editor batch with apply, so they change together in memory
     * and reach disk in the background. A single added answer therefore re-serializes every map.
     */
    private void save() {
        mPreferences.edit().
                putLong(PREF_TEST_ID, mTestId).
                putInt(PREF_ERRORS, mErrors).
                putInt(PREF_POINTS, mPoints).
                putBoolean(PREF_TIME_EXPIRED, mTimeExpired).
                putString(PREF_USER_ANSWERS, asJson(mUserAnswers)).
                putString(PREF_USER_WRONG_ANSWERS, asJson(mUserWrongAnswers)).
                putString(PREF_USER_MANUAL_ANSWERS, asJson(mUserManualAnswers)).
                putString(PREF_USER_WRONG_MANUAL_ANSWERS, asJson(mUserWrongManualAnswers)).
                apply();
    }

    private Long getSavedTestId() {
        // Both a missing key and a stored 0 come back as -1, the parent's no-test marker.
        Long res = mPreferences.getLong(PREF_TEST_ID, 0);
        return res != 0 ? res : -1L;
    }

    private Integer getSavedErrors() {
        return mPreferences.getInt(PREF_ERRORS, 0);
    }

    private Integer getSavedPoints() {
        return mPreferences.getInt(PREF_POINTS, 0);
    }

    private boolean getTimeExpired() {
        return mPreferences.getBoolean(PREF_TIME_EXPIRED, false);
    }

    private HashMap<QuestionEntity, AnswerEntity> getSavedUserAnswers() {
        // A missing key leaves the empty LinkedHashMap; otherwise the raw JSON is logged and Gson
        // replaces the map with the parsed one.
        String json = mPreferences.getString(PREF_USER_ANSWERS, null);
        HashMap<QuestionEntity, AnswerEntity> answerEntityHashMap = new LinkedHashMap<>();

        if (json != null) {
            Timber.d("getSavedUserAnswers %s", json);
            Type type = new TypeToken<HashMap<QuestionEntity, AnswerEntity>>(){}.getType();
            Gson gson = new Gson();
            answerEntityHashMap = gson.fromJson(json, type);
        }

        return answerEntityHashMap;
    }

    private HashMap<QuestionEntity, AnswerEntity> getSavedUserWrongAnswers() {
        // Same pattern as getSavedUserAnswers for the wrong-answer map; the restored map is not
        // re-sorted here.
        String json = mPreferences.getString(PREF_USER_WRONG_ANSWERS, null);
        HashMap<QuestionEntity, AnswerEntity> answerEntityHashMap = new LinkedHashMap<>();

        if (json != null) {
            Timber.d("getSavedUserWrongAnswers %s", json);
            Type type = new TypeToken<HashMap<QuestionEntity, AnswerEntity>>(){}.getType();
            Gson gson = new Gson();
            answerEntityHashMap = gson.fromJson(json, type);
        }

        return answerEntityHashMap;
    }

    private HashMap<QuestionEntity, String> getSavedUserManualAnswers() {
        // Free-text answers are stored as plain strings keyed by the question entity.
        String json = mPreferences.getString(PREF_USER_MANUAL_ANSWERS, null);
        HashMap<QuestionEntity, String> answerEntityHashMap = new LinkedHashMap<>();

        if (json != null) {
            Timber.d("getSavedUserManualAnswers %s", json);
            Type type = new TypeToken<HashMap<QuestionEntity, String>>(){}.getType();
            Gson gson = new Gson();
            answerEntityHashMap = gson.fromJson(json, type);
        }
        return answerEntityHashMap;
    }

    private HashMap<QuestionEntity, String> getSavedUserWrongManualAnswers() {
        // Wrong free-text answers restore the same way, and a missing key gives an empty map.
        String json = mPreferences.getString(PREF_USER_WRONG_MANUAL_ANSWERS, null);
        HashMap<QuestionEntity, String> answerEntityHashMap = new LinkedHashMap<>();

        if (json != null) {
            Timber.d("getSavedUserWrongManualAnswers %s", json);
            Type type = new TypeToken<HashMap<QuestionEntity, String>>(){}.getType();
            Gson gson = new Gson();
            answerEntityHashMap = gson.fromJson(json, type);
        }

        return answerEntityHashMap;
    }

    /**
     * Complex map key serialization writes maps with object keys as arrays of [key, value] pairs
     * instead of using the key's toString, and the plain Gson readers above can parse that form
     * back. Pretty printing only adds whitespace.
     */
    private String asJson(Object object) {
        return new GsonBuilder()
                .enableComplexMapKeySerialization()
                .setPrettyPrinting()
                .create()
                .toJson(object);
    }

}
