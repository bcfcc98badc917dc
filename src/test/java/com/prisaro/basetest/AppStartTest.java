/*
 * Robolectric tests that boot AppActivity as a whole and check the first screen and how the back
 * key walks the navigation stack. The two static helpers are shared with the other test classes.
 * start() clears the cached view-model factory, runs the activity through its full setup and
 * drains the main looper. current() drains pending work again and then returns the fragment in the
 * container, so an assertion never sees a screen that a queued router command is about to replace.
 */
package com.prisaro.basetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.basetest.presentation.AppActivity;
import com.prisaro.basetest.presentation.screens.about.AboutFragment;
import com.prisaro.basetest.presentation.screens.main.view.MainFragment;
import com.prisaro.basetest.repositories.MainRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import toothpick.Toothpick;

/** The start and the back key, through the app as the manifest joins it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Starts the app. AndroidViewModelFactory keeps the first test's Application in a static field,
     * so it is forgotten first: view models would otherwise use that application's router.
     */
    static AppActivity start() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Work posted during setup, such as the router command that puts the main screen in the
        // container, runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idling runs posted navigation commands, which may only enqueue fragment transactions.
     * Executing those transactions is what lets findFragmentById see the new fragment; without
     * either step it could still return the previous screen.
     */
    static Fragment current(AppActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startShowsTheTestBankOnTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseTestApp);
        AppActivity activity = start();

        // The repository comes from the application-wide Toothpick scope, so the count is read
        // from the same data the screen's list uses.
        MainRepository repository = Toothpick.openScope(RuntimeEnvironment.getApplication())
                .getInstance(MainRepository.class);
        // "AB" is the category the list starts on, so the adapter below must hold exactly this
        // many rows.
        int tests = repository.getAllTests("AB").size();
        assertTrue(tests > 0);

        Fragment fragment = current(activity);
        assertTrue(fragment instanceof MainFragment);
        RecyclerView list = fragment.getView().findViewById(R.id.tests);
        assertEquals(tests, list.getAdapter().getItemCount());
        assertNotNull(activity.findViewById(R.id.adView));
    }

    @Test
    public void backLeavesAnOpenedScreenThenFinishesOnTheMainScreen() {
        AppActivity activity = start();
        // The About screen is pushed on top of the main screen, giving a stack two deep for the
        // back key to unwind.
        activity.router.navigateTo(new com.prisaro.basetest.navigation.Screens.About());
        assertTrue(current(activity) instanceof AboutFragment);

        activity.onBackPressed();
        assertTrue(current(activity) instanceof MainFragment);
        assertFalse(activity.isFinishing());

        // With only the main screen left, back finishes the activity; the looper is idled first in
        // case that finish arrives through a posted command.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
