/*
 * Builds a SharedPreferenceDataSource for Toothpick by fetching the SharedPreferences and
 * Application bound in the given scope and passing both to its package-private constructor.
 */
package com.prisaro.basetest.data.preference.common;

import toothpick.Factory;
import toothpick.Scope;

public final class SharedPreferenceDataSource$$Factory implements Factory<com.prisaro.basetest.data.preference.common.SharedPreferenceDataSource> {
  @Override
  public com.prisaro.basetest.data.preference.common.SharedPreferenceDataSource createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.SharedPreferences sharedPreferences = targetScope.getInstance(android.content.SharedPreferences.class);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new com.prisaro.basetest.data.preference.common.SharedPreferenceDataSource(sharedPreferences, application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation the caller's scope is used as is, and createInstance builds a new
    // object on each call.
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
