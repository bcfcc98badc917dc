package com.prisaro.basetest.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Класс для отправки ошибок в FireBase Crashlytics
 */
public class FirebaseUtils {

    /**
     * Отправляет в FirebaseCrashlytics лог ошибки
     */
    public static void recordException(Exception e) {
        try {
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

}
