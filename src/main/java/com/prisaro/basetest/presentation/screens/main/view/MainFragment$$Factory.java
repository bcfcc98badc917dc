/*
 * Creates MainFragment instances for Toothpick. createInstance calls the no-argument constructor,
 * then fills the injected fields through MainFragment$$MemberInjector, using the given scope
 * unchanged. Both annotation checks return false, so the factory reports no scope and no singleton
 * binding.
 */
package com.prisaro.basetest.presentation.screens.main.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainFragment$$Factory implements Factory<MainFragment> {
  private MemberInjector<MainFragment> memberInjector = new MainFragment$$MemberInjector();

  @Override public MainFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainFragment mainFragment = new MainFragment();
    memberInjector.inject(mainFragment, targetScope);
    return mainFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
