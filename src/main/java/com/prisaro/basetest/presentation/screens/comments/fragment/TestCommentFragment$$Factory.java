/*
 * Creates TestCommentFragment instances for the Toothpick scope it is given. It builds the
 * fragment with the no-arg constructor, then hands it to the member injector so its fields are
 * filled from that same scope.
 */
package com.prisaro.basetest.presentation.screens.comments.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestCommentFragment$$Factory implements Factory<TestCommentFragment> {

  private MemberInjector<TestCommentFragment> memberInjector =
      new TestCommentFragment$$MemberInjector();

  @Override public TestCommentFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TestCommentFragment testCommentFragment = new TestCommentFragment();
    // Injection runs before the instance is returned, so callers never receive a fragment whose
    // mainRepository is unset.
    memberInjector.inject(testCommentFragment, targetScope);
    return testCommentFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
