/*
 * Injects a WebViewFragment's members for Toothpick by running only BaseFragment's injector on the
 * same scope, since the fragment adds no injected members of its own.
 */
package com.prisaro.basetest.presentation.screens.webview;

import com.prisaro.basetest.presentation.base.fragment.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class WebViewFragment$$MemberInjector implements MemberInjector<WebViewFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(WebViewFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
  }
}
