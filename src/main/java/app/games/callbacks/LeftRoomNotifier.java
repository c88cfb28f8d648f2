/*
 * Replays a left-room event: a casts o to RoomUpdateListener and calls onLeftRoom with the stored
 * raw status code and room id, in that order.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

public final class LeftRoomNotifier implements zzd.r {
    public final int statusCode;
    public final String roomId;

    public LeftRoomNotifier(int statusCode, String roomId) {
        this.statusCode = statusCode;
        this.roomId = roomId;
    }

    @Override
    public final void a(Object o) {
        ((RoomUpdateListener)o).onLeftRoom(this.statusCode, this.roomId);
    }
}
