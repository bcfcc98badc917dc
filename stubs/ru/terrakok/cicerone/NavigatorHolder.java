/*
 * Stand-in for Cicerone's NavigatorHolder, written for this project from its callers: passes
 * commands to the navigator that is set, and keeps those sent while none is set until one is.
 */
package ru.terrakok.cicerone;

import java.util.ArrayDeque;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Command;

public class NavigatorHolder {

    private Navigator navigator;
    private final Queue<Command[]> pending = new ArrayDeque<>();

    NavigatorHolder() {
    }

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (this.navigator != null && !pending.isEmpty()) {
            this.navigator.applyCommands(pending.poll());
        }
    }

    public void removeNavigator() {
        navigator = null;
    }

    void executeCommands(Command[] commands) {
        if (navigator != null) {
            navigator.applyCommands(commands);
        } else {
            pending.add(commands);
        }
    }
}
