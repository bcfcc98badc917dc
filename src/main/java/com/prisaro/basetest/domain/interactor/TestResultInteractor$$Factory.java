/*
 * Toothpick factory that builds TestResultInteractor by resolving its three repository
 * dependencies from a scope and calling the injectable constructor with them in the same argument
 * order.
 */
package com.prisaro.basetest.domain.interactor;

import com.prisaro.basetest.repositories.MainRepository;
import com.prisaro.basetest.repositories.PreferenceRepository;
import com.prisaro.basetest.repositories.UserAnswersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TestResultInteractor$$Factory implements Factory<TestResultInteractor> {
  public TestResultInteractor$$Factory() {
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Both annotation flags are false, so the interactor is not tied to a scope, and
    // getTargetScope returns the calling scope unchanged.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public TestResultInteractor createInstance(Scope scope) {
    // Each repository must be bound in this scope or a parent scope, or getInstance cannot resolve
    // it.
    Scope targetScope = getTargetScope(scope);
    UserAnswersRepository param1 = targetScope.getInstance(UserAnswersRepository.class);
    MainRepository param2 = targetScope.getInstance(MainRepository.class);
    PreferenceRepository param3 = targetScope.getInstance(PreferenceRepository.class);
    return new TestResultInteractor(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
