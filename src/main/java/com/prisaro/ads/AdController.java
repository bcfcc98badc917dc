/*
 * Shows one banner ad at a time from two networks: a Google Mobile Ads AdView and a Yandex native
 * banner. The host passes in both views and sets which network is preferred. It then calls loadAd,
 * which hides both views and, at most once every 30 seconds, starts a request on the preferred
 * network. If AdMob fails, a Yandex native request is made instead. Each view becomes visible only
 * from its own load callback, so only a view whose ad arrived is shown.
 */
package com.prisaro.ads;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdMedia;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import java.util.Random;

import timber.log.Timber;

public class AdController implements IAdController {
	/**
	 * Minimum gap between two accepted loadAd calls, compared against loadedAt.
	 */
	private static final long LOAD_TIMEOUT = 30_000; // in milliseconds
	private final Context mContext;
	private final String adYaNative;
	private AdView mAdView;
	/**
	 * Created lazily by createNativeAd on the first native request and reused afterwards, so the
	 * listener is attached only once.
	 */
	private NativeAdLoader mNativeAdLoader;
	private NativeBannerView mNativeBannerView;

	/**
	 * Listens the lifecycle events of native ad and handles them accordingly.
	 */
	private final NativeAdLoadListener mNativeAdLoadListener = new NativeAdLoadListener() {
		/**
		 * Called when ad has been successfully loaded.
		 */
		@Override
		public void onAdLoaded(NativeAd nativeAd) {
			Timber.d("onAdLoaded AdType=%s", nativeAd.getAdType());
			bindNativeAd(nativeAd);
		}

		@Override
		public void onAdFailedToLoad(AdRequestError adRequestError) {
			Timber.d(adRequestError.getDescription());
		}

		/**
		 * Binds the loaded ad to UI.
		 */
		private void bindNativeAd(NativeAd nativeAd) {
			// mNativeBannerView must already be set through setNativeBannerView, or this callback
			// throws.
			mNativeBannerView.setAd(nativeAd);
			mNativeBannerView.setVisibility(View.VISIBLE);
		}
	};
	private final Random random = new Random();
	private boolean mYaAdPreffered;
	/**
	 * Time in ms of the last accepted loadAd; it starts at 0, so the first call always passes the
	 * timeout check.
	 */
	private long loadedAt;

	public AdController(Application application, String adYaNative, boolean debug) {
		this.mContext = application;
		this.adYaNative = adYaNative;

		// The configuration is set globally on MobileAds, so in debug mode every later Google
		// Mobile Ads request in the process is tagged for child-directed treatment.
		if(debug) {
			RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
					.setTagForChildDirectedTreatment(
							RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
					.build();
			MobileAds.setRequestConfiguration(requestConfiguration);
		}
	}

	@Override
	public void setAdView(AdView adView) {
		this.mAdView = adView;
	}

	@Override
	public void setNativeBannerView(View view) {
		// The view must be a NativeBannerView; any other view makes this cast throw
		// ClassCastException.
		mNativeBannerView = (NativeBannerView) view;
	}

	@Override
	public void setYaAdPreffered(boolean yaAdPreffered) {
		this.mYaAdPreffered = yaAdPreffered;
	}

	private void createNativeAd() {
		if(mNativeAdLoader == null) {
			mNativeAdLoader = new NativeAdLoader(mContext);
			mNativeAdLoader.setNativeAdLoadListener(mNativeAdLoadListener);
		}
	}

	/**
	 * Hides the native banner and requests a new native ad for it.
	 */
	private void refreshNativeAd() {
		createNativeAd();

		// The banner stays hidden until onAdLoaded binds the new ad, so a failed request leaves it
		// hidden.
		mNativeBannerView.setVisibility(View.GONE);
		final NativeAdRequestConfiguration nativeAdRequestConfiguration =
				new NativeAdRequestConfiguration.Builder(adYaNative).build();
		mNativeAdLoader.loadAd(nativeAdRequestConfiguration);
	}

	/**
	 * Reads the aspect ratio of the ad's media, if there is any.
	 */
	private void configureMediaView(NativeAd ad) {
		NativeAdMedia media = ad.getAdAssets().getMedia();
		if (media != null) {
			media.getAspectRatio();
		}
	}

	@Override
	public void hideAd() {
		// Both views must be set before this is called; if either is null, this throws
		// NullPointerException.
		mAdView.setVisibility(View.GONE);
		mNativeBannerView.setVisibility(View.GONE);
	}

	private void loadAdMobAd() {
		// Each load installs a new listener, so only the latest request's callbacks control
		// visibility and the fallback.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
				Timber.d("onAdLoaded");
				mAdView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				// Code to be executed when an ad request fails.
				Timber.d("onAdFailedToLoad %s", adError);
				loadNativeYaAd();
			}
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		Timber.d("adRequest.isTestDevice() = %b", adRequest.isTestDevice(mContext));
		mAdView.loadAd(adRequest);
	}

	private void loadYaAd() {
		com.yandex.mobile.ads.common.AdRequest adRequest = new com.yandex.mobile.ads.common.AdRequest.Builder().build();
	}

	private void loadNativeYaAd() {
		refreshNativeAd();
	}

	@Override
	public void loadAd() {
		long now = System.currentTimeMillis();
		// Example: after an accepted call at t, a call at t+10000 ms is skipped and logs 10000,
		// while a call at t+30001 ms is accepted. loadedAt is stamped before the request finishes,
		// so a failed load still blocks retries for 30 seconds.
		if(now - loadedAt > LOAD_TIMEOUT) {
			loadedAt = now;
		} else {
			Timber.d("Previous Ads loaded timeout %d ms not reached (only %d ms). Omit loading new Ads.", LOAD_TIMEOUT, now - loadedAt);
			return;
		}
		Timber.d("start load new Ads mYaAdPreffered=%b", mYaAdPreffered);
		// Both views are hidden first; the load callbacks later reveal only the one that received
		// an ad.
		hideAd();
		if(mYaAdPreffered) {
			loadNativeYaAd();
		} else {
			loadAdMobAd();
		}
	}

	private int next() {
		if(random.nextBoolean()) {
			return 1;
		}
		return 2;
	}
}
