/*
 * Stand-in for Cicerone's Command, written for this project from its callers: one navigation step.
 */
package ru.terrakok.cicerone.commands;

public interface Command {
}
