/*
 * Shows the main screen: a toolbar with an optional category spinner and a popup menu, above a
 * list of tests taken from MainViewModel. The chosen category is stored through the view model,
 * and each spinner selection rebuilds the list from that stored filter. Purchase results from
 * BillingManager, delivered both by a listener and by the current state, all go through setNoAds.
 * setNoAds records the no-ads flag in PreferenceRepository and hides or loads ads through
 * IAdController. That stored flag then decides which menu is inflated and whether the donate
 * dialog may appear.
 */
package com.prisaro.basetest.presentation.screens.main.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.Purchase;
import com.prisaro.ads.IAdController;
import com.prisaro.basetest.R;
import com.prisaro.basetest.data.billing.BillingManager;
import com.prisaro.basetest.databinding.ScreenMainBinding;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment;
import com.prisaro.basetest.presentation.screens.main.adaptor.TestClickCallback;
import com.prisaro.basetest.presentation.screens.main.adaptor.TestListAdaptor;
import com.prisaro.basetest.presentation.screens.main.viewmodel.MainViewModel;
import com.prisaro.basetest.repositories.PreferenceRepository;
import com.prisaro.crossads.CrossAds;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MainFragment extends BaseFragment {

    ScreenMainBinding mBinding;
    MainViewModel mViewModel;
    /**
     * MainFragment$$MemberInjector fills these fields. They must be set before onCreateView runs,
     * because it uses billingManager directly and uses preferences and adController through
     * setNoAds.
     */
    @Inject
    IAdController adController;
    @Inject
    PreferenceRepository preferences;
    @Inject
    BillingManager billingManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.screen_main, container, false);
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        View rootView = mBinding.getRoot();

        mBinding.toolbar.menu.setOnClickListener(this::showMenu);

        setupSpinner();
        setupTestList();

        showWelcomeMessageOnce();

        // The listener is registered before the current state is read, so a result that arrives
        // later still reaches setNoAds. A non-empty fetched list changes nothing here; only an
        // empty one clears the flag.
        billingManager.setBillingUpdatesListener(new BillingManager.BillingUpdatesListener() {
            @Override
            public void onPurchasesFetched(List<Purchase> purchases) {
                Timber.d("onPurchasesFetched %s", purchases);
                if (purchases.isEmpty()) {
                    setNoAds(false);
                }
            }

            @Override
            public void onSkuPurchased(Purchase purchase) {
                Timber.d("onSkuPurchased %s", purchase);
                setNoAds(true);
            }
        });

        // Any state other than PURCHASED or NOT_PURCHASED leaves the stored flag as it was until
        // the listener fires.
        BillingManager.PurchaseState skuPurchasedState = billingManager.getSkuPurchasedState();
        if (skuPurchasedState == BillingManager.PurchaseState.PURCHASED) setNoAds(true);
        if (skuPurchasedState == BillingManager.PurchaseState.NOT_PURCHASED) setNoAds(false);

        if (!isNoAdsPurchased()) {
            showDonateMessage();
        }

        return rootView;
    }

    /**
     * The flag is saved before ads are touched, so later calls to isNoAdsPurchased see it.
     * Clearing the flag does not force an ad: loadAd runs only when isNoAdsPeriodExpired returns
     * true.
     */
    private void setNoAds(boolean isNoAds) {
        Timber.d("setNoAds isNoAds=%b", isNoAds);
        if (isNoAds) {
            preferences.setNoAdsPurchased(true);
            adController.hideAd();
        } else {
            preferences.setNoAdsPurchased(false);
            if (isNoAdsPeriodExpired()) {
                adController.loadAd();
            }
        }
    }

    private void setupTestList() {
        // Each call builds a new adapter from getTests(), which reads the stored filter. Calling
        // this again after setCategoryFilter therefore replaces the list with the filtered tests.
        TestListAdaptor adapter = new TestListAdaptor(mViewModel.getTests(), new TestClickCallback() {
            @Override
            public void onTestClick(Long testId) {
                mViewModel.toTest(testId);
            }

            @Override
            public void onTestCommentsClick(Long testId) {
                mViewModel.toTestComments(testId);
            }
        });

        mBinding.tests.setAdapter(adapter);
    }

    private void showMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(getContext(), v);
        MenuInflater inflater = popupMenu.getMenuInflater();
        if (isNoAdsPurchased()) {
            inflater.inflate(R.menu.menu_main_purchashed, popupMenu.getMenu());
        } else {
            inflater.inflate(R.menu.menu_main, popupMenu.getMenu());
        }
        // setForceShowIcon exists only from API 29 (Q), so older devices show the menu without
        // forced icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true);
        }
        // Returning true marks every click as handled, even ids not matched below. The no-ads item
        // starts the purchase on billingManager directly, not through the view model.
        popupMenu.setOnMenuItemClickListener(item -> {

            int itemId = item.getItemId();
            if (itemId == R.id.action_about) {
                mViewModel.toAbout();
            } else if (itemId == R.id.action_noads) {
                billingManager.startPurchase();
            } else if (itemId == R.id.action_submit_error) {
                mViewModel.toErrorReport();
            } else if (itemId == R.id.action_review) {
                mViewModel.toGooglePlay();
            } else if (itemId == R.id.action_other_apps) {
                mViewModel.toCrossAds();
            } else if (itemId == R.id.action_articles) {
                mViewModel.toWebView();
            }

            return true;
        });
        popupMenu.show();
    }

    public void setupSpinner() {
        // A null or empty filter list hides the spinner and leaves the stored filter unchanged.
        List<String> spinnerArray = mViewModel.getCategoryFilters();

        Spinner spinner = mBinding.toolbar.spinner;
        if (spinnerArray != null && spinnerArray.size() > 0) {
            spinner.setVisibility(View.VISIBLE);
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, spinnerArray);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(spinnerArrayAdapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mViewModel.setCategoryFilter((String) parent.getItemAtPosition(position));
                    setupTestList();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });

            // Restores the stored filter as the selected item. For example, if the stored filter
            // is the third string in the list, position 2 is selected.
            ArrayAdapter myAdap = (ArrayAdapter) spinner.getAdapter();
            int spinnerPosition = myAdap.getPosition(mViewModel.getCategoryFilter());
            spinner.setSelection(spinnerPosition);
        } else {
            spinner.setVisibility(View.GONE);
        }
    }

    public void showDonateMessage() {
        // All four checks must pass: the welcome message was shown before, CrossAds.randInt(1, 6)
        // returned 1, no-ads is not purchased, and the no-ads period has expired. The positive
        // button starts the same purchase flow as the menu item.
        if (preferences.isWelcomeMessageShowed() && CrossAds.randInt(1, 6) == 1 && !isNoAdsPurchased() && isNoAdsPeriodExpired()) {
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.please_donate)
                    .setCancelable(true)
                    .setPositiveButton(R.string.action_disable_ads, (dialog, which) -> billingManager.startPurchase())
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }
}
