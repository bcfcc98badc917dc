/*
 * Fills the injected fields of a PassViewModel from a Toothpick scope: first the fields that
 * BaseViewModel declares, through its own member injector, then the TestPassInteractor.
 */
package com.prisaro.basetest.presentation.screens.pass.viewmodel;

import com.prisaro.basetest.domain.interactor.TestPassInteractor;
import com.prisaro.basetest.presentation.base.viewmodel.BaseViewModel$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for class: com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel
 */
public final class PassViewModel$$MemberInjector implements MemberInjector<PassViewModel> {
  private MemberInjector superMemberInjector = new BaseViewModel$$MemberInjector();
  @Override
  public void inject(PassViewModel target, Scope scope) {
    // The base-class injector runs first, so the fields declared in BaseViewModel are filled from
    // the same scope before this class's field.
    this.superMemberInjector.inject(target, scope);
    target.interactor = scope.getInstance(com.prisaro.basetest.domain.interactor.TestPassInteractor.class);
  }
}
