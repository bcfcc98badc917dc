/*
 * Stores the app's user settings in SharedPreferences and reads fixed feature switches and periods
 * from Android resources, behind the PreferenceDataSource interface. Flags such as no-ads and
 * study mode are kept as the integers 1 or 0, message flags as booleans, the installation time as
 * epoch milliseconds and blocked user names as a JSON array written by Gson. The installation time
 * has to be saved with saveFirstInstallationTimeMillis before isNoAdsPeriodExpired can measure
 * elapsed time, because an unset time reads as 0.
 */
package com.prisaro.basetest.data.preference.common;

import android.app.Application;
import android.content.SharedPreferences;

import com.prisaro.basetest.R;
import com.prisaro.basetest.repositories.PreferenceDataSource;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class SharedPreferenceDataSource implements PreferenceDataSource {

    /**
     * Preference keys; changing any string leaves values already stored under the old key unread.
     */
    public final static String PREF_NOADS = "noADS";
    public final static String PREF_WELCOME_MESSAGE_SHOWED = "welcomeMessageShowed1";
    public final static String PREF_INSTALLATION_TIME = "installationTimeMillis";
    public final static String PREF_CATEGORY_FILTER = "category_filter";
    public final static String PREF_STUDY_MODE = "stady_mode";
    public final static String PREF_OMIT_MESSAGE_SHOWED = "omitMessageShowed1";
    public final static String PREF_STUDY_MODE_MESSAGE_SHOWED = "studyModeMessageShowed1";
    public final static String PREF_BLACK_LIST = "pref_black_list";
    public final static String PREF_ISO_COUNTRY = "pref_iso_country";
    public final static String PREF_LAST_ISO_COUNTRY_FETCHED = "pref_last_iso_country_fetched";

    private final SharedPreferences preferences;
    private final Application application;

    @Inject
    SharedPreferenceDataSource(SharedPreferences preferences, Application application) {
        this.application = application;
        this.preferences = preferences;
    }

    @Override
    public boolean isNoAdsPurchased() {
        // Any stored value other than 1 counts as not purchased, including the 0 default for a
        // missing key.
        return preferences.getInt(PREF_NOADS, 0) == 1;
    }

    @Override
    public void setNoAdsPurchased(boolean noAdsPurchased) {
        if (noAdsPurchased) {
            // The purchase flag uses commit, which writes synchronously, while most other setters
            // use apply, which writes in the background.
            preferences.edit().putInt(PREF_NOADS, 1).commit();
        } else {
            preferences.edit().putInt(PREF_NOADS, 0).commit();
        }
    }

    @Override
    public boolean isWelcomeMessageShowed() {
        return preferences.getBoolean(PREF_WELCOME_MESSAGE_SHOWED, false);
    }

    @Override
    public void setWelcomeMessageShowed(boolean value) {
        preferences.edit().putBoolean(PREF_WELCOME_MESSAGE_SHOWED, value).apply();
    }

    @Override
    public long getInstallationTimeMillis() {
        return preferences.getLong(PREF_INSTALLATION_TIME, 0);
    }

    @Override
    public void saveFirstInstallationTimeMillis() {
        // Only the first call records a time: a stored 0 means unset, so later calls leave the
        // original install time as it is.
        long lastSave = preferences.getLong(PREF_INSTALLATION_TIME, 0);
        if (lastSave == 0) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(PREF_INSTALLATION_TIME, System.currentTimeMillis());
            editor.apply();
        }
    }

    @Override
    public String getCategoryFilter() {
        // When no filter was chosen, the default comes from the test_name_default_filter string
        // resource, looked up on every call.
        return preferences.getString(PREF_CATEGORY_FILTER, application.getApplicationContext().getString(R.string.test_name_default_filter));
    }

    @Override
    public void setCategoryFilter(String categoryFilterID) {
        preferences.edit().putString(PREF_CATEGORY_FILTER, categoryFilterID).commit();
    }

    @Override
    public List<String> getCategoryFilters() {
        String[] filters = application.getResources().getStringArray(R.array.test_name_filters);
        // An empty resource array yields null rather than an empty list, so callers must check for
        // null.
        if (filters.length > 0) {
            return Arrays.asList(filters);
        }
        return null;
    }

    @Override
    public boolean isShowArticlesMenu() {
        return application.getResources().getBoolean(R.bool.show_articles_menu);
    }

    @Override
    public boolean isStudyModeAvailable() {
        return application.getResources().getBoolean(R.bool.allow_study_mode);
    }

    @Override
    public int getNoAdsPeriod() {
        return application.getResources().getInteger(R.integer.no_ads_period);
    }

    @Override
    public int getCommentsNoAdsPeriod() {
        return application.getResources().getInteger(R.integer.comments_no_ads_period);
    }

    @Override
    public boolean isStudyMode() {
        return preferences.getInt(PREF_STUDY_MODE, 0) == 1;
    }

    @Override
    public void setStudyMode(boolean value) {
        if (value) {
            preferences.edit().putInt(PREF_STUDY_MODE, 1).apply();
        } else {
            preferences.edit().putInt(PREF_STUDY_MODE, 0).apply();
        }
    }

    @Override
    public boolean isShowErrorsCount() {
        return application.getResources().getBoolean(R.bool.show_errors_count);
    }

    @Override
    public boolean isShowResultImages() {
        return application.getResources().getBoolean(R.bool.show_result_images);
    }

    @Override
    public boolean isUserCanOmitQuestions() {
        return application.getResources().getBoolean(R.bool.user_can_omit_questions);
    }

    @Override
    public boolean isOmitMessageShowed() {
        return preferences.getBoolean(PREF_OMIT_MESSAGE_SHOWED, false);
    }

    @Override
    public void setOmitMessageShowed(boolean value) {
        preferences.edit().putBoolean(PREF_OMIT_MESSAGE_SHOWED, value).apply();
    }

    @Override
    public boolean isStudyModeMessageShowed() {
        return preferences.getBoolean(PREF_STUDY_MODE_MESSAGE_SHOWED, false);
    }

    @Override
    public void setStudyModeMessageShowed(boolean value) {
        preferences.edit().putBoolean(PREF_STUDY_MODE_MESSAGE_SHOWED, value).apply();
    }

    @Override
    public void blockUserName(String userName) {
        // Reads the stored list, appends the name only if absent, and rewrites the whole JSON
        // list. With nothing stored yet it starts from an empty list, so blocking "x" twice still
        // stores ["x"].
        List<String> blackList = getBlackList();
        if (blackList == null) {
            blackList = new ArrayList<>();
        }

        if (!blackList.contains(userName))
            blackList.add(userName);

        setBlackList(blackList);
    }

    @Override
    public boolean isNoAdsPeriodExpired() {
        // The period comes from getCommentsNoAdsPeriod and is compared in milliseconds; the log
        // divides by 60000 to show minutes. For example, a period of 600000 with an install five
        // minutes ago gives 300000 < 600000, so not expired. If no install time was saved, elapsed
        // equals the current epoch time and the result is true.
        Long noAdsPeriod = Long.parseLong(String.valueOf(getCommentsNoAdsPeriod()));
        Long timeExecution = System.currentTimeMillis() - getInstallationTimeMillis();

        boolean isExpired = timeExecution >= noAdsPeriod;
        Timber.d("NoAdsPeriod period=%d min, passed=%d min, expired=%b", noAdsPeriod / (60 * 1000), timeExecution / (60 * 1000), isExpired);

        return isExpired;
    }

    private void setBlackList(List<String> blackList) {
        preferences.edit().putString(PREF_BLACK_LIST, asJson(blackList)).apply();
    }

    @Override
    public List<String> getBlackList() {
        // Returns null when no list was ever stored; otherwise Gson parses the JSON and the result
        // is copied into a CopyOnWriteArrayList.
        String blackListJson = preferences.getString(PREF_BLACK_LIST, null);

        if (blackListJson != null) {
            Type type = new TypeToken<List<String>>(){}.getType();
            List<String> model = (new Gson().fromJson(blackListJson, type));
            return new CopyOnWriteArrayList<>(model);
        } else
            return null;
    }

    /**
     * Serializes with a default Gson, which gives a compact JSON array for a list of strings.
     */
    private static String asJson(Object object) {
        return new Gson().toJson(object);
    }

}
