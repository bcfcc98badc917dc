/*
 * Declares an empty final class with no fields or methods.
 */
package com.prisaro.basetest.presentation.screens.main.view;

public final class MainFragment$$ExternalSyntheticApiModelOutline0 {
}
