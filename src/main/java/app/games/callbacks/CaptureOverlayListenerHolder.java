/*
 * Turns each overlay state change into a CaptureOverlayStateNotifier, which zzd.zzb converts
 * before c.notifyListener delivers it; the notifier later calls onCaptureOverlayStateChanged with
 * the same int.
 */
package app.games.callbacks;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.video.Videos;

public final class CaptureOverlayListenerHolder extends zzd.c1<Videos.CaptureOverlayStateListener> {
    public CaptureOverlayListenerHolder(ListenerHolder holder) {
        super(holder);
    }

    @Override
    public final void onCaptureOverlayStateChanged(int overlayState) {
        c.notifyListener(zzd.zzb(new CaptureOverlayStateNotifier(overlayState)));
    }
}
