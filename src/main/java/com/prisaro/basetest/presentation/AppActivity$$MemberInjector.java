/*
 * Fills each @Inject field of an AppActivity by asking the scope for an instance of the field's
 * declared type. It can write the package-private fields because it sits in the same package.
 */
package com.prisaro.basetest.presentation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppActivity$$MemberInjector implements MemberInjector<AppActivity> {
	
 
  @Override public void inject(AppActivity target, Scope scope) {
        
    // Every type below is looked up in the scope passed in, which AppActivity opens over the
    // application scope with ActivityModule installed.
    target.navigatorHolder= scope.getInstance(ru.terrakok.cicerone.NavigatorHolder.class);
    target.router= scope.getInstance(ru.terrakok.cicerone.Router.class);
    target.tracker= scope.getInstance(com.prisaro.basetest.analytics.ITracker.class);
    target.crashLogger= scope.getInstance(com.prisaro.basetest.analytics.CrashLogger.class);
    target.isoCountry= scope.getInstance(com.prisaro.ads.IsoCountry.class);
    target.preference= scope.getInstance(com.prisaro.basetest.repositories.PreferenceRepository.class);
    target.adController= scope.getInstance(com.prisaro.ads.IAdController.class);
    target.interstitialAdController= scope.getInstance(com.prisaro.ads.IInterstitialAdController.class);
  }
}
