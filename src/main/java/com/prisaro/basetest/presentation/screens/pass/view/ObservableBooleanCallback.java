/*
 * Turns property-change notifications into onBecomeTrue calls and ignores changes to false. The
 * observable must be an ObservableBoolean, or the cast throws ClassCastException.
 */
package com.prisaro.basetest.presentation.screens.pass.view;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public abstract class ObservableBooleanCallback extends Observable.OnPropertyChangedCallback {

    @Override
    public void onPropertyChanged(Observable observableBoolean, int propertyId) {
        if (((ObservableBoolean) observableBoolean).get()) {
            onBecomeTrue();
        }
    }

    public abstract void onBecomeTrue();
}
