// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInClient): silent
// sign-in succeeds only while the local player, signed in through the sign-in intent, has not
// signed out; signing out also signs Firebase Auth's stand-in out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public final class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class)
                .putExtra(SignInHubActivity.EXTRA_SERVER_CLIENT_ID, options.serverClientId);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = Storage.signedInAccount(context, options.serverClientId);
        return account != null ? Task.forResult(account)
                : Task.forException(new IllegalStateException("Sign in required"));
    }

    public Task<Void> signOut() {
        Storage.signOut(context);
        FirebaseAuth.getInstance().signOut();
        return Task.forResult(null);
    }
}
