/*
 * Completes a pending CaptureCapabilitiesResult by pairing the status code with the
 * VideoCapabilities object that zza delivers.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.games.video.Videos;

public final class CaptureCapabilitiesCallback extends zzd.v<Videos.CaptureCapabilitiesResult> {
    public CaptureCapabilitiesCallback(BaseImplementation.ResultHolder holder) {
        super(holder);
    }

    @Override
    public final void zza(int statusCode, VideoCapabilities videoCapabilities) {
        Status status = new Status(statusCode);
        // The capabilities object is handed on as received inside a zzd.m0, and a null one passes
        // through, since nothing here checks it.
        c.setResult(new zzd.m0(status, videoCapabilities));
    }
}
