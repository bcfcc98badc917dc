/*
 * Picks which full-screen ad to show: an interstitial supplied by the caller, or the
 * cross-promotion list activity. The list activity is gated by a "never show again" flag kept in
 * default shared preferences. The list is started for a result with REQUEST_FINISH_ACTIVITY and
 * replies RESULT_FINISH_ACTIVITY when closed through its buttons.
 */
package com.prisaro.crossads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Random;

import timber.log.Timber;

public class CrossAds {
    private static final String TAG = "CrossAds";

    private static final String PREF_NEVER_SHOW_AGAIN = "pref_never_show_again";
    public static final int RESULT_FINISH_ACTIVITY = 100;
    public static final int REQUEST_FINISH_ACTIVITY = 101;

    public static boolean isNeverShowAgain(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_NEVER_SHOW_AGAIN, false);
    }

    public static void setNeverShowAgain(Context context, boolean isNeverShowAgain) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putBoolean(PREF_NEVER_SHOW_AGAIN, isNeverShowAgain).apply();
    }

    public static void startCrossAdsActivity(Activity activity) {
        Timber.d( "startCrossAdsActivity");
        activity.startActivityForResult(new Intent(activity, CrossAdsListActivity.class), REQUEST_FINISH_ACTIVITY);
    }

    /**
     * randInt(0, 10) yields one of 11 values and only 9 or 10 pass, so this is true about 2 times
     * in 11 (roughly 18%).
     */
    public static boolean showCrossAdLowPriority() {
        int priority = randInt(0, 10);
        Timber.d( "priority " + priority);
        return priority > 8;
    }

    /**
     * Returns true when something was shown. When both are available, the list wins only on the
     * low-priority draw; otherwise the interstitial is shown. Returns false only when there is no
     * interstitial and the user opted out.
     */
    public static boolean showPossibleFullscreenAd(Activity activity, InterstitialAd adMobInterstitial) {

        boolean crossAd = !isNeverShowAgain(activity);
        boolean adMobAd = adMobInterstitial != null;
        Timber.d( "adMobAd=" + adMobAd + " crossAd=" + crossAd);
        if (adMobAd && crossAd) {
            if (showCrossAdLowPriority()) {
                startCrossAdsActivity(activity);
            } else {
                adMobInterstitial.show(activity);
            }
        } else if (adMobAd) {
            adMobInterstitial.show(activity);
        } else if (crossAd) {
            startCrossAdsActivity(activity);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Both ends are inclusive: nextInt(max - min + 1) gives 0..max-min, then min is added, so (0,
     * 10) gives 0..10. A fresh Random is created on every call.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }
}
