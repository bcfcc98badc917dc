/*
 * Injects an About fragment by first running the base fragment's injector for inherited fields,
 * then setting its interstitial ad controller from the same scope.
 */
package com.prisaro.basetest.presentation.screens.about;

import com.prisaro.ads.IInterstitialAdController;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AboutFragment$$MemberInjector implements MemberInjector<AboutFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(AboutFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.interstitialAdController = scope.getInstance(IInterstitialAdController.class);
  }
}
