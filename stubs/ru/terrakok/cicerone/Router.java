/*
 * Stand-in for Cicerone's Router, written for this project from its callers: turns navigation
 * calls into commands and hands them to the navigator holder.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router {

    private final NavigatorHolder holder;

    Router(NavigatorHolder holder) {
        this.holder = holder;
    }

    /** Opens the screen on top of the current one. */
    public void navigateTo(Screen screen) {
        holder.executeCommands(new Command[]{new Forward(screen)});
    }

    /** Clears the chain and shows the screen as its only one. */
    public void newRootScreen(Screen screen) {
        holder.executeCommands(new Command[]{new BackTo(null), new Replace(screen)});
    }

    /** Leaves the current screen; on the last one the navigator closes the activity. */
    public void exit() {
        holder.executeCommands(new Command[]{new Back()});
    }
}
