/*
 * Holds the id of a removed request and, when a is called, passes it to onRequestRemoved on o cast
 * to OnRequestReceivedListener.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.request.OnRequestReceivedListener;

public final class RequestRemovedNotifier implements zzd.r {
    public RequestRemovedNotifier(String requestId) {
        this.requestId = requestId;
    }
    public final String requestId;

    @Override
    public final void a(Object o) {
        ((OnRequestReceivedListener)o).onRequestRemoved(this.requestId);
    }
}
