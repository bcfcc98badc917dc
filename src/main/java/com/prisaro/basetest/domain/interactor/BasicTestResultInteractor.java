/*
 * Base class for result screens. On construction it reads the score, error count and test id that
 * an attempt stored in UserAnswersRepository, and looks up the matching ResultModel in
 * MainRepository. It then saves the error count for that test. Observable fields expose these
 * values to data binding, and the getters pass through display flags from preferences and the
 * repository.
 */
package com.prisaro.basetest.domain.interactor;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisaro.basetest.models.ResultModel;
import com.prisaro.basetest.repositories.MainRepository;
import com.prisaro.basetest.repositories.PreferenceRepository;
import com.prisaro.basetest.repositories.UserAnswersRepository;

public abstract class BasicTestResultInteractor {

    public ObservableInt points = new ObservableInt();

    public ObservableInt errors = new ObservableInt();

    public ObservableField<ResultModel> result = new ObservableField<>();

    protected UserAnswersRepository userAnswersRepository;
    protected MainRepository mainRepository;
    protected PreferenceRepository preference;

    public BasicTestResultInteractor(UserAnswersRepository userAnswersRepository, MainRepository mainRepository, PreferenceRepository preferenceDataSource) {
        this.userAnswersRepository = userAnswersRepository;
        this.mainRepository = mainRepository;
        this.preference = preferenceDataSource;

        // This runs during construction, so the result is fixed when the object is created. An
        // override runs before the subclass's own field initializers.
        calculateResult();
    }

    protected void calculateResult() {
        points.set(userAnswersRepository.getPoints());
        errors.set(userAnswersRepository.getErrors());

        long testId = userAnswersRepository.getTestId();

        result.set(mainRepository.getResultsByTestIdAndPoints(testId, points.get()));

        // Saves the error count against the test id each time calculateResult runs.
        mainRepository.saveTestErrors(errors.get(), userAnswersRepository.getTestId());
    }

    public Long getTestId() {
        return userAnswersRepository.getTestId();
    }

    public boolean isShowResultImage() {
        return preference.isShowResultImages();
    }

    public boolean isShowErrorsCount() {
        return preference.isShowErrorsCount();
    }

    public boolean isShowTimeExpired() {
        return userAnswersRepository.isTimeExpired();
    }
}
