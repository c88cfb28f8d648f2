// Stand-in for Firebase Auth (com.google.firebase.auth.AuthResult): a successful sign-in.
package com.google.firebase.auth;

public final class AuthResult {
    AuthResult() {}
}
