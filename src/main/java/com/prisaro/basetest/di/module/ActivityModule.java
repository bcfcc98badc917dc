/*
 * Binds per-activity objects into a Toothpick scope: the Activity itself, also exposed as Context,
 * a BillingManager, and native and interstitial ad controllers built from string and boolean
 * resources. Each object is created once when the module is constructed and bound as a fixed
 * instance, so every injection in that scope receives the same one.
 */
package com.prisaro.basetest.di.module;

import android.app.Activity;
import android.content.Context;

import com.prisaro.ads.AdController;
import com.prisaro.ads.IAdController;
import com.prisaro.ads.IInterstitialAdController;
import com.prisaro.ads.InterstitialAdController;
import com.prisaro.basetest.R;
import com.prisaro.basetest.data.billing.BillingManager;

import toothpick.config.Module;

public class ActivityModule extends Module {

    public ActivityModule(Activity activity) {
        bind(Activity.class).toInstance(activity);
        // Inside this scope, Context resolves to the Activity rather than to the application
        // context bound in ApplicationModule.
        bind(Context.class).toInstance(activity);
        BillingManager billingManager = new BillingManager(activity, "noads");
        bind(BillingManager.class).toInstance(billingManager);

        AdController adController = new AdController(activity.getApplication(), activity.getString(R.string.ad_ya_Native), activity.getResources().getBoolean(R.bool.children_app));
        bind(IAdController.class).toInstance(adController);

        InterstitialAdController interstitialAdController = new InterstitialAdController(activity.getApplication(), activity.getString(R.string.ad_LoadBanner), activity.getString(R.string.ad_ya_Interstitial));
        bind(IInterstitialAdController.class).toInstance(interstitialAdController);
    }
}
