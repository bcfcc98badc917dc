/*
 * Injects MainViewModel's fields from a Toothpick scope. The BaseViewModel injector fills the
 * inherited fields first. PreferenceRepository and MainRepository are then resolved from the same
 * scope and assigned to the view model's package-private fields.
 */
package com.prisaro.basetest.presentation.screens.main.viewmodel;

import com.prisaro.basetest.presentation.base.viewmodel.BaseViewModel$$MemberInjector;
import com.prisaro.basetest.repositories.MainRepository;
import com.prisaro.basetest.repositories.PreferenceRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainViewModel$$MemberInjector implements MemberInjector<MainViewModel> {
  private MemberInjector superMemberInjector = new BaseViewModel$$MemberInjector();

  @Override public void inject(MainViewModel target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.preference = scope.getInstance(PreferenceRepository.class);
    target.mainRepository = scope.getInstance(MainRepository.class);
  }
}
