// Stand-in for Google Play Games (com.google.android.gms.games.PlayersClient): the current player is
// the signed-in local account's player.
package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.tasks.Task;

public final class PlayersClient {
    private final Context context;
    private final GoogleSignInAccount account;

    PlayersClient(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }

    /** Fails once the account has signed out. */
    public Task<Player> getCurrentPlayer() {
        GoogleSignInAccount signedIn = Storage.signedInAccount(context, null);
        if (signedIn == null || !signedIn.getId().equals(account.getId())) {
            return Task.forException(new IllegalStateException("Sign in required"));
        }
        return Task.forResult(new Player(account.getDisplayName(), account.getPhotoUrl()));
    }
}
