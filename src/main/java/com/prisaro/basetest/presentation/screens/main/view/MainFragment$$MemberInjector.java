/*
 * Fills MainFragment's injected fields from a Toothpick scope. The BaseFragment injector runs
 * first, so inherited fields are set before this class's own. IAdController, PreferenceRepository
 * and BillingManager are then each resolved with scope.getInstance and assigned straight to the
 * fragment's package-private fields.
 */
package com.prisaro.basetest.presentation.screens.main.view;

import com.prisaro.ads.IAdController;
import com.prisaro.basetest.data.billing.BillingManager;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment$$MemberInjector;
import com.prisaro.basetest.repositories.PreferenceRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainFragment$$MemberInjector implements MemberInjector<MainFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(MainFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.adController = scope.getInstance(IAdController.class);
    target.preferences = scope.getInstance(PreferenceRepository.class);
    target.billingManager = scope.getInstance(BillingManager.class);
  }
}
