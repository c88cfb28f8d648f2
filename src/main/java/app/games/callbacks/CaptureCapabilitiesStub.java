package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.internal.games.zzeg;
import com.google.android.gms.internal.games.zzei;

public final class CaptureCapabilitiesStub extends zzei {
    public final zzd client;

    public CaptureCapabilitiesStub(zzd client) {
        this.client = client;
    }

    /**
     * Each call builds a new s0 instead of reusing one, and every instance is tied to the stored
     * client.
     */
    @Override
    public final zzeg zzcj() {
        // s0 is an inner class of the client, bound to this client instance
        return client.new s0();
    }
}
