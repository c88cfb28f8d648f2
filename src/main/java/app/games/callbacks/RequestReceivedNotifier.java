/*
 * Holds a received GameRequest and delivers it to onRequestReceived when a is called; o must be an
 * OnRequestReceivedListener, or the cast throws ClassCastException.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.request.OnRequestReceivedListener;

public final class RequestReceivedNotifier implements zzd.r {
    public final GameRequest request;

    public RequestReceivedNotifier(GameRequest request) {
        this.request = request;
    }
    @Override
    public final void a(Object o) {
     ((OnRequestReceivedListener)o).onRequestReceived(this.request);
    }
}
