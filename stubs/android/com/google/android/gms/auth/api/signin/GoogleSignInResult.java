// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInResult).
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInResult {
    private final GoogleSignInAccount signInAccount;

    public GoogleSignInResult(GoogleSignInAccount signInAccount) {
        this.signInAccount = signInAccount;
    }

    /** Null when the sign-in did not give an account. */
    public GoogleSignInAccount getSignInAccount() {
        return signInAccount;
    }
}
