/*
 * Holds the id of a removed turn-based match and passes it to onTurnBasedMatchRemoved on o cast to
 * OnTurnBasedMatchUpdateReceivedListener, the type that also receives new matches.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;

public final class TurnBasedMatchRemovedNotifier implements zzd.r {
    public final String matchId;

    public TurnBasedMatchRemovedNotifier(String matchId) {
       this.matchId = matchId;
    }

    @Override
    public final void a(Object o) {
        ((OnTurnBasedMatchUpdateReceivedListener)o).onTurnBasedMatchRemoved(this.matchId);
    }
}
