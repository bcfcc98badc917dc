/*
 * Sets a BaseFragment's router and preferences fields from the scope, looked up by type; same
 * package, so package-private access works.
 */
package com.prisaro.basetest.presentation.base.fragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseFragment$$MemberInjector implements MemberInjector<BaseFragment> {
	
 
  @Override public void inject(BaseFragment target, Scope scope) {
        
    target.router= scope.getInstance(ru.terrakok.cicerone.Router.class);
    target.preferences= scope.getInstance(com.prisaro.basetest.repositories.PreferenceRepository.class);
  }
}
