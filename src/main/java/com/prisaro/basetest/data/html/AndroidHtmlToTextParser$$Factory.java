/*
 * Toothpick factory that creates a new AndroidHtmlToTextParser on each createInstance call. It
 * declares no scope or singleton annotation, so getTargetScope returns the scope passed in.
 */
package com.prisaro.basetest.data.html;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AndroidHtmlToTextParser$$Factory implements Factory<com.prisaro.basetest.data.html.AndroidHtmlToTextParser> {
  @Override
  public com.prisaro.basetest.data.html.AndroidHtmlToTextParser createInstance(Scope scope) {
    com.prisaro.basetest.data.html.AndroidHtmlToTextParser target = new com.prisaro.basetest.data.html.AndroidHtmlToTextParser();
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
    return scope;
  }
}
