/*
 * Creates a UserAnswersRepository for Toothpick. It resolves a UserAnswersDataSource from the
 * given scope and passes it to the constructor. No fields are injected later, and no scope
 * annotation is reported.
 */
package com.prisaro.basetest.repositories;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for class: com.prisaro.basetest.repositories.UserAnswersRepository
 */
public final class UserAnswersRepository$$Factory implements Factory<UserAnswersRepository> {
  @Override
  public UserAnswersRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The request is by interface type, so the scope's binding chooses the source being wrapped.
    com.prisaro.basetest.repositories.UserAnswersDataSource userAnswersDataSource = targetScope.getInstance(com.prisaro.basetest.repositories.UserAnswersDataSource.class);
    return new com.prisaro.basetest.repositories.UserAnswersRepository(userAnswersDataSource);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
