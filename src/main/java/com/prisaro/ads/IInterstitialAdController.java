/*
 * Contract for a full-screen ad controller that loads ahead of time, shows later and can report
 * closure through InterstitialAdCallback.
 */
package com.prisaro.ads;

import android.app.Activity;

public interface IInterstitialAdController {
	void setYaAdPreffered(boolean yaAdPreffered);

	void loadInterstitialAd();

	boolean isLoaded();

	void showInterstitialAd(Activity activity);

	void showInterstitialAd(Activity activity, InterstitialAdCallback interstitialAdCallback);

	interface InterstitialAdCallback {
		void onClosed();
	}
}
