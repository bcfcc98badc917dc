/*
 * Fills a TestCommentFragment's injected fields. The BaseFragment injector runs first for
 * inherited fields, then mainRepository is looked up in the given scope.
 */
package com.prisaro.basetest.presentation.screens.comments.fragment;

import com.prisaro.basetest.presentation.base.fragment.BaseFragment$$MemberInjector;
import com.prisaro.basetest.repositories.MainRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestCommentFragment$$MemberInjector implements MemberInjector<TestCommentFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(TestCommentFragment target, Scope scope) {
    // Superclass injection comes first so base fields are set before this class's own.
    superMemberInjector.inject(target, scope);
    target.mainRepository = scope.getInstance(MainRepository.class);
  }

}
