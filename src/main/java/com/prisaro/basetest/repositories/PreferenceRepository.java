/*
 * Implements PreferenceDataSource by passing every getter and setter straight to another
 * PreferenceDataSource supplied at construction. Nothing is cached or checked. Values, nulls and
 * failures all come from the wrapped source. A setter followed by a getter reads back only what
 * that source stored.
 */
package com.prisaro.basetest.repositories;

import java.util.List;

import javax.inject.Inject;

public class PreferenceRepository implements PreferenceDataSource {

    /**
     * Package-private and not final, so code in this package can replace the wrapped source; each
     * method reads the field on every call.
     */
    PreferenceDataSource dataSource;

    @Inject
    public PreferenceRepository(PreferenceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public boolean isNoAdsPurchased() {
        // Read fresh on each call, so a change made through setNoAdsPurchased is seen at once if
        // the wrapped source stores it.
        return dataSource.isNoAdsPurchased();
    }

    @Override
    public void setNoAdsPurchased(boolean state) {
        dataSource.setNoAdsPurchased(state);
    }

    @Override
    public boolean isWelcomeMessageShowed() {
        return dataSource.isWelcomeMessageShowed();
    }

    @Override
    public void setWelcomeMessageShowed(boolean state) {
        dataSource.setWelcomeMessageShowed(state);
    }

    @Override
    public long getInstallationTimeMillis() {
        // The stored time is returned as is, with no conversion.
        return dataSource.getInstallationTimeMillis();
    }


    @Override
    public void saveFirstInstallationTimeMillis() {
        // Whether an earlier saved time is kept or replaced is left to the wrapped source.
        dataSource.saveFirstInstallationTimeMillis();
    }

    @Override
    public String getCategoryFilter() {
        return dataSource.getCategoryFilter();
    }

    @Override
    public void setCategoryFilter(String category) {
        dataSource.setCategoryFilter(category);
    }

    @Override
    public List<String> getCategoryFilters() {
        // The list object comes from the wrapped source, and no copy is made here.
        return dataSource.getCategoryFilters();
    }

    @Override
    public boolean isShowArticlesMenu() {
        return dataSource.isShowArticlesMenu();
    }

    @Override
    public boolean isStudyModeAvailable() {
        return dataSource.isStudyModeAvailable();
    }

    @Override
    public int getNoAdsPeriod() {
        // The period is a plain int whose unit is set by the wrapped source.
        return dataSource.getNoAdsPeriod();
    }

    @Override
    public int getCommentsNoAdsPeriod() {
        return dataSource.getCommentsNoAdsPeriod();
    }

    @Override
    public boolean isStudyMode() {
        return dataSource.isStudyMode();
    }

    @Override
    public void setStudyMode(boolean state) {
        dataSource.setStudyMode(state);
    }

    @Override
    public boolean isShowErrorsCount() {
        return dataSource.isShowErrorsCount();
    }

    @Override
    public boolean isShowResultImages() {
        return dataSource.isShowResultImages();
    }

    @Override
    public boolean isUserCanOmitQuestions() {
        return dataSource.isUserCanOmitQuestions();
    }

    @Override
    public boolean isOmitMessageShowed() {
        return dataSource.isOmitMessageShowed();
    }

    @Override
    public void setOmitMessageShowed(boolean state) {
        dataSource.setOmitMessageShowed(state);
    }

    @Override
    public boolean isStudyModeMessageShowed() {
        return dataSource.isStudyModeMessageShowed();
    }

    @Override
    public void setStudyModeMessageShowed(boolean state) {
        dataSource.setStudyModeMessageShowed(state);
    }

    @Override
    public List<String> getBlackList() {
        // The same list object as the wrapped source returns; blockUserName writes through the
        // same source.
        return dataSource.getBlackList();
    }

    @Override
    public void blockUserName(String userName) {
        dataSource.blockUserName(userName);
    }

    @Override
    public boolean isNoAdsPeriodExpired() {
        // The expiry check is passed on with no added time logic.
        return dataSource.isNoAdsPeriodExpired();
    }
}
