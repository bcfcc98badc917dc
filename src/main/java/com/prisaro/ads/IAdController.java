/*
 * Contract for banner ad controllers; the views and network preference are set before loadAd or
 * hideAd.
 */
package com.prisaro.ads;

import android.view.View;

import com.google.android.gms.ads.AdView;

public interface IAdController {
	void setAdView(AdView adView);

	void setNativeBannerView(View nativeBannerView);

	void setYaAdPreffered(boolean yaAdPreffered);

	void hideAd();

	void loadAd();
}
