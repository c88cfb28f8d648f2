// Declaration-only stand-in for a Play Games library type that app/games/callbacks refers to; nothing in the app calls it.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;

public final class GamesStatusCodes {
    private GamesStatusCodes() {}

    public static Status zza(int statusCode) {
        throw new UnsupportedOperationException();
    }
}
