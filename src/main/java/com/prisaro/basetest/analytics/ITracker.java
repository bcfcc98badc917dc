/*
 * Contract for analytics back ends: screen views, named events with a Bundle of parameters, and
 * user properties.
 */
package com.prisaro.basetest.analytics;

import android.os.Bundle;

/**
 * Интерфейс классов сбора статистики
 */
public interface ITracker {

    void trackScreen(String screenName);

    void trackEvent(String eventId, Bundle params);

    void trackUserParam(String param, String value);

}
