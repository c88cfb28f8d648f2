/*
 * Works like DataHolderNotifier but also reads the holder's status code: notifyListener passes o,
 * that code and zzd.zzaz of the holder to listener.a.
 */
package app.games.callbacks;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.zzd;

public final class StatusDataNotifier extends zzd.f1 {
    public final zzd.z listener;
    public final DataHolder holder;

    public StatusDataNotifier(zzd.z listener, DataHolder holder) {
        super(null);
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void notifyListener(Object o) {
        listener.a(o, this.holder.getStatusCode(), zzd.zzaz(this.holder));
    }
}
