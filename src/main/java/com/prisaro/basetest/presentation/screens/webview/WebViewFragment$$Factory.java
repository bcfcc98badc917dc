/*
 * Builds WebViewFragment instances for Toothpick: the no-argument constructor makes the fragment,
 * then its members are injected from the scope it was asked for. No scope annotation applies, so
 * the given scope is used as it is and no singleton is kept.
 */
package com.prisaro.basetest.presentation.screens.webview;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class WebViewFragment$$Factory implements Factory<WebViewFragment> {
  private MemberInjector<WebViewFragment> memberInjector = new WebViewFragment$$MemberInjector();

  @Override public WebViewFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebViewFragment webViewFragment = new WebViewFragment();
    memberInjector.inject(webViewFragment, targetScope);
    return webViewFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
