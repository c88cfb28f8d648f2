// Declaration-only stand-in for a Play Games library type that app/games/callbacks refers to; nothing in the app calls it.
package com.google.android.gms.games.video;

import android.os.Bundle;

public final class CaptureState {
    private CaptureState() {}

    public static CaptureState zzb(Bundle bundle) {
        throw new UnsupportedOperationException();
    }
}
