/*
 * Reports the outcome of a reliable message send: a casts o to
 * RealTimeMultiplayer.ReliableMessageSentCallback and passes it the stored status, token and
 * recipient.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;

public final class RealTimeMessageSentNotifier implements zzd.r {
    public final int status;
    public final int token;
    public final String recipient;

    /**
     * Status and token are both ints, so swapping them would still compile but would report the
     * wrong values.
     */
    public RealTimeMessageSentNotifier(int status, int token, String recipient) {
        this.status = status;
        this.token = token;
        this.recipient = recipient;
    }

    @Override
    public final void a(Object o) {
        ((RealTimeMultiplayer.ReliableMessageSentCallback)o).onRealTimeMessageSent(this.status, this.token, this.recipient);
    }
}
