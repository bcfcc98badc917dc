/*
 * Builds BaseTestApp instances for the Toothpick injector. createInstance calls the no-argument
 * constructor, then hands the object to BaseTestApp$$MemberInjector, which fills its injected
 * fields from the target scope. The factory reports no scope annotation and no singleton rule. It
 * therefore resolves against the caller's own scope.
 */
package com.prisaro.basetest;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseTestApp$$Factory implements Factory<BaseTestApp> {
  /**
   * One injector is created per factory and reused by every createInstance call.
   */
  private MemberInjector<BaseTestApp> memberInjector = new BaseTestApp$$MemberInjector();

  @Override
  public BaseTestApp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseTestApp baseTestApp = new BaseTestApp();
    memberInjector.inject(baseTestApp, targetScope);
    return baseTestApp;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
