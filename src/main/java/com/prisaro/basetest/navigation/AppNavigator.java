/*
 * Cicerone navigator that performs each navigation command and also keeps its own stack of screen
 * names, so it can report every screen shown to the tracker. applyCommand updates that stack,
 * tracks the resulting screen, notifies an optional callback and only then hands the command to
 * the base navigator. The base navigator then calls activityForward, activityReplace and
 * setupFragmentTransaction. If an activity fails to start, the error is logged instead of thrown.
 */
package com.prisaro.basetest.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prisaro.basetest.R;
import com.prisaro.basetest.analytics.CrashLogger;
import com.prisaro.basetest.analytics.ITracker;

import java.util.Stack;

import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.android.support.SupportAppNavigator;
import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

import timber.log.Timber;

public class AppNavigator extends SupportAppNavigator {

    private final CrashLogger crashLogger;
    private final ITracker tracker;
    /**
     * Simple class names of the opened screens, newest on top, built only from commands passed
     * through applyCommand.
     */
    private final Stack<String> screens = new Stack<>();
    private AppNavigatorCallback callback;
    private final Activity activity;

    public AppNavigator(FragmentActivity activity, int containerId, CrashLogger crashLogger, ITracker tracker) {
        super(activity, containerId);
        // Fails at construction, so later tracking and exception logging never meet a null
        // collaborator.
        if (crashLogger == null || tracker == null) {
            throw new RuntimeException("Null crashLogger or tracker crashLogger=" + crashLogger + ", tracker=" + tracker);
        }
        this.activity = activity;
        this.crashLogger = crashLogger;
        this.tracker = tracker;
    }

    public AppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId, CrashLogger crashLogger, ITracker tracker) {
        super(activity, fragmentManager, containerId);
        if (crashLogger == null || tracker == null) {
            throw new RuntimeException("Null crashLogger or tracker crashLogger=" + crashLogger + ", tracker=" + tracker);
        }
        this.activity = activity;
        this.crashLogger = crashLogger;
        this.tracker = tracker;
    }

    @Override
    protected void setupFragmentTransaction(Command command,
                                            Fragment currentFragment,
                                            Fragment nextFragment,
                                            FragmentTransaction fragmentTransaction) {
        super.setupFragmentTransaction(command, currentFragment, nextFragment, fragmentTransaction);
        // No current fragment means this is the first screen in the container, so it fades in;
        // otherwise the four-argument form also sets the pop animations used when going back.
        if (currentFragment == null) {
            fragmentTransaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out);
        } else {
            fragmentTransaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
            );
        }
    }

    public void setCallback(AppNavigatorCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void applyCommand(Command command) {
        String screenName = null;
        // Forward pushes the new screen's name; Replace swaps the top entry, or only pushes when
        // the stack is empty.
        if (command instanceof Forward) {
            Forward forward = (Forward) command;
            Screen screen = forward.getScreen();
            screenName = screen.getClass().getSimpleName();
            screens.push(screenName);
        } else if (command instanceof Replace) {
            Replace replace = (Replace) command;
            Screen screen = replace.getScreen();
            screenName = screen.getClass().getSimpleName();
            if (!screens.empty()) {
                screens.pop();
            }
            screens.push(screenName);
        } else if (command instanceof BackTo) {
            BackTo backTo = (BackTo) command;
            Screen backToScreen = backTo.getScreen();
            if (backToScreen != null) {
                screenName = backToScreen.getClass().getSimpleName();
                // Pops until the named screen is on top, and empties the whole stack if that
                // screen was never pushed. Example: with [Main, Pass, Result], BackTo Main leaves
                // [Main] and tracks Main.
                while (!screens.empty() && !screens.peek().equals(screenName)) {
                    screens.pop();
                }
            } else {
                // BackTo with no screen means back to the root, so the stack is cleared and
                // nothing is tracked.
                screens.clear();
            }
        } else if (command instanceof Back) {
            // Back drops the current screen and tracks the one now on top. For example, [Main,
            // Pass] becomes [Main] and Main is tracked; leaving the last screen tracks nothing.
            if (!screens.empty()) {
                screens.pop();
            }
            if (!screens.empty()) {
                screenName = screens.peek();
            }
        }

        Timber.d("trackScreen applyCommand %s screenName=%s screens=%s", command.getClass().getSimpleName(), screenName, screens);
        if (screenName != null) tracker.trackScreen(screenName.replace("Screens$", ""));
        // The callback runs before the base navigator acts, so it sees the command before any
        // fragment or activity change.
        if (callback != null) {
            callback.onApplyCommand(command);
        }
        super.applyCommand(command);
    }

    @Override
    protected void activityForward(Forward forward) {
        // Every screen reaching here must be a SupportAppScreen or the cast throws; a null intent
        // means the screen is shown as a fragment instead.
        SupportAppScreen screen = (SupportAppScreen) forward.getScreen();
        Intent activityIntent = screen.getActivityIntent(activity);

        if (activityIntent != null) {
            Bundle options = createStartActivityOptions(forward, activityIntent);
            // A start failure, such as no app able to handle the intent, is sent to Timber and the
            // crash logger instead of stopping navigation.
            try {
                activity.startActivity(activityIntent, options);
            } catch (Exception e) {
                Timber.e(e);
                crashLogger.logException(e);
            }
        } else {
            fragmentForward(forward);
        }
    }

    @Override
    protected void activityReplace(Replace replace) {
        SupportAppScreen screen = (SupportAppScreen) replace.getScreen();
        Intent activityIntent = screen.getActivityIntent(activity);

        if (activityIntent != null) {
            Bundle options = createStartActivityOptions(replace, activityIntent);
            try {
                activity.startActivity(activityIntent, options);
            } catch (Exception e) {
                Timber.e(e);
                crashLogger.logException(e);
            }
            // The current activity is finished even when the start above threw, which completes
            // the replace.
            activity.finish();
        } else {
            fragmentReplace(replace);
        }
    }

    public interface AppNavigatorCallback{
        void onApplyCommand(Command command);
    }
}
