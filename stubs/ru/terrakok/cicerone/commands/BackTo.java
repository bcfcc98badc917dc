/*
 * Stand-in for Cicerone's BackTo command, written for this project from its callers.
 * Goes back to the screen, or to the root when the screen is null.
 */
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class BackTo implements Command {

    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
