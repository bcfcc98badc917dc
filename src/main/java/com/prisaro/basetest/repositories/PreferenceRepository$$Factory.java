/*
 * Creates a PreferenceRepository for Toothpick. It resolves a PreferenceDataSource from the given
 * scope and passes it to the constructor. No fields are injected later, and no scope annotation is
 * reported.
 */
package com.prisaro.basetest.repositories;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for class: com.prisaro.basetest.repositories.PreferenceRepository
 */
public final class PreferenceRepository$$Factory implements Factory<PreferenceRepository> {
  @Override
  public PreferenceRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is by interface, so the scope's binding picks the implementation that gets
    // wrapped.
    com.prisaro.basetest.repositories.PreferenceDataSource preferenceDataSource = targetScope.getInstance(com.prisaro.basetest.repositories.PreferenceDataSource.class);
    return new com.prisaro.basetest.repositories.PreferenceRepository(preferenceDataSource);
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
