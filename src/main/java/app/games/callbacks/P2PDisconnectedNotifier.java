/*
 * Holds a room id and, when a is called, passes it to onP2PDisconnected on o, which must be a
 * RoomStatusUpdateListener.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

public final class P2PDisconnectedNotifier implements zzd.r {
    public final String roomId;

    public P2PDisconnectedNotifier(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final void a(Object o) {
        ((RoomStatusUpdateListener)o).onP2PDisconnected(this.roomId);
    }
}
