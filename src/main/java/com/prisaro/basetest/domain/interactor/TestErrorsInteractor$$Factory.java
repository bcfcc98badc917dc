/*
 * Toothpick factory for TestErrorsInteractor. It resolves the user-answer and main repositories
 * from the scope it is given and passes them to the constructor, which builds the wrong-answer
 * list immediately.
 */
package com.prisaro.basetest.domain.interactor;

import com.prisaro.basetest.repositories.MainRepository;
import com.prisaro.basetest.repositories.UserAnswersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TestErrorsInteractor$$Factory implements Factory<TestErrorsInteractor> {
  @Override
  public TestErrorsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserAnswersRepository userAnswersRepository = targetScope.getInstance(UserAnswersRepository.class);
    MainRepository mainRepository = targetScope.getInstance(MainRepository.class);
    return new TestErrorsInteractor(userAnswersRepository, mainRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
