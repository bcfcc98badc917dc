/*
 * Toothpick factory that builds an ActiveAndroidDataSource through its no-argument constructor. It
 * reports no scope or singleton annotation, so each createInstance call returns a new object and
 * the instance stays in whatever scope is passed in.
 */
package com.prisaro.basetest.data.db.activeandroid;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ActiveAndroidDataSource$$Factory implements Factory<com.prisaro.basetest.data.db.activeandroid.ActiveAndroidDataSource> {
  @Override
  public com.prisaro.basetest.data.db.activeandroid.ActiveAndroidDataSource createInstance(Scope scope) {
    com.prisaro.basetest.data.db.activeandroid.ActiveAndroidDataSource target = new com.prisaro.basetest.data.db.activeandroid.ActiveAndroidDataSource();
    return target;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the scope it was given, because there is no scope annotation to redirect it.
    return scope;
  }
}
