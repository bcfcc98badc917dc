/*
 * Toothpick factory for TestPassInteractor. It resolves the user-answer, main and preference
 * repositories from the given scope and constructs the interactor. The interactor's constructor
 * clears stored answers, so each instance created here starts a fresh attempt.
 */
package com.prisaro.basetest.domain.interactor;

import com.prisaro.basetest.repositories.MainRepository;
import com.prisaro.basetest.repositories.PreferenceRepository;
import com.prisaro.basetest.repositories.UserAnswersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TestPassInteractor$$Factory implements Factory<TestPassInteractor> {
  @Override
  public TestPassInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserAnswersRepository userAnswersRepository = targetScope.getInstance(UserAnswersRepository.class);
    MainRepository mainRepository = targetScope.getInstance(MainRepository.class);
    PreferenceRepository preferenceRepository = targetScope.getInstance(PreferenceRepository.class);
    return new TestPassInteractor(userAnswersRepository, mainRepository, preferenceRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are resolved from the requesting scope itself.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
