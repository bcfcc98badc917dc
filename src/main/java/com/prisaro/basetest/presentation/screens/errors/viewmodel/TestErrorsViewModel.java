/*
 * View model for the wrong-answers screen. It adds the injected interactor that supplies the list
 * to the base view model.
 */
package com.prisaro.basetest.presentation.screens.errors.viewmodel;

import android.app.Application;

import com.prisaro.basetest.domain.interactor.TestErrorsInteractor;
import com.prisaro.basetest.presentation.base.viewmodel.BaseViewModel;

import javax.inject.Inject;

public class TestErrorsViewModel extends BaseViewModel {
    @Inject
    public TestErrorsInteractor interactor;

    public TestErrorsViewModel(Application application) {
        super(application);
    }
}
