/*
 * Injects a TestResultViewModel from a Toothpick scope: the BaseViewModel fields are filled first
 * by that class's member injector, and then the interactor is set to the scope's
 * TestResultInteractor.
 */
package com.prisaro.basetest.presentation.screens.result.viewmodel;

import com.prisaro.basetest.domain.interactor.TestResultInteractor;
import com.prisaro.basetest.presentation.base.viewmodel.BaseViewModel$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for class: com.prisaro.basetest.presentation.screens.result.viewmodel.TestResultViewModel
 */
public final class TestResultViewModel$$MemberInjector implements MemberInjector<TestResultViewModel> {
  private MemberInjector superMemberInjector = new BaseViewModel$$MemberInjector();
  @Override
  public void inject(TestResultViewModel target, Scope scope) {
    // The base fields and this class's field are resolved from the same scope, base fields first.
    this.superMemberInjector.inject(target, scope);
    target.interactor = scope.getInstance(com.prisaro.basetest.domain.interactor.TestResultInteractor.class);
  }
}
