/*
 * Creates About fragments for the injection framework. Each call builds a new instance with the
 * no-argument constructor and injects its fields from the scope passed in, since the type is
 * neither scoped nor a singleton.
 */
package com.prisaro.basetest.presentation.screens.about;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AboutFragment$$Factory implements Factory<AboutFragment> {
  private MemberInjector<AboutFragment> memberInjector = new AboutFragment$$MemberInjector();

  @Override public AboutFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AboutFragment aboutFragment = new AboutFragment();
    memberInjector.inject(aboutFragment, targetScope);
    return aboutFragment;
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
