/*
 * Builds a ResultFragment for Toothpick. It creates the fragment with its no-argument constructor,
 * then fills the injected fields through ResultFragment$$MemberInjector using the given scope.
 * Each call to createInstance makes a new fragment, and neither scope annotation is reported.
 */
package com.prisaro.basetest.presentation.screens.result.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for class: com.prisaro.basetest.presentation.screens.result.view.ResultFragment
 */
public final class ResultFragment$$Factory implements Factory<ResultFragment> {
  private MemberInjector<ResultFragment> memberInjector = new ResultFragment$$MemberInjector();

  @Override
  public ResultFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResultFragment target = new com.prisaro.basetest.presentation.screens.result.view.ResultFragment();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no scope switch: injection uses the scope that made the request.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
