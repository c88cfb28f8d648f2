/*
 * Adapts a zzd.r to zzd.f1: notifyListener forwards each target object unchanged to the wrapped
 * notifier's a method.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;

public final class ListenerNotifier extends zzd.f1 {
    public final zzd.r listener;

    public ListenerNotifier(zzd.r listener) {
        super(null);
        this.listener = listener;
    }

    @Override
    public final void notifyListener(Object o) {
        this.listener.a(o);
    }
}
