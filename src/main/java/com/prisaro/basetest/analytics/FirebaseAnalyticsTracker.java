/*
 * Sends screen views, custom events and user properties to Firebase Analytics, logging each one
 * through Timber. The FirebaseAnalytics instance is obtained once, in the constructor; if that
 * fails, every tracking method does nothing. User property values are cached so that a repeated
 * value is not sent again.
 */
package com.prisaro.basetest.analytics;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

/**
 * класс ннужен для отслеживания событий в приложении в аналитике firebase.
 */
public class FirebaseAnalyticsTracker implements ITracker {

    //экземпляр трекера
    private FirebaseAnalytics mTracker;
    //параметры
    private final Map<String, String> mCustomParams;

    /**
     * A null context, or an exception from getInstance, leaves mTracker null; the exception is
     * only logged.
     */
    public FirebaseAnalyticsTracker(Application context) {
        mCustomParams = new ConcurrentHashMap<>();
        if (mTracker == null && context != null) {
            try {
                mTracker = FirebaseAnalytics.getInstance(context);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void trackScreen(String screenName) {
        if (mTracker != null) {
            Timber.d("trackScreen %s", screenName);
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            mTracker.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }

    @Override
    public void trackEvent(String eventId, Bundle params) {
        if (mTracker != null) {
            Timber.d("trackEvent %s %s", eventId, params);
            mTracker.logEvent(eventId, params);
        }
    }

    @Override
    public void trackUserParam(String param, String value) {
        if (mTracker != null) {
            // Skips unchanged values: calling trackUserParam("level", "3") twice sends it only
            // once, while a later "4" is sent and replaces the cached value.
            if (!mCustomParams.containsKey(param) || !value.equals(mCustomParams.get(param))) {
                Timber.d("trackUserParam %s %s", param, value);
                mCustomParams.put(param, value);
                mTracker.setUserProperty(param, value);
            }
        }
    }
}
