/*
 * Wraps a zzbv fixed at construction; zzas returns that same instance on every call, or null if
 * null was given.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzbv;
import com.google.android.gms.games.internal.zzc;

public final class ServiceHolder extends zzc {
    public final zzbv service;

    public ServiceHolder(zzbv service) {
        this.service = service;
    }

    @Override
    public final zzbv zzas() {
        return this.service;
    }
}
