// Stand-in for Firebase Auth (com.google.firebase.auth.AuthCredential): a Play Games server auth code.
package com.google.firebase.auth;

public final class AuthCredential {
    final String serverAuthCode;

    AuthCredential(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
    }
}
