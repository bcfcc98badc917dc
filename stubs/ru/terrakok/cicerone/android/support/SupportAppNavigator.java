/*
 * Stand-in for Cicerone's SupportAppNavigator, written for this project from its callers: carries
 * out commands with fragment transactions in one container and a back stack named by screen keys,
 * or starts activities for screens that give an intent. Back on the last screen finishes the
 * activity.
 */
package ru.terrakok.cicerone.android.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Runs navigation commands against one fragment container, mirroring the fragment back stack's
 * names in a local list that applyCommands refreshes before each batch.
 */
public class SupportAppNavigator implements Navigator {

    private final Activity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;
    /** Screen keys of the back stack, kept in step with the commits not yet run. */
    private final List<String> stack = new ArrayList<>();

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this(activity, activity.getSupportFragmentManager(), containerId);
    }

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        stack.clear();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            stack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            activityForward((Forward) command);
        } else if (command instanceof Replace) {
            activityReplace((Replace) command);
        } else if (command instanceof BackTo) {
            backTo((BackTo) command);
        } else if (command instanceof Back) {
            back();
        }
    }

    protected void activityForward(Forward command) {
        Intent intent = ((SupportAppScreen) command.getScreen()).getActivityIntent(activity);
        if (intent != null) {
            // The intent is started without checking that any activity resolves it, whereas
            // Cicerone's navigator checks first and passes an unresolved intent to its
            // unexistingActivity hook instead.
            activity.startActivity(intent, createStartActivityOptions(command, intent));
        } else {
            fragmentForward(command);
        }
    }

    protected void fragmentForward(Forward command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        commitFragment(command, screen, true);
    }

    protected void activityReplace(Replace command) {
        Intent intent = ((SupportAppScreen) command.getScreen()).getActivityIntent(activity);
        if (intent != null) {
            activity.startActivity(intent, createStartActivityOptions(command, intent));
            activity.finish();
        } else {
            fragmentReplace(command);
        }
    }

    protected void fragmentReplace(Replace command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        boolean inStack = !stack.isEmpty();
        if (inStack) {
            fragmentManager.popBackStack();
            stack.remove(stack.size() - 1);
        }
        commitFragment(command, screen, inStack);
    }

    private void commitFragment(Command command, SupportAppScreen screen, boolean addToBackStack) {
        // A null fragment from the screen goes straight into the transaction here, whereas
        // Cicerone's navigator throws when a screen creates no fragment.
        Fragment fragment = screen.getFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupFragmentTransaction(command, fragmentManager.findFragmentById(containerId), fragment, transaction);
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(screen.getScreenKey());
            stack.add(screen.getScreenKey());
        }
        transaction.commit();
    }

    protected void back() {
        if (stack.isEmpty()) {
            activityBack();
        } else {
            fragmentManager.popBackStack();
            stack.remove(stack.size() - 1);
        }
    }

    protected void activityBack() {
        activity.finish();
    }

    /** Pops to the given screen, or to the root when it is null or not in the back stack. */
    protected void backTo(BackTo command) {
        int index = command.getScreen() == null ? -1 : stack.lastIndexOf(command.getScreen().getScreenKey());
        if (index < 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            stack.clear();
        } else {
            fragmentManager.popBackStack(stack.get(index), 0);
            stack.subList(index + 1, stack.size()).clear();
        }
    }

    protected void setupFragmentTransaction(Command command, Fragment currentFragment, Fragment nextFragment,
                                            FragmentTransaction fragmentTransaction) {
    }

    protected Bundle createStartActivityOptions(Command command, Intent activityIntent) {
        return null;
    }
}
