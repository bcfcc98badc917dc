/*
 * Builds a UserAnswerSharedPreferenceDataSource for Toothpick by fetching the SharedPreferences
 * bound in the given scope and passing it to the public constructor, which restores the saved
 * session at once.
 */
package com.prisaro.basetest.data.preference.user_answers;

import toothpick.Factory;
import toothpick.Scope;

public final class UserAnswerSharedPreferenceDataSource$$Factory implements Factory<com.prisaro.basetest.data.preference.user_answers.UserAnswerSharedPreferenceDataSource> {
  @Override
  public com.prisaro.basetest.data.preference.user_answers.UserAnswerSharedPreferenceDataSource createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.SharedPreferences preferences = targetScope.getInstance(android.content.SharedPreferences.class);
    return new com.prisaro.basetest.data.preference.user_answers.UserAnswerSharedPreferenceDataSource(preferences);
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
