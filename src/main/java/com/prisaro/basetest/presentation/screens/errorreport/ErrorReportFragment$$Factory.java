/*
 * Creates ErrorReportFragment instances for the Toothpick injector: createInstance builds a new
 * fragment with its no-argument constructor, then passes it to the member injector, which fills
 * its injected fields from the target scope.
 */
package com.prisaro.basetest.presentation.screens.errorreport;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ErrorReportFragment$$Factory implements Factory<ErrorReportFragment> {
  private MemberInjector<ErrorReportFragment> memberInjector = new ErrorReportFragment$$MemberInjector();

  @Override public ErrorReportFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorReportFragment errorReportFragment = new ErrorReportFragment();
    memberInjector.inject(errorReportFragment, targetScope);
    return errorReportFragment;
  }

  /**
   * Both annotation flags are false, so Toothpick caches nothing and every request builds a fresh
   * fragment.
   */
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
