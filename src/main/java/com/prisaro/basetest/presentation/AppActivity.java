/*
 * Hosts every screen in one container. It opens its own Toothpick scope, gets its router, ad and
 * preference objects injected, and wires a Cicerone navigator that swaps fragments in
 * R.id.container. The navigator is attached only between onResumeFragments and onPause. Ads load
 * only when no-ads was not bought and its period has run out, and then again after each navigation
 * command.
 */
package com.prisaro.basetest.presentation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.prisaro.ads.IAdController;
import com.prisaro.ads.IInterstitialAdController;
import com.prisaro.ads.IsoCountry;
import com.prisaro.basetest.R;
import com.prisaro.basetest.analytics.CrashLogger;
import com.prisaro.basetest.analytics.ITracker;
import com.prisaro.basetest.di.module.ActivityModule;
import com.prisaro.basetest.navigation.AppNavigator;
import com.prisaro.basetest.navigation.Screens;
import com.prisaro.basetest.presentation.base.fragment.OnBackPressedFragment;
import com.prisaro.basetest.repositories.PreferenceRepository;

import javax.inject.Inject;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import timber.log.Timber;

import toothpick.Scope;
import toothpick.Toothpick;

public class AppActivity extends AppCompatActivity {

    @Inject
    public NavigatorHolder navigatorHolder;

    @Inject
    public Router router;

    @Inject
    ITracker tracker;

    @Inject
    CrashLogger crashLogger;

    @Inject
    IsoCountry isoCountry;

    @Inject
    PreferenceRepository preference;

    @Inject
    IAdController adController;

    @Inject
    IInterstitialAdController interstitialAdController;


    private Navigator navigator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The activity scope, with ActivityModule installed, must exist before super.onCreate,
        // because fragments it restores open their own scopes under this one in their onCreate.
        Scope scope = Toothpick.openScopes(getApplication(), this);
        scope.installModules(new ActivityModule(this));
        // The theme has to be set before super.onCreate and setContentView to apply to the
        // inflated views.
        setTheme(R.style.AppTheme_NoActionBar);

        super.onCreate(savedInstanceState);

        Toothpick.inject(this, scope);

        // Built only after injection, since it needs crashLogger and tracker.
        navigator = new AppNavigator(this, getSupportFragmentManager(), R.id.container,crashLogger, tracker);

        setContentView(R.layout.activity_fragment);

        // The root screen is set only on a fresh start; on recreation the fragment manager
        // restores the existing stack.
        if (savedInstanceState == null) {
            //inial (first) load
            router.newRootScreen(new Screens.Main());
        }

        adController.setAdView(findViewById(R.id.adView));
        adController.setNativeBannerView(findViewById(R.id.yandexAdView));
        // The Yandex banner is preferred only when the country code is exactly "RU".
        adController.setYaAdPreffered("RU".equals(isoCountry.getIsoCountry()));

        Timber.d("isNoAdsPurchased=%b", preference.isNoAdsPurchased());
        Timber.d("isNoAdsPeriodExpired=%b", preference.isNoAdsPeriodExpired());
        preference.saveFirstInstallationTimeMillis();

        if (!preference.isNoAdsPurchased()) {
            Boolean noAdsPeriodExpired = preference.isNoAdsPeriodExpired();
            if (noAdsPeriodExpired) {
                adController.loadAd();
                ((AppNavigator) navigator).setCallback(command -> {
                    if (!preference.isNoAdsPurchased()) adController.loadAd();
                });
            }
        }

        interstitialAdController.setYaAdPreffered("RU".equals(isoCountry.getIsoCountry()));
    }

    @Override
    protected void onDestroy() {
        Toothpick.closeScope(this);
        super.onDestroy();
    }

    private OnBackPressedFragment getCurrentFragment() {
        return (OnBackPressedFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Cicerone keeps commands sent while no navigator is set and runs them once one is set
        // again.
        navigatorHolder.setNavigator(navigator);
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        Timber.d("onBackPressed");
        // Every fragment put in the container must implement OnBackPressedFragment, or the cast in
        // getCurrentFragment throws; with an empty container the default back handling runs.
        if (getCurrentFragment() == null) {
            super.onBackPressed();
        } else {
            getCurrentFragment().onBackPressed();
        }

    }

}
