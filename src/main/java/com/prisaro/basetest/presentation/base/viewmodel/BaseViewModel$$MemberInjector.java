/*
 * Fills the view model's package-visible router field with the Router bound in the given scope.
 */
package com.prisaro.basetest.presentation.base.viewmodel;

import ru.terrakok.cicerone.Router;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseViewModel$$MemberInjector implements MemberInjector<BaseViewModel> {
  @Override public void inject(BaseViewModel target, Scope scope) {
    target.router = scope.getInstance(Router.class);
  }
}
