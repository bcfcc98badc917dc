/*
 * Fills the injected fields of an ErrorsFragment from a Toothpick scope. It runs BaseFragment's
 * injector first for inherited fields, then resolves IInterstitialAdController from the same scope
 * into the package-visible field.
 */
package com.prisaro.basetest.presentation.screens.errors.view;

import com.prisaro.ads.IInterstitialAdController;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ErrorsFragment$$MemberInjector implements MemberInjector<ErrorsFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ErrorsFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.interstitialAdController = scope.getInstance(IInterstitialAdController.class);
  }
}
