/*
 * Stand-in for Cicerone's Navigator, written for this project from its callers: carries out
 * navigation commands.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {

    void applyCommands(Command[] commands);
}
