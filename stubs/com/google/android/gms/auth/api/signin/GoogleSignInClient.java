/*
 * Stand-in for Google Sign-In's GoogleSignInClient, written for this project from its callers.
 * The signed-in name is kept in SharedPreferences: silent sign-in fails until a sign-in intent's
 * result has been handed to GoogleSignIn.getSignedInAccountFromIntent; sign-out and revoke clear
 * it.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    /** Action of the sign-in intent; no activity answers it, the caller hands back its result. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.STAND_IN_SIGN_IN";
    /** Extra of the sign-in intent and its result: the display name of the chosen account. */
    public static final String EXTRA_DISPLAY_NAME = "display_name";
    /** Extra of the sign-in intent and its result: whether an ID token was requested. */
    public static final String EXTRA_ID_TOKEN = "id_token_requested";
    /** The account the stand-in offers. */
    public static final String STAND_IN_DISPLAY_NAME = "Stand-in User";

    static final String PREFS = "stand_in_google_sign_in";
    static final String KEY_DISPLAY_NAME = "display_name";

    private final SharedPreferences preferences;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.preferences = prefs(context);
        this.options = options;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        String name = preferences.getString(KEY_DISPLAY_NAME, null);
        if (name == null) {
            return new Task<>(null, new IllegalStateException("Sign-in required"));
        }
        return new Task<>(new GoogleSignInAccount(name, options.serverClientId != null), null);
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra(EXTRA_DISPLAY_NAME, STAND_IN_DISPLAY_NAME)
                .putExtra(EXTRA_ID_TOKEN, options.serverClientId != null);
    }

    public Task<Void> signOut() {
        preferences.edit().clear().apply();
        return new Task<>(null, null);
    }

    public Task<Void> revokeAccess() {
        return signOut();
    }
}
