/*
 * Preloads a full-screen ad from Google Mobile Ads or Yandex and shows it on request.
 * loadInterstitialAd, limited to once every 30 seconds, asks the preferred network, and an AdMob
 * load failure chains into a Yandex request. The SDK callbacks store whichever ad arrives in the
 * two ad fields. showInterstitialAd then picks a stored ad by the same preference, and isLoaded
 * reports whether a suitable ad is stored.
 */
package com.prisaro.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import timber.log.Timber;

public class InterstitialAdController implements IInterstitialAdController {
	private static final long LOAD_TIMEOUT = 30_000; // in milliseconds
	private final Context mContext;
	/**
	 * Used as the AdMob interstitial ad unit id in requestAdmobInterstitial.
	 */
	private final String adLoadBanner;
	private final String adYaInterstitial;
	/**
	 * Null until an AdMob load succeeds, and set back to null when an AdMob load fails or the ad is shown.
	 */
	InterstitialAd mAdMobInterstitialAd;
	com.yandex.mobile.ads.interstitial.InterstitialAd mYaInterstitialAd;
	private boolean mYaAdPreffered;
	private long loadedAt;

	public InterstitialAdController(Application application, String adLoadBanner, String adYaInterstitial) {
		mContext = application;
		this.adLoadBanner = adLoadBanner;
		this.adYaInterstitial = adYaInterstitial;
	}

	/**
	 * Same as the three-argument constructor, but sets the network preference up front so the
	 * first load already uses it.
	 */
	public InterstitialAdController(Application application, String adLoadBanner, String adYaInterstitial, boolean yaAdPreffered) {
		mContext = application;
		this.mYaAdPreffered = yaAdPreffered;
		this.adLoadBanner = adLoadBanner;
		this.adYaInterstitial = adYaInterstitial;
	}

	@Override
	public void setYaAdPreffered(boolean yaAdPreffered) {
		this.mYaAdPreffered = yaAdPreffered;
	}

	@Override
	public boolean isLoaded() {
		boolean isYaAdLoaded = mYaInterstitialAd != null;
		boolean isAdmobLoaded = mAdMobInterstitialAd != null;
		// Same choice as showInterstitialAd: with Yandex preferred only a Yandex ad counts, else
		// either ad does.
		return mYaAdPreffered ? isYaAdLoaded : isAdmobLoaded || isYaAdLoaded;
	}

	@Override
	public void loadInterstitialAd() {

		long now = System.currentTimeMillis();
		// loadedAt starts at 0, so the first call always proceeds. It is stamped before the
		// request completes, so a failed load blocks another attempt for 30 seconds.
		if(now - loadedAt > LOAD_TIMEOUT) {
			loadedAt = now;
		} else {
			Timber.d("Previous InterstitialAd loaded timeout %d ms not reached (only %d ms). Omit loading new InterstitialAd.", LOAD_TIMEOUT, now - loadedAt);
			return;
		}
		Timber.d("start load new InterstitialAd mYaAdPreffered=%b", mYaAdPreffered);
		if(mYaAdPreffered) {
			requestYaInterstitial();
		} else {
			requestAdmobInterstitial();
		}
	}

	@Override
	public void showInterstitialAd(Activity activity) {
		showInterstitialAd(activity, null);
	}


	@Override
	public void showInterstitialAd(Activity activity, final InterstitialAdCallback callback) {
		Timber.d("showInterstitialAd mYaAdPreffered=%b", mYaAdPreffered);
		// When Yandex is preferred, only the Yandex ad is tried; if none is stored, nothing is
		// shown and the callback is not called.
		if(mYaAdPreffered) {
			if(mYaInterstitialAd != null) {
				if(callback != null) {
					mYaInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
						@Override
						public void onAdShown() {

						}

						@Override
						public void onAdFailedToShow(AdError adError) {
							// Failing to show is reported as closed too, so the caller continues
							// even when no ad appears.
							callback.onClosed();
						}

						@Override
						public void onAdDismissed() {
							callback.onClosed();
						}

						@Override
						public void onAdClicked() {

						}

						@Override
						public void onAdImpression(ImpressionData impressionData) {

						}
					});
				}
				mYaInterstitialAd.show(activity);
				mYaInterstitialAd = null;
			} else {
				Timber.d("mYaInterstitialAd null");
			}
		} else {
			// AdMob is tried first here, and the Yandex ad is used only when no AdMob ad is
			// stored.
			if(mAdMobInterstitialAd != null) {
				if(callback != null) {
					mAdMobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							super.onAdDismissedFullScreenContent();
							callback.onClosed();
						}

						@Override
						public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
							super.onAdFailedToShowFullScreenContent(adError);
							callback.onClosed();
						}

						@Override
						public void onAdShowedFullScreenContent() {
							super.onAdShowedFullScreenContent();
							mAdMobInterstitialAd = null;
						}
					});
				}
				mAdMobInterstitialAd.show(activity);
				mAdMobInterstitialAd = null;
			} else {
				if(mYaInterstitialAd != null) {
					if(callback != null) {
						mYaInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
							@Override
							public void onAdShown() {

							}

							@Override
							public void onAdFailedToShow(AdError adError) {
								callback.onClosed();
							}

							@Override
							public void onAdDismissed() {
								callback.onClosed();
							}

							@Override
							public void onAdClicked() {

							}

							@Override
							public void onAdImpression(ImpressionData impressionData) {

							}
						});
					}
					mYaInterstitialAd.show(activity);
					mYaInterstitialAd = null;
				} else {
					// Nothing is shown here, and the callback is not invoked.
					Timber.d("mAdMobInterstitialAd null mYaInterstitialAd null");
				}
			}
		}
	}

	private void requestAdmobInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		// The result arrives asynchronously; the ad can be shown only after onAdLoaded stores it.
		InterstitialAd.load(mContext, adLoadBanner, adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						Timber.d("onAdLoaded %s", interstitialAd);
						// The mAdMobInterstitialAd reference will be null until
						// an ad is loaded.
						mAdMobInterstitialAd = interstitialAd;
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						Timber.d("onAdFailedToLoad %s", loadAdError);
						mAdMobInterstitialAd = null;
						// After an AdMob failure a Yandex ad is requested instead, so later shows
						// can fall back to it.
						requestYaInterstitial();
					}
				});
	}

	private void requestYaInterstitial() {
		// A new loader is built for each request and held only locally; its listener writes the
		// result into mYaInterstitialAd.
		InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(mContext);
		interstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
			@Override
			public void onAdLoaded(com.yandex.mobile.ads.interstitial.InterstitialAd interstitialAd) {
				Timber.d("onAdLoaded %s", interstitialAd.getInfo());
				mYaInterstitialAd = interstitialAd;
			}

			@Override
			public void onAdFailedToLoad(AdRequestError adRequestError) {
				// A Yandex failure is only logged, and any previously stored Yandex ad stays in
				// place.
				Timber.d("onAdFailedToLoad %s", adRequestError);
			}
		});
		AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(adYaInterstitial).build();
		interstitialAdLoader.loadAd(adRequestConfiguration);
	}
}
