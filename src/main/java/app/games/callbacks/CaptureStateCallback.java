/*
 * Completes a pending CaptureStateResult from the status code and the Bundle that zze delivers.
 */
package app.games.callbacks;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.video.CaptureState;
import com.google.android.gms.games.video.Videos;

public final class CaptureStateCallback extends zzd.v<Videos.CaptureStateResult> {
    public CaptureStateCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }

    @Override
    public final void zze(int statusCode, Bundle bundle) {
        Status status = new Status(statusCode);
        // CaptureState.zzb turns the Bundle into a CaptureState before the result is built, so the
        // caller gets a typed state instead of the raw Bundle.
        CaptureState captureState = CaptureState.zzb(bundle);
        c.setResult(new zzd.p0(status, captureState));
    }

}
