/*
 * Creates a MainRepository for Toothpick. It resolves a MainDataSource from the scope and passes
 * it to the constructor. No fields are injected afterwards, and no scope annotation is reported.
 */
package com.prisaro.basetest.repositories;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for class: com.prisaro.basetest.repositories.MainRepository
 */
public final class MainRepository$$Factory implements Factory<MainRepository> {
  @Override
  public MainRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The request is by interface type, so the scope's binding decides which MainDataSource
    // implementation gets wrapped.
    com.prisaro.basetest.repositories.MainDataSource mainDataSource = targetScope.getInstance(com.prisaro.basetest.repositories.MainDataSource.class);
    MainRepository target = new com.prisaro.basetest.repositories.MainRepository(mainDataSource);
    return target;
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
