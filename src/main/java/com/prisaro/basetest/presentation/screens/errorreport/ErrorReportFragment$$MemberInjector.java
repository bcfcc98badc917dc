/*
 * Fills the injected fields of an ErrorReportFragment from a Toothpick scope. It runs
 * BaseFragment's injector first so inherited fields are set, then looks up MainRepository in the
 * same scope and stores it in the package-visible field.
 */
package com.prisaro.basetest.presentation.screens.errorreport;

import com.prisaro.basetest.presentation.base.fragment.BaseFragment$$MemberInjector;
import com.prisaro.basetest.repositories.MainRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ErrorReportFragment$$MemberInjector implements MemberInjector<ErrorReportFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ErrorReportFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.mainRepository = scope.getInstance(MainRepository.class);
  }
}
