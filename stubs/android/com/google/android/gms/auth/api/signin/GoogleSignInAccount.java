// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInAccount): the
// local player account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

public final class GoogleSignInAccount {
    private final String id;
    private final String displayName;
    private final Uri photoUrl;
    private final String serverAuthCode;

    public GoogleSignInAccount(String id, String displayName, Uri photoUrl, String serverAuthCode) {
        this.id = id;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    /**
     * Only this stub has toIntent and fromIntent, which carry the account as intent extras; a
     * missing id extra gives null.
     */
    public Intent toIntent() {
        return new Intent().putExtra("id", id).putExtra("display_name", displayName)
                .putExtra("photo_url", photoUrl).putExtra("server_auth_code", serverAuthCode);
    }

    static GoogleSignInAccount fromIntent(Intent intent) {
        String id = intent.getStringExtra("id");
        return id == null ? null : new GoogleSignInAccount(id, intent.getStringExtra("display_name"),
                intent.getParcelableExtra("photo_url"), intent.getStringExtra("server_auth_code"));
    }
}
