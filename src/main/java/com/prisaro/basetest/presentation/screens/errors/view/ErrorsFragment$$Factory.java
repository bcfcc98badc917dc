/*
 * Creates ErrorsFragment instances for the Toothpick injector: each createInstance call builds a
 * new fragment and has the member injector fill its fields from the same scope, with no scope or
 * singleton caching.
 */
package com.prisaro.basetest.presentation.screens.errors.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ErrorsFragment$$Factory implements Factory<ErrorsFragment> {
  private MemberInjector<ErrorsFragment> memberInjector = new ErrorsFragment$$MemberInjector();

  @Override public ErrorsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorsFragment errorsFragment = new ErrorsFragment();
    memberInjector.inject(errorsFragment, targetScope);
    return errorsFragment;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
