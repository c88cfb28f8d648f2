// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInApi), reached as
// Auth.GoogleSignInApi.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInApi {
    /** Reads the account that the sign-in intent's activity returned. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(GoogleSignInAccount.fromIntent(data));
    }
}
