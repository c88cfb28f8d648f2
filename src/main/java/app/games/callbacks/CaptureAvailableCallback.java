/*
 * Completes a pending CaptureAvailableResult from the status code and availability flag that zza
 * delivers.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.video.Videos;

public final class CaptureAvailableCallback extends zzd.v<Videos.CaptureAvailableResult> {
    public CaptureAvailableCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }

    @Override
    public final void zza(int statusCode, boolean available) {
        // Builds the Status straight from the code, without the GamesStatusCodes conversion that
        // some other callbacks use.
        Status status = new Status(statusCode);
        c.setResult(new zzd.n0(status, available));
    }
}
