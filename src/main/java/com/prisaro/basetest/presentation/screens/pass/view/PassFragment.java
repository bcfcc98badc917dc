/*
 * Hosts the test-passing screen for one test id. The id arrives as a fragment argument and is
 * handed to the PassViewModel interactor before the view model is bound to the layout. Two
 * ObservableBoolean flags on the interactor trigger notice dialogs. Their callbacks are attached
 * only between onStart and onStop.
 */
package com.prisaro.basetest.presentation.screens.pass.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.prisaro.basetest.R;
import com.prisaro.basetest.databinding.ScreenPassBinding;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment;
import com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel;

public class PassFragment extends BaseFragment {
    public static final String ARG_TEST_ID = "arg_test_id";

    ScreenPassBinding activityPassBinding;
    PassViewModel viewModel;

    /**
     * testId must be non-null, because buildArgs unboxes it into a long. It must also be non-zero,
     * because getTestId rejects 0.
     */
    public static PassFragment create(Long testId) {
        Bundle args = buildArgs(testId);
        PassFragment fragment = new PassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle buildArgs(Long testId) {
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_TEST_ID, testId);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityPassBinding = DataBindingUtil.inflate(
                inflater, R.layout.screen_pass,
                container, false
        );
        viewModel = new ViewModelProvider(this).get(PassViewModel.class);
        // getTestId throws IllegalArgumentException when the argument is missing or 0, so a
        // fragment built without arguments fails here before any binding happens.
        viewModel.interactor.setTestId(getTestId());
        activityPassBinding.setViewModel(viewModel);
        activityPassBinding.toolbar.back.setOnClickListener(v -> onBackPressed());
        // The comments view is shown only when the server_base_url string resource is non-empty.
        activityPassBinding.testComments.setVisibility(
                getString(R.string.server_base_url).isEmpty() ? View.GONE : View.VISIBLE
        );
        return activityPassBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // These callbacks are added here and removed in onStop. Dialogs therefore appear only
        // while the fragment is started, and the view model's observables, which can outlive the
        // fragment, drop their references to the callbacks.
        viewModel.interactor.showOmitMessage.addOnPropertyChangedCallback(showOmitMessage);
        viewModel.interactor.showStudyModeMessage.addOnPropertyChangedCallback(showShowStudyModeMessage);
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.interactor.showOmitMessage.removeOnPropertyChangedCallback(showOmitMessage);
        viewModel.interactor.showStudyModeMessage.removeOnPropertyChangedCallback(showShowStudyModeMessage);
    }

    /**
     * Each change of showOmitMessage to true opens a dialog. OK just closes it, while the negative
     * button calls dontShowOmitMessage on the interactor.
     */
    ObservableBooleanCallback showOmitMessage = new ObservableBooleanCallback() {
        @Override
        public void onBecomeTrue() {
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.omit_notice)
                    .setCancelable(true)
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.dont_show_again, (dialog, which) ->
                            viewModel.interactor.dontShowOmitMessage())
                    .show();
        }
    };

    /**
     * Same pattern for the study-mode notice, with dontShowStudyModeMessage as the opt-out.
     */
    ObservableBooleanCallback showShowStudyModeMessage = new ObservableBooleanCallback() {
        @Override
        public void onBecomeTrue() {
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.study_mode_notice)
                    .setCancelable(true)
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.dont_show_again, (dialog, which) ->
                            viewModel.interactor.dontShowStudyModeMessage())
                    .show();
        }
    };

    /**
     * Bundle.getLong returns 0 for a missing key, so 0 also means "not provided". For example,
     * arguments from buildArgs(5L) yield 5, while null arguments leave 0 and throw.
     */
    private long getTestId() {
        long testId = 0;
        if (getArguments() != null) {
            testId = getArguments().getLong(ARG_TEST_ID);
        }
        if (testId == 0) {
            throw new IllegalArgumentException("Test not provided");
        }
        return testId;
    }
}
