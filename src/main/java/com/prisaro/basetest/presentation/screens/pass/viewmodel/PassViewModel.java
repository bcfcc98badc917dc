/*
 * Connects the question-passing screen to a TestPassInteractor. Answer clicks from the view go to
 * the interactor. When the interactor's allQuestionsAnswered flag changes to true, the model moves
 * to the result screen. The comments screen opens with the ids of the current test and question.
 * When the model is cleared, the interactor is cleared before the base class.
 */
package com.prisaro.basetest.presentation.screens.pass.viewmodel;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.prisaro.basetest.domain.interactor.TestPassInteractor;
import com.prisaro.basetest.models.AnswerModel;
import com.prisaro.basetest.presentation.base.viewmodel.BaseViewModel;
import com.prisaro.basetest.presentation.screens.pass.view.OnAnswerClickListener;

import javax.inject.Inject;

public class PassViewModel extends BaseViewModel {

    @Inject
    public TestPassInteractor interactor;

    public PassViewModel(Application application) {
        super(application);

        // The callback runs on every change of the flag, but it navigates only when the new value
        // is true, so setting the flag back to false does nothing.
        interactor.allQuestionsAnswered.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (((ObservableBoolean) sender).get()) {
                    toResultScreen();
                }
            }
        });
    }

    /**
     * A public field that the view attaches to its answers; each click passes the chosen
     * AnswerModel to selectAnswer.
     */
    public OnAnswerClickListener onAnswerClickListener = new OnAnswerClickListener() {
        @Override
        public void onAnswerClick(AnswerModel answer) {
            interactor.selectAnswer(answer);
        }
    };

    public void toTestComments() {
        // Both ids are read at call time, so the interactor's current test and current question
        // must already be set.
        toTestComments(interactor.currentTest.get().getId(), interactor.currentQuestion.get().getId());
    }

    @Override
    protected void onCleared() {
        // The interactor is cleared first, and the base class's cleanup runs after it.
        interactor.onCleared();
        super.onCleared();
    }
}
