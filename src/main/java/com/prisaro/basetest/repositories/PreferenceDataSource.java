/*
 * Declares the settings the app reads and writes. They cover the no-ads purchase and period, flags
 * for messages already shown, the category filter and study mode. They also cover display options
 * for errors and result images, whether questions may be skipped, and a list of blocked user
 * names.
 */
package com.prisaro.basetest.repositories;

import java.util.List;

public interface PreferenceDataSource {

    boolean isNoAdsPurchased();

    void setNoAdsPurchased(boolean state);

    boolean isWelcomeMessageShowed();

    void setWelcomeMessageShowed(boolean state);

    long getInstallationTimeMillis();

    /**
     * Kept apart from getNoAdsPeriod, so callers can ask whether the period has ended without
     * getting its length.
     */
    boolean isNoAdsPeriodExpired();

    void saveFirstInstallationTimeMillis();

    String getCategoryFilter();

    void setCategoryFilter(String category);

    List<String> getCategoryFilters();

    boolean isShowArticlesMenu();

    boolean isStudyModeAvailable();

    int getNoAdsPeriod();

    int getCommentsNoAdsPeriod();

    boolean isStudyMode();

    void setStudyMode(boolean state);

    boolean isShowErrorsCount();

    boolean isShowResultImages();

    boolean isUserCanOmitQuestions();

    boolean isOmitMessageShowed();

    void setOmitMessageShowed(boolean state);

    boolean isStudyModeMessageShowed();

    void setStudyModeMessageShowed(boolean state);

    List<String> getBlackList();

    void blockUserName(String userName);
}
