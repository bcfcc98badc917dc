/*
 * Fills BaseTestApp's isoCountry field by asking the supplied Toothpick scope for an IsoCountry
 * instance.
 */
package com.prisaro.basetest;

import com.prisaro.ads.IsoCountry;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseTestApp$$MemberInjector implements MemberInjector<BaseTestApp> {
  @Override
  public void inject(BaseTestApp target, Scope scope) {
    target.isoCountry = scope.getInstance(IsoCountry.class);
  }
}
