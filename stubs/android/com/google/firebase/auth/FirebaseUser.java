// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseUser): its uid is the signed-in
// account's id; its ID token is minted at sign-in and again on a forced refresh.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class FirebaseUser {
    private final String uid;
    private String idToken;

    FirebaseUser(String uid) {
        this.uid = uid;
        idToken = mintToken();
    }

    public String getUid() {
        return uid;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (forceRefresh) {
            idToken = mintToken();
        }
        return Task.forResult(new GetTokenResult(idToken));
    }

    private String mintToken() {
        String claims = uid + ":" + System.currentTimeMillis() + ":" + UUID.randomUUID();
        return Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
