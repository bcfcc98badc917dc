/*
 * Checks the ad, purchase, navigation-tracking and country rules by driving each class directly
 * rather than through screens. Ad loads and their callbacks finish on the main looper, so each
 * step that waits on them calls idle before asserting. The before hook borrows
 * AdsPurchaseTrackingTest's wall-clock setup so that the 30-second throttles compare real times.
 * AdsPurchaseTrackingTest.pass moves the looper's clock past a throttle, and the after hook clears
 * the billing test purchase so that no test starts bought.
 */
package com.prisaro.basetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.prisaro.ads.AdController;
import com.prisaro.ads.AsyncHttpPost;
import com.prisaro.ads.IInterstitialAdController;
import com.prisaro.ads.InterstitialAdController;
import com.prisaro.ads.IsoCountry;
import com.prisaro.basetest.analytics.CrashLogger;
import com.prisaro.basetest.analytics.ITracker;
import com.prisaro.basetest.data.billing.BillingManager;
import com.prisaro.basetest.navigation.AppNavigator;
import com.prisaro.basetest.navigation.Screens;
import com.prisaro.basetest.presentation.AppActivity;
import com.prisaro.basetest.repositories.PreferenceRepository;
import com.sun.net.httpserver.HttpServer;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import toothpick.Toothpick;

/** The rules that ads, the purchase and tracking rest on: ad networks and throttles, the bought flag, the screen stack, the country. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.prisaro.ads")
public class AdsPurchaseTrackingRulesTest {

    /**
     * The Robolectric application, used as the context for preferences, ad controllers and the
     * app-level Toothpick scope.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by the close callbacks of shown interstitials and reset before a later show is checked.
     */
    private boolean closed;

    @Before
    public void wallClock() {
        new AdsPurchaseTrackingTest().wallClock();
    }

    @After
    public void unpaid() {
        // The purchase is a static hook on BillingClient; if it stayed set, later tests would
        // start with the product owned.
        BillingClient.purchasedProductForTests = null;
    }

    private static void idle() {
        // Runs every task queued on the main looper now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerPrefersYandexForRussiaAndFallsBackToItWhenAdMobFails() {
        // commit rather than apply, so the country is written before the activity reads it at
        // start.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(IsoCountry.PREF_ISO_COUNTRY, "RU").commit();
        AppActivity activity = AppStartTest.start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yandexAdView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());

        // A controller built apart from the activity, so the fallback is checked separately from
        // the country choice above.
        AdController controller = new AdController(app, "R-M-1", false);
        AdView adMob = new AdView(app); // no ad unit id: AdMob fails
        View yandex = new NativeBannerView(app);
        controller.setAdView(adMob);
        controller.setNativeBannerView(yandex);
        controller.loadAd();
        // The AdMob failure and the switch to Yandex both arrive through the looper.
        idle();
        assertEquals(View.GONE, adMob.getVisibility());
        assertEquals(View.VISIBLE, yandex.getVisibility());
    }

    @Test
    public void interstitialIsShownOnceAndLoadedAgainOnlyAfter30Seconds() {
        InterstitialAdController controller = new InterstitialAdController(app, "ca-app-pub-1", "R-M-2");
        controller.loadInterstitialAd();
        idle();
        // The looper delivers the ad before isLoaded is read.
        assertTrue(controller.isLoaded());
        controller.showInterstitialAd(null, () -> closed = true);
        idle();
        // Closing the ad runs the callback, and the shown ad is used up.
        assertTrue(closed);
        assertFalse(controller.isLoaded());
        // 31 seconds pass, so the next load falls outside the 30-second window.
        AdsPurchaseTrackingTest.pass(Duration.ofSeconds(31));
        controller.loadInterstitialAd();
        idle();
        controller.showInterstitialAd(null); // no callback: the ad is used all the same
        assertFalse(controller.isLoaded());

        // A load right after the last one falls inside the 30 seconds and is skipped.
        controller.loadInterstitialAd();
        idle();
        assertFalse(controller.isLoaded());
        AdsPurchaseTrackingTest.pass(Duration.ofSeconds(31));
        controller.loadInterstitialAd();
        idle();
        // Once past the window, the load goes through again.
        assertTrue(controller.isLoaded());
    }

    @Test
    public void interstitialUsesYandexWhenPreferredOrAfterAdMobFails() {
        IInterstitialAdController preferred = new InterstitialAdController(app, "ca-app-pub-1", "R-M-2", true);
        preferred.loadInterstitialAd();
        idle();
        assertTrue(preferred.isLoaded());
        preferred.showInterstitialAd(null, () -> closed = true);
        // The ad counts as used as soon as show is called, before the looper runs; the close
        // callback comes only after idle.
        assertFalse(preferred.isLoaded());
        idle();
        assertTrue(closed);
        closed = false;
        InterstitialAdController adMobOnly = new InterstitialAdController(app, "ca-app-pub-1", "R-M-2");
        adMobOnly.loadInterstitialAd();
        idle();
        // The preference changes after the load, so the stored ad came from AdMob.
        adMobOnly.setYaAdPreffered(true);
        assertFalse(adMobOnly.isLoaded()); // nothing a Yandex-preferred show would use

        // An empty AdMob id makes AdMob fail, leaving Yandex as the fallback.
        IInterstitialAdController fallback = new InterstitialAdController(app, "", "R-M-2");
        // Shown before any load has run.
        fallback.showInterstitialAd(null, () -> closed = true);
        idle();
        assertFalse(closed); // nothing stored: nothing shown, no callback
        fallback.loadInterstitialAd();
        idle();
        // After a load, the fallback's ad is stored and can be shown like any other.
        assertTrue(fallback.isLoaded());
        fallback.showInterstitialAd(null, () -> closed = true);
        idle();
        assertTrue(closed);
        assertFalse(fallback.isLoaded());
    }

    @Test
    public void billingDecidesTheStoredNoAdsFlagAndAPurchaseBeforeItAnswersOnlyToasts() {
        PreferenceRepository preferences = Toothpick.openScope(app).getInstance(PreferenceRepository.class);
        // The stored flag is set first, so the test can see billing keep it and later clear it.
        preferences.setNoAdsPurchased(true);
        // Billing reports the noads product as owned.
        BillingClient.purchasedProductForTests = "noads";
        ActivityController<AppActivity> bought = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = bought.get();
        // Entering About loads an interstitial when ads are on; with the purchase owned, none is
        // loaded.
        activity.router.navigateTo(new Screens.About());
        AppStartTest.current(activity);
        assertTrue(preferences.isNoAdsPurchased());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertFalse(Toothpick.openScope(activity).getInstance(IInterstitialAdController.class).isLoaded());
        bought.pause().stop().destroy();

        BillingClient.purchasedProductForTests = null;
        activity = AppStartTest.start();
        // Billing no longer reports the product, so the stored flag is cleared on start and the
        // banner is shown again.
        assertFalse(preferences.isNoAdsPurchased());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        // A purchase started right after construction, before billing has answered, only shows the
        // billing-initialization error toast.
        new BillingManager(activity, "noads").startPurchase();
        assertEquals("Ошибка инициализации Google PLay Billing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navigatorTracksTheScreenOnTopOfItsStack() {
        AppActivity activity = AppStartTest.start();
        List<String> tracked = new ArrayList<>();
        CrashLogger crashLogger = Toothpick.openScope(app).getInstance(CrashLogger.class);
        // This tracker records only screen names, so the sequence of tracked screens can be
        // compared.
        AppNavigator navigator = new AppNavigator(activity, R.id.container, crashLogger, new ITracker() {
            @Override
            public void trackScreen(String screenName) {
                tracked.add(screenName);
            }

            @Override
            public void trackEvent(String eventId, Bundle params) {
            }

            @Override
            public void trackUserParam(String param, String value) {
            }
        });
        // Replace swaps the top screen, Forward pushes one, BackTo pops down to the named screen
        // and Back pops one; after each command the screen left on top is tracked.
        navigator.applyCommands(new Command[]{new Replace(new Screens.Main()), new Forward(new Screens.About()),
                new Replace(new Screens.ErrorReport()), new Forward(new Screens.About()), new BackTo(new Screens.Main()),
                new Forward(new Screens.About()), new Back(), new Back()});
        // Seven names for eight commands: the last Back leaves Main, the bottom of the stack, so
        // no screen is left to track.
        assertEquals(Arrays.asList("Main", "About", "ErrorReport", "About", "Main", "About", "Main"), tracked);
    }

    @Test
    public void postRequestSendsTheDataFieldAndReturnsTheBodyOrEmptyWhenUnreachable() throws Exception {
        // Port 0 lets the system pick a free port; the handler echoes the request method and body
        // back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestMethod() + "\n" + new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/country";
        try {
            // The value goes out URL-encoded as a form field named data, so the space becomes +
            // and ? becomes %3F; the echo also shows that the request was a POST.
            assertEquals("POSTdata=RU+%3F", AsyncHttpPost.postRequest(url, "RU ?"));
        } finally {
            server.stop(0);
        }
        // The stopped server no longer answers, and postRequest returns an empty string instead of
        // throwing.
        assertEquals("", AsyncHttpPost.postRequest(url, "country"));
    }

    @Test
    public void storedCountryIsKeptForADayThenFetchedAgain() {
        List<Runnable> fetches = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(fetches::add); // kept, never run: no traffic leaves
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(app);
        // One hour in milliseconds.
        long hour = 3600_000;
        stored.edit().putString(IsoCountry.PREF_ISO_COUNTRY, "RU")
                .putLong(IsoCountry.PREF_LAST_ISO_COUNTRY_FETCHED, System.currentTimeMillis() - 23 * hour).commit();
        IsoCountry country = new IsoCountry(app);
        country.fetch();
        assertEquals(0, fetches.size());
        assertEquals("RU", country.getIsoCountry());

        // 25 hours ago is more than a day, so a new fetch is queued.
        stored.edit().putLong(IsoCountry.PREF_LAST_ISO_COUNTRY_FETCHED, System.currentTimeMillis() - 25 * hour).commit();
        country.fetch();
        // The queued fetch is counted but never run, so the stored country is not replaced.
        assertEquals(1, fetches.size());
    }
}
