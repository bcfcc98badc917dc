/*
 * Stand-in for Google Sign-In's GoogleSignIn, written for this project from its callers: makes
 * the client and signs in the account named in a sign-in intent's result (a result without one
 * is a cancelled sign-in).
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    /** Set by getClient, which the app always calls before it starts a sign-in. */
    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        appContext = activity.getApplicationContext();
        return new GoogleSignInClient(appContext, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(GoogleSignInClient.EXTRA_DISPLAY_NAME);
        if (name == null || appContext == null) {
            return new Task<>(null, new IllegalStateException("Sign-in cancelled"));
        }
        boolean withIdToken = data.getBooleanExtra(GoogleSignInClient.EXTRA_ID_TOKEN, false);
        GoogleSignInClient.prefs(appContext).edit()
                .putString(GoogleSignInClient.KEY_DISPLAY_NAME, name)
                .apply();
        return new Task<>(new GoogleSignInAccount(name, withIdToken), null);
    }
}
