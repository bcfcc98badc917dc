/*
 * Stand-in for Cicerone's Forward command, written for this project from its callers.
 * Opens the screen on top of the current one.
 */
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class Forward implements Command {

    private final Screen screen;

    public Forward(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
