/*
 * Completes a pending sign-out request with a plain Status.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.internal.zzd;

public final class SignOutCallback extends zzd.v<Status> {
    public SignOutCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }
    @Override
    public final void onSignOutComplete() {
        // Sign-out supplies no code, so the fixed code 0 is converted; Status is itself the result
        // type, so no wrapper object is built.
        Status status = GamesStatusCodes.zza(0);
        c.setResult(status);
    }
}
