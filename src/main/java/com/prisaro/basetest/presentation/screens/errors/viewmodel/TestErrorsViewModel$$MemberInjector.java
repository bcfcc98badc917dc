/*
 * Fills a TestErrorsViewModel from a Toothpick scope. It runs BaseViewModel's injector first for
 * inherited fields, then resolves TestErrorsInteractor from the same scope into the public
 * interactor field that ErrorsFragment reads.
 */
package com.prisaro.basetest.presentation.screens.errors.viewmodel;

import com.prisaro.basetest.domain.interactor.TestErrorsInteractor;
import com.prisaro.basetest.presentation.base.viewmodel.BaseViewModel$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestErrorsViewModel$$MemberInjector implements MemberInjector<TestErrorsViewModel> {
  private MemberInjector superMemberInjector = new BaseViewModel$$MemberInjector();

  @Override public void inject(TestErrorsViewModel target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.interactor = scope.getInstance(TestErrorsInteractor.class);
  }
}
