/*
 * Delivers one stored DataHolder to a listener: notifyListener forwards the target object o,
 * together with the value zzd.zzaz returns for the stored holder, to listener.a.
 */
package app.games.callbacks;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.zzd;

public final class DataHolderNotifier extends zzd.f1 {
    public final zzd.y listener;
    public final DataHolder holder;

    public DataHolderNotifier(zzd.y listener, DataHolder holder) {
        super(null);
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void notifyListener(Object o) {
        listener.a(o, zzd.zzaz(this.holder));
    }
}
