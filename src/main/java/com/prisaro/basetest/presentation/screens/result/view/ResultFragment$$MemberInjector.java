/*
 * Injects a ResultFragment: the BaseFragment fields come first through that class's member
 * injector, and then the interstitial ad controller is taken from the same scope.
 */
package com.prisaro.basetest.presentation.screens.result.view;

import com.prisaro.ads.IInterstitialAdController;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for class: com.prisaro.basetest.presentation.screens.result.view.ResultFragment
 */
public final class ResultFragment$$MemberInjector implements MemberInjector<ResultFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();
  @Override public void inject(ResultFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // The lookup is by interface type, so the scope's binding for IInterstitialAdController
    // decides which implementation the fragment gets.
    target.mInterstitialAdController = scope.getInstance(com.prisaro.ads.IInterstitialAdController.class);
  }
}
