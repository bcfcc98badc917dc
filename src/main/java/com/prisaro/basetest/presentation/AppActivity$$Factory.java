/*
 * Creates an AppActivity with its no-argument constructor and fills its @Inject fields from the
 * given scope through AppActivity$$MemberInjector. Both annotation checks return false, so no
 * scope is bound and each call yields a new instance.
 */
package com.prisaro.basetest.presentation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppActivity$$Factory implements Factory<AppActivity> {
	
	
	  private MemberInjector<AppActivity> memberInjector = new AppActivity$$MemberInjector();
	
  @Override
  public AppActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppActivity appActivity = new AppActivity();
        
    memberInjector.inject(appActivity, targetScope);
    return appActivity;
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
