/*
 * Supplies the main screen with its test list and category filters by delegating to MainRepository
 * and PreferenceRepository. The constructor only passes the application on; both repositories are
 * set by field injection in MainViewModel$$MemberInjector. The filter is kept in preferences
 * rather than in this object. As a result, getTests always reads the currently stored filter and
 * reflects the last setCategoryFilter call.
 */
package com.prisaro.basetest.presentation.screens.main.viewmodel;

import android.app.Application;

import com.prisaro.basetest.models.TestModel;
import com.prisaro.basetest.presentation.base.viewmodel.BaseViewModel;
import com.prisaro.basetest.repositories.MainRepository;
import com.prisaro.basetest.repositories.PreferenceRepository;

import java.util.List;

import javax.inject.Inject;

public class MainViewModel extends BaseViewModel {

    @Inject
    MainRepository mainRepository;
    @Inject
    PreferenceRepository preference;

    public MainViewModel(Application application) {
        super(application);
    }

    public List<TestModel> getTests() {
        return mainRepository.getAllTests(preference.getCategoryFilter());
    }

    public String getCategoryFilter() {
        return preference.getCategoryFilter();
    }

    public void setCategoryFilter(String categoryFilter) {
        preference.setCategoryFilter(categoryFilter);
    }

    public List<String> getCategoryFilters() {
        return preference.getCategoryFilters();
    }

    public boolean isShowArticlesMenu() {
        return preference.isShowArticlesMenu();
    }
}
