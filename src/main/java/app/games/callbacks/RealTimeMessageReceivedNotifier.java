/*
 * Holds one received RealTimeMessage and delivers it to onRealTimeMessageReceived when a is
 * called; o must be a RealTimeMessageReceivedListener, or the cast throws ClassCastException.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;

public final class RealTimeMessageReceivedNotifier implements zzd.r {
    public final RealTimeMessage message;
    public RealTimeMessageReceivedNotifier(RealTimeMessage message) {
        this.message = message;
    }

    @Override
    public final void a(Object o) {
        ((RealTimeMessageReceivedListener)o).onRealTimeMessageReceived(this.message);
    }
}
