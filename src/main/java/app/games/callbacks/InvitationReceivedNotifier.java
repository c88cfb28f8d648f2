/*
 * Holds a received Invitation and, when a is called, hands it to onInvitationReceived on o; o must
 * be an OnInvitationReceivedListener, or the cast throws ClassCastException.
 */
package app.games.callbacks;

import com.google.android.gms.games.internal.zzd;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;

public final class InvitationReceivedNotifier implements zzd.r {
    public final Invitation invitation;

    public InvitationReceivedNotifier(Invitation invitation) {
        this.invitation = invitation;
    }
    @Override
    public final void a(Object o) {
        ((OnInvitationReceivedListener)o).onInvitationReceived(this.invitation);
    }
}
