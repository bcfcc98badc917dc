/*
 * Tests of the main screen's popup menu and of the screens and activities its items open:
 * purchase, store page, error report, about, articles and the list of other apps. openMenu taps
 * the menu view of the current fragment and returns the newest popup. pick() sends one item to
 * that popup's listener and idles, so any navigation it posts has run before the test checks the
 * container. Timber trees are static, so the tree planted by one test is uprooted after every
 * test.
 */
package com.prisaro.basetest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ImageView;
import android.widget.TextView;



import com.prisaro.ads.IInterstitialAdController;
import com.prisaro.basetest.navigation.Screens;
import com.prisaro.basetest.presentation.AppActivity;
import com.prisaro.basetest.presentation.screens.about.AboutFragment;
import com.prisaro.basetest.presentation.screens.errorreport.ErrorReportFragment;
import com.prisaro.basetest.presentation.screens.main.view.MainFragment;
import com.prisaro.basetest.presentation.screens.webview.WebViewFragment;
import com.prisaro.basetest.repositories.PreferenceRepository;
import com.prisaro.crossads.CrossAds;
import com.prisaro.crossads.CrossAdsListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;

import timber.log.Timber;
import toothpick.Toothpick;


/** The main menu and the screens it opens: error report, about, articles, other apps. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @After
    public void uprootTimber() {
        Timber.uprootAll();
    }

    private static PopupMenu openMenu(AppActivity activity) {
        AppStartTest.current(activity).getView().findViewById(R.id.menu).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void pick(AppActivity activity, int itemId) {
        PopupMenu popup = openMenu(activity);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuOffersNoAdsUntilBoughtAndItsItemsStartThePurchaseAndTheReview() {
        // With a DebugTree planted, Timber writes to Android's log, which ShadowLog records; that
        // is what lets the billing step be checked through its log tag.
        Timber.plant(new Timber.DebugTree());
        AppActivity activity = AppStartTest.start();
        PopupMenu popup = openMenu(activity);
        assertNotNull(popup.getMenu().findItem(R.id.action_noads));
        assertTrue(popup.getMenu().findItem(R.id.action_articles).isVisible());

        // Choosing no-ads starts billing, checked only by the billing client's response-code log
        // line.
        pick(activity, R.id.action_noads);
        assertTrue(ShadowLog.getLogsForTag("BillingManager").stream()
                .anyMatch(log -> log.msg.contains("billingClient responseCode")));

        pick(activity, R.id.action_review);
        // The next item opens the app's store page with ACTION_VIEW.
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.prisaro.avtogaiab", review.getDataString());

        // Once the purchase flag is set, the next menu opening drops the no-ads item, so the flag
        // is read each time the menu opens.
        Toothpick.openScope(activity.getApplication()).getInstance(PreferenceRepository.class).setNoAdsPurchased(true);
        popup = openMenu(activity);
        assertNull(popup.getMenu().findItem(R.id.action_noads));
        assertNotNull(popup.getMenu().findItem(R.id.action_about));
    }

    @Test
    public void errorReportNeedsADescriptionThenMailsItWithTheDebugInfo() {
        AppActivity activity = AppStartTest.start();
        pick(activity, R.id.action_submit_error);
        View screen = AppStartTest.current(activity).getView();
        assertTrue(AppStartTest.current(activity) instanceof ErrorReportFragment);
        // The debug info is read from the screen and expected again at the end of the mail body.
        String debugInfo = ((TextView) screen.findViewById(R.id.txtErrorDebugInfo)).getText().toString();
        assertTrue(debugInfo.startsWith("applicationId=com.prisaro.avtogaiab"));

        EditText description = screen.findViewById(R.id.edtErrorDescription);
        // Sending with an empty description puts an error on the field and starts no activity.
        screen.findViewById(R.id.send).performClick();
        assertEquals(activity.getString(R.string.please_enter_error_description), description.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        description.setText("Опечатка");
        screen.findViewById(R.id.send).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.error_report_subject, activity.getPackageName()),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the description, three newlines, then the debug info.
        assertEquals("Опечатка\n\n\n" + debugInfo, mail.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.backCancel).performClick();
        assertTrue(AppStartTest.current(activity) instanceof MainFragment);
    }

    @Test
    public void aboutShowsTheVersionOpensTheSiteAndLeavesAfterTheInterstitial() {
        AppActivity activity = AppStartTest.start();
        pick(activity, R.id.action_about);
        View screen = AppStartTest.current(activity).getView();
        assertTrue(AppStartTest.current(activity) instanceof AboutFragment);
        assertEquals("v.5.12.100", ((TextView) screen.findViewById(R.id.txtVersion)).getText().toString());

        // The image, the text and the title each open the same site.
        for (int id : new int[]{R.id.aboutImage, R.id.aboutText, R.id.aboutTitle}) {
            screen.findViewById(id).performClick();
            Intent site = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, site.getAction());
            assertEquals("https://example.com/", site.getDataString());
        }

        // An interstitial is loaded before back is pressed. Leaving returns to the main screen and
        // does not finish the activity.
        assertTrue(Toothpick.openScope(activity).getInstance(IInterstitialAdController.class).isLoaded());
        screen.findViewById(R.id.back).performClick();
        assertTrue(AppStartTest.current(activity) instanceof MainFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void articlesShowTheSiteOrTheGivenUrlInAWebView() {
        AppActivity activity = AppStartTest.start();
        pick(activity, R.id.action_articles);
        assertTrue(AppStartTest.current(activity) instanceof WebViewFragment);
        // The fragment's root view is the WebView itself.
        WebView webView = (WebView) AppStartTest.current(activity).getView();
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadedUrl());

        activity.onBackPressed();
        assertTrue(AppStartTest.current(activity) instanceof MainFragment);

        // Screens.WebView loads whatever URL it is given.
        activity.router.navigateTo(new Screens.WebView("https://example.com/rules"));
        webView = (WebView) AppStartTest.current(activity).getView();
        assertEquals("https://example.com/rules", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void otherAppsListsThePromotedAppsOpensTheStoreAndClosesWithItsResult() {
        AppActivity activity = AppStartTest.start();
        pick(activity, R.id.action_other_apps);
        // This item starts CrossAdsListActivity; the loop builds a fresh one from that intent for
        // each close button.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CrossAdsListActivity.class.getName(), intent.getComponent().getClassName());

        for (int closeId : new int[]{R.id.btnClose, R.id.btnCloseTop}) {
            CrossAdsListActivity list = Robolectric.buildActivity(CrossAdsListActivity.class, intent).setup().get();
            ListView apps = list.findViewById(R.id.lvAdsList);
            // Two promoted apps are listed, with row 0 built from the firstaid strings.
            assertEquals(2, apps.getAdapter().getCount());
            View row = apps.getAdapter().getView(0, null, apps);
            assertEquals(list.getString(R.string.firstaid), ((TextView) row.findViewById(R.id.txtName)).getText().toString());
            assertEquals(list.getString(R.string.firstaid_desc), ((TextView) row.findViewById(R.id.txtDesc)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.imgIcon)).getDrawable());

            // Position 1 opens the store page of the second app.
            apps.performItemClick(row, 1, 1);
            assertEquals("market://details?id=com.prisaro.safety", shadowOf(list).getNextStartedActivity().getDataString());

            // The never-show setting outlives the activity. The first click turns it on, true when
            // closing with btnClose, and the second run's click turns it off again, false for
            // btnCloseTop.
            list.findViewById(R.id.chkNeverShow).performClick();
            assertEquals(closeId == R.id.btnClose, CrossAds.isNeverShowAgain(list));

            // Either close button finishes the list with RESULT_FINISH_ACTIVITY.
            list.findViewById(closeId).performClick();
            assertTrue(list.isFinishing());
            assertEquals(CrossAds.RESULT_FINISH_ACTIVITY, shadowOf(list).getResultCode());
        }
    }
}
