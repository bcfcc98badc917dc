/*
 * Screen listing the user's wrong answers. onCreateView gets the fragment-scoped view model, fills
 * the list from the view model's interactor, and may start loading an interstitial ad. Tapping a
 * row moves to that test's comments. Back shows the ad first if one has loaded, otherwise it goes
 * straight to the main screen.
 */
package com.prisaro.basetest.presentation.screens.errors.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.prisaro.ads.IInterstitialAdController;
import com.prisaro.basetest.R;
import com.prisaro.basetest.databinding.ScreenErrorsBinding;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment;
import com.prisaro.basetest.presentation.screens.errors.adaptor.ErrorAnswerCallback;
import com.prisaro.basetest.presentation.screens.errors.adaptor.TestErrorsAdaptor;
import com.prisaro.basetest.presentation.screens.errors.viewmodel.TestErrorsViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class ErrorsFragment extends BaseFragment {
    private TestErrorsViewModel mViewModel;

    private ScreenErrorsBinding mBinding;
    @Inject
    IInterstitialAdController interstitialAdController;

    private final ErrorAnswerCallback mErrorAnswerCallback = new ErrorAnswerCallback() {
        // The callback gets the question id first, but toTestComments expects the test id first,
        // so the arguments are swapped on purpose. mViewModel is set in onCreateView before any
        // row is bound.
        @Override
        public void onClick(Long questionId, Long testId) {
            mViewModel.toTestComments(testId, questionId);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView %s", savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.screen_errors, container, false);

        // ViewModelProvider(this) ties the view model to this fragment, so the same instance
        // survives view recreation.
        mViewModel = new ViewModelProvider(this).get(TestErrorsViewModel.class);

        mBinding.toolbar.back.setOnClickListener(view -> onBackPressed());

        setupErrors();

        // An ad is loaded only when no-ads was not purchased and the no-ads period has expired.
        if(!isNoAdsPurchased() && isNoAdsPeriodExpired()){
            interstitialAdController.loadInterstitialAd();
        }

        return mBinding.getRoot();
    }

    public void setupErrors(){
        // Relies on the view model's interactor already being injected. The adapter gets a copy of
        // the list as it stands now.
        mBinding.errors.setAdapter(new TestErrorsAdaptor(mViewModel.interactor.getWrongAnswers(), mErrorAnswerCallback));
    }

    @Override
    public void onBackPressed(){
        // When an ad is shown, navigation happens in the callback that runs after the ad closes.
        // Without a loaded ad, the app navigates right away.
        if (interstitialAdController.isLoaded()) {
            interstitialAdController.showInterstitialAd(getActivity(), () -> mViewModel.toMainScreen());
        }else{
            mViewModel.toMainScreen();
        }
    }
}
