/*
 * Stand-in for Firebase Crashlytics (not served by any reachable registry), written for this
 * project from its callers: logs recorded exceptions with android.util.Log under the tag
 * "FirebaseCrashlytics" instead of sending them.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "recorded exception", throwable);
    }
}
