/*
 * Creates a BaseFragment with its no-argument constructor and fills its router and preferences
 * from the given scope through BaseFragment$$MemberInjector. No scope annotation is reported and
 * the target scope is the one passed in, so every call returns a new, unshared instance.
 */
package com.prisaro.basetest.presentation.base.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseFragment$$Factory implements Factory<BaseFragment> {
	
	
	  private MemberInjector<BaseFragment> memberInjector = new BaseFragment$$MemberInjector();
	
  @Override
  public BaseFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseFragment baseFragment = new BaseFragment();
        
    memberInjector.inject(baseFragment, targetScope);
    return baseFragment;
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
