// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth): signs in with a Play Games
// credential whose server auth code Google Sign-In's stand-in issued, once, to the signed-in account;
// the user lives as long as the app's process, until sign-out.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.tasks.Task;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String uid = Storage.redeem(credential.serverAuthCode);
        if (uid == null) {
            return Task.forException(new IllegalArgumentException("Invalid or used server auth code"));
        }
        currentUser = new FirebaseUser(uid);
        return Task.forResult(new AuthResult());
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
