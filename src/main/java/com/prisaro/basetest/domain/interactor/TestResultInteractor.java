/*
 * Concrete test-result interactor that the injector can build: its constructor is marked for
 * injection and passes the user answers, main and preference repositories straight to
 * BasicTestResultInteractor, adding no behaviour of its own.
 */
package com.prisaro.basetest.domain.interactor;

import com.prisaro.basetest.repositories.MainRepository;
import com.prisaro.basetest.repositories.PreferenceRepository;
import com.prisaro.basetest.repositories.UserAnswersRepository;

import javax.inject.Inject;

public class TestResultInteractor extends BasicTestResultInteractor {

    @Inject
    public TestResultInteractor(UserAnswersRepository userAnswersRepository,
                                MainRepository mainRepository,
                                PreferenceRepository preferenceRepository) {
        super(userAnswersRepository, mainRepository, preferenceRepository);
    }
}
