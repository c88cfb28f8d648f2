// Stand-in for Firebase Auth (com.google.firebase.auth.PlayGamesAuthProvider).
package com.google.firebase.auth;

/**
 * getCredential wraps the server auth code it is given in a new AuthCredential, and the private
 * constructor keeps the class from being made.
 */
public final class PlayGamesAuthProvider {
    private PlayGamesAuthProvider() {}

    public static AuthCredential getCredential(String serverAuthCode) {
        return new AuthCredential(serverAuthCode);
    }
}
