/*
 * Backs the result screen with a TestResultInteractor, which ResultFragment reads for the result
 * text, and opens the comments screen for the interactor's test id.
 */
package com.prisaro.basetest.presentation.screens.result.viewmodel;

import android.app.Application;

import com.prisaro.basetest.domain.interactor.TestResultInteractor;
import com.prisaro.basetest.presentation.base.viewmodel.BaseViewModel;

import javax.inject.Inject;

public class TestResultViewModel extends BaseViewModel {

    @Inject
    public TestResultInteractor interactor;

    public TestResultViewModel(Application application){
        super(application);
    }

    public void toTestComments() {
        // Only the test id is passed here, while the pass screen also passes a question id.
        toTestComments(interactor.getTestId());
    }
}
