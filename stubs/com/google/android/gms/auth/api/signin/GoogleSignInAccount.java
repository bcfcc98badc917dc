/*
 * Stand-in for Google Sign-In's GoogleSignInAccount, written for this project from its callers:
 * a display name and an ID token of the form "stub-token:<display name>" that the comment server
 * stand-in reads the author from (null when no ID token was requested).
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    public static final String TOKEN_PREFIX = "stub-token:";

    private final String displayName;
    private final String idToken;

    GoogleSignInAccount(String displayName, boolean withIdToken) {
        this.displayName = displayName;
        this.idToken = withIdToken ? TOKEN_PREFIX + displayName : null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIdToken() {
        return idToken;
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount(" + displayName + ")";
    }
}
