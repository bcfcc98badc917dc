/*
 * Lets AppActivity pass back presses to the fragment in its container.
 */
package com.prisaro.basetest.presentation.base.fragment;

public interface OnBackPressedFragment {

    void onBackPressed();
}
