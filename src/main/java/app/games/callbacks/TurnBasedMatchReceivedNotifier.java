/*
 * Holds a received TurnBasedMatch and delivers it to onTurnBasedMatchReceived when a is called; o
 * must be an OnTurnBasedMatchUpdateReceivedListener, or the cast throws ClassCastException.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

public final class TurnBasedMatchReceivedNotifier implements zzd.r {
    public final TurnBasedMatch match;

    public TurnBasedMatchReceivedNotifier(TurnBasedMatch match) {
        this.match = match;
    }

    @Override
    public final void a(Object o) {
        ((OnTurnBasedMatchUpdateReceivedListener)o).onTurnBasedMatchReceived(this.match);
    }
}
