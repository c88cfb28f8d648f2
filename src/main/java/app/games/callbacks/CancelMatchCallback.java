/*
 * Completes a pending CancelMatchResult when zzc delivers the outcome of cancelling a match.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class CancelMatchCallback extends zzd.v<TurnBasedMultiplayer.CancelMatchResult> {
    public CancelMatchCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }

    @Override
    public final void zzc(int statusCode, String matchId) {
        // The raw int is converted through GamesStatusCodes.zza rather than with new Status, and
        // the match id goes into the zzd.b0 result unchanged.
        Status status = GamesStatusCodes.zza(statusCode);
        this.c.setResult(new zzd.b0(status, matchId));
    }
}
