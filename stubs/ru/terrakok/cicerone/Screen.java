/*
 * Stand-in for Cicerone's Screen, written for this project from its callers: a navigation
 * destination, keyed by its class name.
 */
package ru.terrakok.cicerone;

public abstract class Screen {

    public String getScreenKey() {
        return getClass().getName();
    }
}
