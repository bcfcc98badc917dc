/*
 * Drives the whole app from AppStartTest.start and checks ads, the no-ads purchase and tracking as
 * a user would meet them. The main looper is run by hand: pass moves its clock past the 30-second
 * ad throttles, while idle runs queued tasks without moving time. chooseInMenu opens the current
 * screen's popup menu and picks an item through its listener. The after hook clears the billing
 * test purchase so that a bought state never carries into the next test.
 */
package com.prisaro.basetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.prisaro.ads.IInterstitialAdController;
import com.prisaro.basetest.navigation.Screens;
import com.prisaro.basetest.presentation.AppActivity;
import com.prisaro.basetest.presentation.screens.about.AboutFragment;
import com.prisaro.basetest.presentation.screens.main.view.MainFragment;
import com.prisaro.basetest.repositories.PreferenceRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import toothpick.Toothpick;

/** Banner, interstitial, the no-ads purchase and screen tracking, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.prisaro.ads") // the ad throttles read Robolectric's clock
public class AdsPurchaseTrackingTest {

    /** Robolectric's wall clock starts near 0; it is set to the real time, as on a device. */
    @Before
    public void wallClock() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    @After
    public void unpaid() {
        BillingClient.purchasedProductForTests = null;
    }

    /**
     * Package-visible so AdsPurchaseTrackingRulesTest can advance time the same way; queued tasks
     * due within the duration run.
     */
    static void pass(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void chooseInMenu(AppActivity activity, int itemId) {
        // Clicking the current fragment's menu button opens its popup menu.
        AppStartTest.current(activity).getView().findViewById(R.id.menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The item is picked by calling the menu's listener with it; true means the listener
        // handled the item.
        assertTrue(shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerLoadsAtStartAndAgainAfterNavigationOnlyOnceIn30Seconds() {
        AppActivity activity = AppStartTest.start();
        View adView = activity.findViewById(R.id.adView);
        // With no stored country, the AdMob banner is shown and the Yandex one hidden.
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.yandexAdView).getVisibility());

        activity.router.navigateTo(new Screens.About());
        // Navigating within 30 seconds of the start leaves the banner as it was.
        assertEquals(View.VISIBLE, adView.getVisibility());

        pass(Duration.ofSeconds(31));
        activity.router.exit();
        // After 31 seconds, going back reloads the banner: it hides while the ad loads and
        // reappears once the looper delivers it.
        assertEquals(View.GONE, adView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
    }

    @Test
    public void leavingAboutShowsTheInterstitialThenGoesBack() {
        AppActivity activity = AppStartTest.start();
        IInterstitialAdController interstitial = Toothpick.openScope(activity).getInstance(IInterstitialAdController.class);
        activity.router.navigateTo(new Screens.About());
        assertTrue(AppStartTest.current(activity) instanceof AboutFragment);
        // Entering About loads an interstitial.
        assertTrue(interstitial.isLoaded());

        // Back from About shows the interstitial, uses it up and returns to Main.
        activity.onBackPressed();
        assertTrue(AppStartTest.current(activity) instanceof MainFragment);
        assertFalse(interstitial.isLoaded());
    }

    @Test
    public void purchaseFromMenuOrDonateDialogTurnsAdsOffOnlyWhenBought() {
        AppActivity activity = AppStartTest.start();
        PreferenceRepository preferences = Toothpick.openScope(activity).getInstance(PreferenceRepository.class);
        View adView = activity.findViewById(R.id.adView);

        chooseInMenu(activity, R.id.action_noads);
        // With nothing owned, choosing the no-ads item shows no toast and changes nothing.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.isNoAdsPurchased());
        assertEquals(View.VISIBLE, adView.getVisibility());

        BillingClient.purchasedProductForTests = "noads";
        MainFragment main = (MainFragment) AppStartTest.current(activity);
        int shown = ShadowDialog.getShownDialogs().size();
        // Keeps calling until the count of shown dialogs grows; 300 tries leave almost no chance
        // of never seeing the dialog.
        for (int i = 0; i < 300 && ShadowDialog.getShownDialogs().size() == shown; i++) {
            main.showDonateMessage(); // shown on one start in six
        }
        AlertDialog donate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.please_donate),
                ((TextView) donate.findViewById(android.R.id.message)).getText().toString());
        // The positive button starts the purchase, and billing reports it as owned.
        donate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preferences.isNoAdsPurchased());
        assertEquals(View.GONE, adView.getVisibility());

        chooseInMenu(activity, R.id.action_about);
        // With the purchase stored, the menu on About no longer offers the no-ads item.
        assertNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_noads));
        pass(Duration.ofSeconds(31));
        // Past the throttle, going back would reload the banner if ads were on; once bought, it
        // stays hidden.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void everyNavigationIsTrackedAndAFailedActivityStartIsLogged() {
        // Starting an activity that nothing handles now fails, so opening Google Play raises an
        // error for the navigator to log.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppActivity activity = AppStartTest.start();
        activity.router.navigateTo(new Screens.About());
        AppStartTest.current(activity);
        activity.router.exit();
        activity.router.navigateTo(new Screens.GooglePlay());
        AppStartTest.current(activity);

        StringBuilder screens = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Keeps only the screen_name value of each analytics log line, followed by a space.
            screens.append(item.msg.replaceAll(".*screen_name=(\\w+).*", "$1 "));
        }
        // GooglePlay is tracked even though its activity fails to start.
        assertEquals("Main About Main GooglePlay ", screens.toString());
        // The single Crashlytics entry is the failed start of Google Play.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseCrashlytics").size());
    }
}
