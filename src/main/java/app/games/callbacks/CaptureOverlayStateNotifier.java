/*
 * Holds one overlay state value and replays it to a Videos.CaptureOverlayStateListener each time a
 * is called.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.video.Videos;

public final class CaptureOverlayStateNotifier implements zzd.r {
    public final int overlayState;

    public CaptureOverlayStateNotifier(int overlayState ) {
        this.overlayState = overlayState;
    }

    /**
     * The cast throws ClassCastException if o is any other listener type.
     */
    @Override
    public final void a(Object o) {
        ((Videos.CaptureOverlayStateListener) o).onCaptureOverlayStateChanged(this.overlayState);
    }
}
