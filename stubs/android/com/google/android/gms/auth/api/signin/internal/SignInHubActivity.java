// Stand-in for Google Sign-In's account picker (the activity behind GoogleSignInClient.getSignInIntent):
// signs the local player in at once and returns the account as its result.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInHubActivity extends Activity {
    public static final String EXTRA_SERVER_CLIENT_ID = "server_client_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account =
                Storage.signIn(this, getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID));
        setResult(RESULT_OK, account.toIntent());
        finish();
    }
}
