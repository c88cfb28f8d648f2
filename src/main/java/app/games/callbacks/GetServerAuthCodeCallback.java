/*
 * Completes a pending GetServerAuthCodeResult when zza delivers a status code and a server auth
 * code.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.internal.zzd;

public final class GetServerAuthCodeCallback extends zzd.v<Games.GetServerAuthCodeResult> {
    public GetServerAuthCodeCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }


    @Override
    public final void zza(int statusCode, String serverAuthCode) {
        // The code is mapped through GamesStatusCodes.zza, and the auth code string is passed on
        // as received inside zzd.u0.
        Status status = GamesStatusCodes.zza(statusCode);
        c.setResult(new zzd.u0(status, serverAuthCode));
    }
}
