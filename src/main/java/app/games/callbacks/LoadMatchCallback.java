/*
 * Completes a pending LoadMatchResult for a turn-based match: the DataHolder that zzn delivers is
 * wrapped unchanged in a zzd.i1 and passed to setResult on c.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class LoadMatchCallback extends zzd.v<TurnBasedMultiplayer.LoadMatchResult> {
    public LoadMatchCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }

    @Override
    public final void zzn(DataHolder holder) {
        this.c.setResult(new zzd.i1(holder));
    }
}
